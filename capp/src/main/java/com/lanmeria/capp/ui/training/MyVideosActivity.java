/*
 * Shows a two-column grid of the user's muscle-function videos and plays a chosen video.
 * initViewAndEvent sets up the RecyclerView and adapter, shows a LoadingView whose reload calls
 * initData again, and then calls initData. initData requests the list for the uid passed in the
 * EXTRA_GUID extra and, on success, replaces the adapter's data. Tapping an item with lockStatus 1
 * only shows a toast; any other item starts VideoPlayContainerActivity with its path and name.
 */
package com.lanmeria.capp.ui.training;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.avchatkit.common.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.avchatkit.common.util.ScreenUtil;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.training.adapter.MyVideoListAdapter;
import com.lanmeria.capp.ui.training.model.MyVideoListBO;
import com.lanmeria.capp.ui.training.model.request.VideoListParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 我的视频列表页面
 */
public class MyVideosActivity extends BaseActivity implements IBaseActivity {

    /**
     * initData uses this, so it must be injected before initViewAndEvent runs.
     */
    @Inject
    AppApis mApi;


    @BindView(R.id.my_video_rl)
    RecyclerView myVideoRl;

    /**
     * Created in initViewAndEvent; the click handler reads items from its current data by
     * position.
     */
    private MyVideoListAdapter photoAdapter;

    /**
     * Intent extra key whose value initData sends as the uid.
     */
    public static final String EXTRA_GUID = "uid";
    /**
     * Passed to LanmeriaObserver in initData; its listener retries through initData or finishes
     * the activity.
     */
    private LoadingView mLoadingView;

    /**
     * Reached through the debouncing listener that MyVideosActivity_ViewBinding attaches to
     * back_img.
     */
    @OnClick(R.id.back_img)
    void onBack(){
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video_list;
    }

    @Override
    public void initInject() {

        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        StateAppBar.translucentStatusBar(this, true);
        // Lays content out under the status bar while keeping a stable layout.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        photoAdapter = new MyVideoListAdapter(R.layout.item_my_video_list);
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        myVideoRl.setLayoutManager(layoutManager);
        // The same 15 value converted by ScreenUtil.dip2px is used for both spacings; the true
        // flag is passed through to SpacingDecoration unchanged.
        myVideoRl.addItemDecoration(new SpacingDecoration(ScreenUtil.dip2px(15), ScreenUtil.dip2px(15), true));
        myVideoRl.setAdapter(photoAdapter);

        // The loading view is shown before the first request so that a failure can offer a reload.
        mLoadingView = new LoadingView(this);
        mLoadingView.init();
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                initData();
            }

            @Override
            public void onBack() {
                finish();
            }
        });
        // First load; later loads come only from onReload.
        initData();

        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A locked item, with lockStatus 1, stops here; any other value goes on to
                // playback.
                if (photoAdapter.getData().get(position).getLockStatus() == 1) {
                    ToastUtils.showShortToast("还未解锁该视频，无法查看");
                    return;
                }
                String mediaName = photoAdapter.getData().get(position).getMediaName();
                String mediaPath = photoAdapter.getData().get(position).getMediaPath();
                Intent intent = new Intent(MyVideosActivity.this, VideoPlayContainerActivity.class);
                // The player receives the media path under url and the media name under title.
                intent.putExtra("url", mediaPath);
                intent.putExtra("title", mediaName);
                startActivity(intent);
            }
        });
    }

    /**
     * The extra is read on every call, so a reload asks for the same uid; it is null if the extra
     * was never passed.
     */
    private void initData(){
        VideoListParams videoListParams = new VideoListParams();
        videoListParams.setUid(getIntent().getStringExtra(EXTRA_GUID));
        // The request runs on io and is delivered on the main thread, and the subscription ends on
        // DESTROY, so a response that arrives while the activity is paused is still shown.
        mApi.GetMuscleFunctionVideo(videoListParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<MyVideoListBO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<MyVideoListBO> response) {
                        initView(response.getData());

                    }
                });
    }

    /**
     * setNewData replaces the whole list instead of appending, so a reload shows only the latest
     * response.
     */
    private void initView(MyVideoListBO data){
        photoAdapter.setNewData(data.getMuscleFunctionVideoItems());
    }
}
