/*
 * Plays one URL with a MediaPlayer drawn on a TextureView, inside a black inner container that
 * also holds the controller. start adds the TextureView, and the MediaPlayer is opened and
 * prepared asynchronously only once that view's surface is available; the prepare, completion and
 * error callbacks then move mState, and every change passes through setState to the controller.
 * Full screen moves the inner container, not this view, into the activity's content view and back.
 * release tears down the player, view and surface, first saving the position per URL in a static
 * map that the next start of that URL seeks to. Starting a player registers it with
 * NiceVideoPlayerManager, which releases the one that was current.
 */
package com.lanmeria.capp.widget.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A video view over Android's MediaPlayer, with its controller drawn on top. Playback starts from the
 * controller; full screen moves the player into the activity's content, turning the screen to
 * landscape for orientation mode 0. Only one player plays at a time (NiceVideoPlayerManager).
 */
public class NiceVideoPlayer extends FrameLayout {
    /** The native MediaPlayer. */
    public static final int TYPE_NATIVE = 222;
    public static final int ORIENTATION_LANDSCAPE = 0;

    /**
     * Playback goes IDLE, PREPARING, then PLAYING and PAUSED back and forth, and ends in COMPLETED
     * or ERROR; release returns it to IDLE.
     */
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PLAYING = 2;
    static final int STATE_PAUSED = 3;
    static final int STATE_COMPLETED = 4;
    static final int STATE_ERROR = 5;

    /** Where each URL stopped, for continueFromLastPosition. */
    private static final Map<String, Integer> sLastPositions = new HashMap<>();

    /**
     * Holds the TextureView at index 0 and the controller above it; this container is what moves
     * for full screen, so video and controls travel together.
     */
    private final FrameLayout mContainer;
    private TextureView mTextureView;
    /**
     * Non-null once the first surface has arrived; the texture listener uses it to tell a first
     * start from a reattach after a full-screen move.
     */
    private SurfaceTexture mSurfaceTexture;
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private TxVideoPlayerController mController;
    private String mUrl;
    private Map<String, String> mHeaders;
    private int mState = STATE_IDLE;
    /**
     * Defaults to 0, which equals ORIENTATION_LANDSCAPE, so full screen turns the screen unless
     * another mode is set.
     */
    private int mOrientationMode;
    private boolean mContinueFromLastPosition = true;
    private boolean mFullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(Color.BLACK);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Callers pass TYPE_NATIVE, the only player there is.
     */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (mController != null) {
            mContainer.removeView(mController);
        }
        mController = controller;
        controller.setNiceVideoPlayer(this);
        mContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Pushes the current state at once so the new controller's cover and labels match the
        // player.
        controller.onPlayStateChanged(mState);
    }

    /**
     * 0: full screen turns to landscape; otherwise it keeps the orientation.
     */
    public void setOrientationMode(int orientationMode) {
        mOrientationMode = orientationMode;
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
        mContinueFromLastPosition = continueFromLastPosition;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /**
     * There is no tiny-window mode, so this is always false.
     */
    public boolean isTinyWindow() {
        return false;
    }

    boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    void start() {
        // Returns without effect from PREPARING, PLAYING or PAUSED; a COMPLETED or ERROR player is
        // released first so that a fresh MediaPlayer and surface are built.
        if (mState != STATE_IDLE && mState != STATE_COMPLETED && mState != STATE_ERROR) {
            return;
        }
        if (mState != STATE_IDLE) {
            release();
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                // The MediaPlayer needs a Surface, so it is opened only here, once the TextureView
                // is attached and its texture exists.
                if (mSurfaceTexture == null) {
                    mSurfaceTexture = surfaceTexture;
                    mSurface = new Surface(surfaceTexture);
                    openMediaPlayer();
                } else {
                    // Back from a move between full screen and the page: the video keeps its surface.
                    mTextureView.setSurfaceTexture(mSurfaceTexture);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false while the texture is still held keeps it alive when the view is
                // detached during a full-screen move; once release has nulled it, returning true
                // lets the TextureView release its own texture.
                return mSurfaceTexture == null;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        mContainer.addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setState(STATE_PREPARING);
    }

    private void openMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Integer last = sLastPositions.get(mUrl);
                // For example, a URL released at 42000 ms resumes there, unless
                // continueFromLastPosition(false) was called.
                if (mContinueFromLastPosition && last != null) {
                    mp.seekTo(last);
                }
                mp.start();
                setState(STATE_PLAYING);
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                sLastPositions.remove(mUrl);
                setState(STATE_COMPLETED);
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            mMediaPlayer.setDataSource(getContext().getApplicationContext(), Uri.parse(mUrl), mHeaders);
            mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e("NiceVideoPlayer", "open " + mUrl, e);
            setState(STATE_ERROR);
        }
    }

    void pause() {
        if (mState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    void restart() {
        if (mState == STATE_PAUSED) {
            mMediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    /**
     * This view stays in the page layout while its container, with video and controls, is laid
     * over the activity's content view.
     */
    void enterFullScreen() {
        if (mFullScreen) {
            return;
        }
        Activity activity = activity();
        if (mOrientationMode == ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        removeView(mContainer);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(mContainer,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullScreen = true;
        mController.onFullScreenChanged(true);
    }

    boolean exitFullScreen() {
        if (!mFullScreen) {
            // A false result tells callers nothing was done, which lets back handling and the
            // full-screen button choose what to do next.
            return false;
        }
        Activity activity = activity();
        if (mOrientationMode == ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ViewGroup) mContainer.getParent()).removeView(mContainer);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullScreen = false;
        mController.onFullScreenChanged(false);
        return true;
    }

    /**
     * Stops playback, keeps the position for continueFromLastPosition and returns to the cover.
     */
    void release() {
        // Leaves full screen first, so a released player never leaves its container in the content
        // view or the screen in forced landscape.
        exitFullScreen();
        if (mMediaPlayer != null) {
            // Only PLAYING or PAUSED saves a position; other states keep whatever was saved for
            // the URL before.
            if (mState == STATE_PLAYING || mState == STATE_PAUSED) {
                sLastPositions.put(mUrl, mMediaPlayer.getCurrentPosition());
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mTextureView != null) {
            // Detaching the TextureView fires onSurfaceTextureDestroyed while mSurfaceTexture is
            // still set, so the listener returns false and the texture is released explicitly
            // below.
            mContainer.removeView(mTextureView);
            mTextureView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        mState = state;
        if (mController != null) {
            mController.onPlayStateChanged(state);
        }
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as themed contexts, until an Activity appears; if
        // the chain ends without one, the final cast throws ClassCastException.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
