/*
 * Fetches the plans available for training and shows each in its own ViewPager page, one fragment
 * per plan, built from a Bundle. When a swipe is let go and the pager settles, the player held by
 * the player manager is released. The clock-in image saves a record and closes with RESULT_OK only
 * on success. The back image and the back key release the player and close with RESULT_OK
 * immediately.
 */
package com.lanmeria.capp.ui.training;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.training.adapter.VideoPlayerTrainingAdapter;
import com.lanmeria.capp.ui.training.model.PlanListBean;
import com.lanmeria.capp.ui.training.model.VideoPlayerTrainingVO;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.videoplayer.NiceVideoPlayerManager;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 视频播放训练页面
 */
public class VideoPlayerTrainingActivity extends BaseActivity implements IBaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    @BindView(R.id.ivClockIn)
    ImageView ivClockIn;

    /**
     * Injected client used by both getPlanList and saveRecord. It must be set before
     * initViewAndEvent starts the first request.
     */
    @Inject
    AppApis apis;

    /**
     * Rebuilt on each successful plan-list response. It holds one VideoPlayerTrainingFragment per
     * plan, in response order.
     */
    private ArrayList<Fragment> list;
    private VideoPlayerTrainingAdapter adapter;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player_training;
    }

    @Override
    public void initViewAndEvent() {
        StateAppBar.translucentStatusBar(this,true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The request starts right away; the pager stays empty until the response arrives on the
        // main thread.
        getPlanListData();
    }

    /**
     * 可以训练列表
     */
    private void getPlanListData() {
        apis.getPlanList(new RequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<VideoPlayerTrainingVO>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<VideoPlayerTrainingVO> data) {
                        // A null or empty plan list leaves the pager without an adapter, so no
                        // pages appear.
                        if (data.getData().getPlanList()!=null&&data.getData().getPlanList().size()>0){
                            list=new ArrayList<Fragment>();
                            for (PlanListBean item:data.getData().getPlanList()) {
                                //实例化数据
                                Bundle bundle =new Bundle();
                                // Each plan goes to its fragment as a Parcelable stored under the
                                // key PlanListBean.
                                bundle.putParcelable("PlanListBean", item);
                                //给列表添加数据
                                list.add(VideoPlayerTrainingFragment.newInstance(bundle));
                            }
                            adapter = new VideoPlayerTrainingAdapter(getSupportFragmentManager(), list);
                            //配置适配器
                            myViewPager.setAdapter(adapter);
                            myViewPager.setCurrentItem(0);
                            // Page margin is in pixels, so pages are 30 px apart whatever the
                            // screen density.
                            myViewPager.setPageMargin(30);
                            myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int i) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                    // 2 is ViewPager.SCROLL_STATE_SETTLING, so the release happens
                                    // once a drag is let go and the pager moves to its final page,
                                    // not during the drag itself.
                                    if (state==2){
                                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                                    }
                                }
                            });
                        }

                    }
                });
    }

    @OnClick({R.id.ivBack, R.id.ivClockIn})
    public void onViewClicked(View view) {
        // Both images route here, and the view id selects the action.
        switch (view.getId()) {
            case R.id.ivBack:
                // Release comes before finish so playback stops together with the screen.
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.ivClockIn:
                clockIn();
                break;
        }
    }

    /**
     * 打卡
     */
    private void clockIn() {
        // Sends an empty RequestBean. Only onSuccess finishes the screen, so if onSuccess is not
        // called the user stays on this page.
        apis.saveRecord(new RequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on its down event, so the default back handling never runs. Other
        // keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
            setResult(RESULT_OK);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
