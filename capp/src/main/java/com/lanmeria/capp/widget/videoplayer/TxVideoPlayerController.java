/*
 * Draws a cover picture, a title, a centre label that plays or pauses, and a corner label that
 * toggles full screen over a NiceVideoPlayer, and forwards clicks to that player. The player
 * attaches it with setNiceVideoPlayer and then calls onPlayStateChanged and onFullScreenChanged on
 * each change, so the labels and cover follow the player's reported state, not the clicks
 * themselves.
 */
package com.lanmeria.capp.widget.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmeria.common.util.SizeUtil;

/**
 * The controls over a NiceVideoPlayer: the cover picture and title until playback starts, a
 * play/pause button in the middle and a full-screen button at the bottom right.
 */
public class TxVideoPlayerController extends FrameLayout {
    private final ImageView mCover;
    private final TextView mTitle;
    private final TextView mPlay;
    private final TextView mFullScreen;
    /**
     * Set by NiceVideoPlayer.setController; both click handlers call through it.
     */
    private NiceVideoPlayer mPlayer;

    public TxVideoPlayerController(Context context) {
        super(context);
        // One 12 dp padding, converted to pixels once, is shared by all three labels.
        int padding = SizeUtil.dp2px(12);
        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = text(context, padding);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mPlay = text(context, padding);
        mPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only PLAYING counts here; a preparing video goes to the else branch, where
                // restart and start both return without effect.
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    // restart resumes a paused video, start opens an idle, finished or failed one;
                    // each leaves the other states alone.
                    mPlayer.restart();
                    mPlayer.start();
                }
            }
        });
        addView(mPlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFullScreen = text(context, padding);
        mFullScreen.setText("全屏");
        mFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // exitFullScreen returns false when the player is not in full screen, so one label
                // toggles both ways.
                if (!mPlayer.exitFullScreen()) {
                    mPlayer.enterFullScreen();
                }
            }
        });
        addView(mFullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private static TextView text(Context context, int padding) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        // The black shadow keeps the white text readable over light frames or covers.
        text.setShadowLayer(4, 0, 0, Color.BLACK);
        text.setPadding(padding, padding, padding, padding);
        return text;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * The cover, shown until playback starts.
     */
    public ImageView imageView() {
        return mCover;
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        mPlayer = player;
    }

    void onPlayStateChanged(int state) {
        // COMPLETED counts as idle, so the cover and title come back when a video ends; PREPARING,
        // PLAYING, PAUSED and ERROR hide them.
        boolean idle = state == NiceVideoPlayer.STATE_IDLE || state == NiceVideoPlayer.STATE_COMPLETED;
        mCover.setVisibility(idle ? VISIBLE : GONE);
        mTitle.setVisibility(idle ? VISIBLE : GONE);
        switch (state) {
            case NiceVideoPlayer.STATE_PREPARING:
                mPlay.setText("加载中");
                break;
            case NiceVideoPlayer.STATE_PLAYING:
                mPlay.setText("暂停");
                break;
            case NiceVideoPlayer.STATE_ERROR:
                mPlay.setText("播放失败，点击重试");
                break;
            // IDLE, PAUSED and COMPLETED all fall here and show the play label.
            default:
                mPlay.setText("播放");
                break;
        }
    }

    void onFullScreenChanged(boolean fullScreen) {
        // Called by the player after it has moved the container, so the label matches where the
        // video now is.
        mFullScreen.setText(fullScreen ? "退出全屏" : "全屏");
    }
}
