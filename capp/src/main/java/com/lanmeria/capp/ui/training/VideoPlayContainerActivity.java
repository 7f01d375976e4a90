/*
 * Plays a single video whose URL and title come from intent extras, with a translucent status bar
 * and a layout that extends behind the system bars. initViewAndEvent sets up the player and its
 * controller. The back image and the back key close the screen, and the player is released through
 * the player manager when the activity stops.
 */
package com.lanmeria.capp.ui.training;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.lanmeria.capp.R;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.widget.videoplayer.NiceVideoPlayer;
import com.lanmeria.capp.widget.videoplayer.NiceVideoPlayerManager;
import com.lanmeria.capp.widget.videoplayer.TxVideoPlayerController;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

public class VideoPlayContainerActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.nice_video_player)
    NiceVideoPlayer niceVideoPlayer;
    @BindView(R.id.back_img)
    ImageView back;

    /**
     * Intent keys read in initViewAndEvent: the title goes to the controller and the URL to the
     * player and cover load.
     */
    public final static String EXTRA_TITLE = "title";
    public final static String EXTRA_URL = "url";

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_container;
    }

    /**
     * There are no injected fields, so nothing is injected.
     */
    @Override
    public void initInject() {

    }

    @Override
    public void initViewAndEvent() {
        StateAppBar.translucentStatusBar(this, true);
        // Lets content draw under the status bar while keeping insets stable when system bars
        // change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps reported by isDoubleClick as repeats do nothing.
                if (!DoubleClickUtils.isDoubleClick()){
                    finish();
                }

            }
        });

        niceVideoPlayer.setPlayerType(222);
        // A missing URL extra passes null to setUp.
        niceVideoPlayer.setUp(getIntent().getStringExtra(EXTRA_URL), null);
        //横屏
        niceVideoPlayer.setOrientationMode(0);
        //设置直接从头播放
        niceVideoPlayer.continueFromLastPosition(false);

        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        // 设置控制栏标题
        controller.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // 设置缩略观面图
        GlideApp.with(this)
                .load(getIntent().getStringExtra(EXTRA_URL))
                .placeholder(R.mipmap.bg_video)
                .into(controller.imageView());
        niceVideoPlayer.setController(controller);
    }

    @Override
    public void onBackPressedSupport() {
        if (!DoubleClickUtils.isDoubleClick()) {
            // A full-screen or tiny-window player takes the back press to leave that mode;
            // otherwise the screen finishes, with no result set.
            if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() != null
                    && (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().isFullScreen()
                    || NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().isTinyWindow())) {
                NiceVideoPlayerManager.instance().onBackPressd();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (niceVideoPlayer != null) {
            // Releases rather than suspends on stop, unlike VideoListActivity, so the player is
            // torn down whenever the screen stops.
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
