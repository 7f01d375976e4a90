// Stand-in for MXVideo (com.mx.video.MXVideo): a player view on the platform VideoView (MediaPlayer)
// with a poster image over it until playback starts; a tap pauses or resumes. No full-screen mode.
package com.mx.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.mx.video.beans.MXPlaySource;
import com.mx.video.beans.MXScale;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MXVideo extends FrameLayout {

    public static final class Config {
        /** Kept for the callers; this stand-in has no full-screen button to show. */
        public final AtomicBoolean showFullScreenButton = new AtomicBoolean(true);
    }

    private static final Set<MXVideo> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    public final ImageView posterImageView;
    public final Config config = new Config();
    private final VideoView mVideoView;
    private MXPlaySource mSource;
    private MXScale mScale;
    private boolean mResumeOnStart;

    public MXVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                startPlay();
            }
        });
        PLAYERS.add(this);
    }

    public void setSource(MXPlaySource source) {
        mSource = source;
        mVideoView.stopPlayback();
        mVideoView.setVideoURI(source.getPlayUri());
        posterImageView.setVisibility(VISIBLE);
    }

    /** Kept for the callers: VideoView always fits the picture inside the view. */
    public void setScaleType(MXScale scale) {
        mScale = scale;
    }

    public void startPlay() {
        if (mSource == null) {
            return;
        }
        posterImageView.setVisibility(GONE);
        mVideoView.start();
    }

    /** Resumes what onStop paused. */
    public void onStart() {
        if (mResumeOnStart) {
            mResumeOnStart = false;
            mVideoView.start();
        }
    }

    public void onStop() {
        mResumeOnStart = mVideoView.isPlaying();
        mVideoView.pause();
    }

    public static boolean isFullScreen() {
        return false;
    }

    public static void gotoNormalScreen() {
    }

    public static void releaseAll() {
        for (MXVideo player : PLAYERS.toArray(new MXVideo[0])) {
            player.mVideoView.stopPlayback();
        }
    }
}
