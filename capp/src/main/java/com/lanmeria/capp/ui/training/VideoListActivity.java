/*
 * Shows a list of training videos for the uid passed in the intent, with one shared player above
 * the list. initData fetches the list through the injected API. On success, initView fills the
 * adapter, loads the first entry into the player and wires item clicks so the player reloads with
 * the tapped entry. The player is sized from the screen width during setup, suspended through the
 * player manager on stop and released on destroy. A back press first lets a full-screen or
 * tiny-window player leave that mode; otherwise the screen closes with RESULT_OK.
 */
package com.lanmeria.capp.ui.training;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.training.adapter.VideoListAdapter;
import com.lanmeria.capp.ui.training.model.VideoListBO;
import com.lanmeria.capp.ui.training.model.request.VideoListParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.videoplayer.NiceVideoPlayer;
import com.lanmeria.capp.widget.videoplayer.NiceVideoPlayerManager;
import com.lanmeria.capp.widget.videoplayer.TxVideoPlayerController;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.SizeUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VideoListActivity extends BaseActivity implements IBaseActivity {

    /**
     * Intent extra key whose string value is sent as the uid of the video-list request.
     */
    public static final String EXTRA_GUID = "uid";

    /**
     * Injected API client. It must be set before initViewAndEvent runs, because initData
     * dereferences it on the first call.
     */
    @Inject
    AppApis mApi;
    private LoadingView mLoadingView;
    /**
     * Created in initViewAndEvent and bound to trainingVideoRl. Each successful response replaces
     * its data through initView.
     */
    private VideoListAdapter mAdapter;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.training_video_rl)
    RecyclerView trainingVideoRl;
    @BindView(R.id.title_textview)
    TextView titleTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trainning_video;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @OnClick(R.id.back_img)
    void onBack() {
        // The caller receives RESULT_OK whether the screen closes through this image or through
        // the back key.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initViewAndEvent() {
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The adapter must exist before any response arrives, because initView calls setNewData on
        // it without a null check.
        mAdapter = new VideoListAdapter(R.layout.item_training_video_list);
        mAdapter.bindToRecyclerView(trainingVideoRl);

        mLoadingView = new LoadingView(this);
        mLoadingView.init();
        // The first load and any reload both go through initData, so a retry sends a fresh request
        // with the same uid.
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

        // The response is delivered on the main thread, so initView can only run after this method
        // has finished sizing the player.
        initData();

        // 设置宽高
        ViewGroup.LayoutParams params = mNiceVideoPlayer.getLayoutParams();
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        //根据实际视频设置宽高
        params.width = outMetrics.widthPixels * 3 / 4 - SizeUtil.dp2px(221);
        // Keeps a 1920:1080 ratio and multiplies before dividing so integer division loses little.
        // A width of 998 gives 998 * 1080 / 1920 = 561 (561.375 truncated).
        params.height = params.width * 1080 / 1920;
        mNiceVideoPlayer.setLayoutParams(params);
        mNiceVideoPlayer.setPlayerType(222);
    }

    private void initData() {
        VideoListParams params = new VideoListParams();
        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // uid.
        params.setUid(getIntent().getStringExtra(EXTRA_GUID));
        mApi.getTrainingMuscleFunctionVideo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<VideoListBO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<VideoListBO> bo) {
                        initView(bo.getData());
                    }
                });
    }

    private void initView(final VideoListBO data) {
        // The list reaches the adapter only when both levels are non-null. An empty list still
        // replaces the adapter's previous data.
        if (data.getListTrainingMedia() != null && data.getListTrainingMedia().getMediaList() != null) {
            mAdapter.setNewData(data.getListTrainingMedia().getMediaList());
        }

        // Player setup reads index 0, so it needs at least one entry. With an empty list, no video
        // is loaded and no item click listener is registered.
        if (data.getListTrainingMedia() != null && data.getListTrainingMedia().getMediaList() != null
                && data.getListTrainingMedia().getMediaList().size() > 0) {
            titleTv.setText(data.getListTrainingMedia().getMediaList().get(0).getMediaName());

            String videoUrl = data.getListTrainingMedia().getMediaList().get(0).getMediaPath();

            // The title, video path and cover are all read from index 0, so they describe the same
            // entry.
            mNiceVideoPlayer.setUp(videoUrl, null);
            //竖屏
            mNiceVideoPlayer.setOrientationMode(1);
            //设置直接从头播放
            mNiceVideoPlayer.continueFromLastPosition(false);

            // Every setup builds a new controller, so its title and cover always match the entry
            // just loaded.
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            // 设置控制栏标题
            controller.setTitle(data.getListTrainingMedia().getMediaList().get(0).getMediaName());
            // 设置缩略观面图
            GlideApp.with(this)
                    .load(data.getListTrainingMedia().getMediaList().get(0).getCoverPath())
                    .placeholder(R.mipmap.bg_video)
                    .into(controller.imageView());
            mNiceVideoPlayer.setController(controller);

            // The listener keeps this response's data. Positions index the same list that was
            // handed to the adapter, so a tapped row maps to its own media entry.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Releases whatever player the manager currently holds before the same view is
                    // set up with another URL.
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();

                    titleTv.setText(data.getListTrainingMedia().getMediaList().get(position).getMediaName());

                    String videoUrl = data.getListTrainingMedia().getMediaList().get(position).getMediaPath();

                    mNiceVideoPlayer.setUp(videoUrl, null);
                    //竖屏
                    mNiceVideoPlayer.setOrientationMode(1);
                    //设置直接从头播放
                    mNiceVideoPlayer.continueFromLastPosition(false);

                    TxVideoPlayerController controller = new TxVideoPlayerController(VideoListActivity.this);
                    // 设置控制栏标题
                    controller.setTitle(data.getListTrainingMedia().getMediaList().get(position).getMediaName());
                    // 设置缩略观面图
                    GlideApp.with(VideoListActivity.this)
                            .load(data.getListTrainingMedia().getMediaList().get(position).getCoverPath())
                            .placeholder(R.mipmap.bg_video)
                            .into(controller.imageView());
                    mNiceVideoPlayer.setController(controller);
                }
            });
        }
    }

    @Override
    public void onBackPressedSupport() {
        // When isDoubleClick reports a repeated press, the press is ignored entirely.
        if (!DoubleClickUtils.isDoubleClick()) {
            // A current player that is full-screen or in a tiny window takes the back press
            // through the manager; only otherwise does the screen finish.
            if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() != null
                    && (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().isFullScreen()
                    || NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().isTinyWindow())) {
                NiceVideoPlayerManager.instance().onBackPressd();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mNiceVideoPlayer != null) {
            // Suspends rather than releases, so the player is kept until onDestroy. The null check
            // skips this when the view was never bound.
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        if (mNiceVideoPlayer != null) {
            Log.e("onDestroy", "销毁，不会出现内存泄漏");
            // Release runs before super.onDestroy, while the bound player field is still set.
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Left empty, so any call to setRequestedOrientation on this activity changes nothing.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }
}
