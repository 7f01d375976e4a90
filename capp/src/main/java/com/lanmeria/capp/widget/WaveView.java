/*
 * mWaves holds the current radius of each circle. Each onDraw paints the circles still within
 * maxRadius, grows each by STEP pixels and asks for the next animation frame while any remain, so
 * waves move once per frame rather than on a timer. start() posts mWaveCreator, which adds a
 * circle and posts itself again every WAVE_INTERVAL_MS while mRunning is set. stop() and detaching
 * from the window cancel it and drop every circle.
 */
package com.lanmeria.capp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Circles that grow from the edge of a round picture (imageRadius) to maxRadius and fade out on the
 * way. addWave sends one circle; start keeps sending them until stop. The centre is given in screen
 * coordinates.
 */
public class WaveView extends View {
    /**
     * While running, a new circle starts once a second.
     */
    private static final long WAVE_INTERVAL_MS = 1000;
    /**
     * Growth in pixels per drawn frame; at 60 frames a second, a circle grows 180 px a second.
     */
    private static final float STEP = 3f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> mWaves = new ArrayList<>();
    /**
     * Reused buffer for getLocationOnScreen.
     */
    private final int[] mLocation = new int[2];
    private int mMaxRadius;
    private int mImageRadius;
    private int mCenterX;
    private int mCenterY;
    private boolean mRunning;

    private final Runnable mWaveCreator = new Runnable() {
        @Override
        public void run() {
            // If a run is already queued after stop(), it does nothing and does not post itself
            // again.
            if (mRunning) {
                addWave();
                postDelayed(this, WAVE_INTERVAL_MS);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(4);
        setFill(true);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setFill(boolean fill) {
        mPaint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
    }

    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
    }

    public void setImageRadius(int imageRadius) {
        mImageRadius = imageRadius;
    }

    public void setCirclePosition(int x, int y) {
        mCenterX = x;
        mCenterY = y;
    }

    public void addWave() {
        // Each circle starts at the picture's edge.
        mWaves.add((float) mImageRadius);
        invalidate();
    }

    /**
     * True while circles are still being sent or while any circle is still on screen.
     */
    public boolean isWave() {
        return mRunning || !mWaves.isEmpty();
    }

    public void start() {
        // Guards against a second post chain, which would double the rate of new circles.
        if (!mRunning) {
            mRunning = true;
            post(mWaveCreator);
        }
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mWaveCreator);
        mWaves.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // If maxRadius is not above imageRadius, the fade's divisor would be zero or negative, so
        // nothing is drawn and the circles stay in the list.
        if (mWaves.isEmpty() || mMaxRadius <= mImageRadius) {
            return;
        }
        // Turns the screen centre into view coordinates: a centre at (540, 900) with the view at
        // (0, 200) gives (540, 700).
        getLocationOnScreen(mLocation);
        float cx = mCenterX - mLocation[0];
        float cy = mCenterY - mLocation[1];
        int alpha = mPaint.getAlpha();
        List<Float> grown = new ArrayList<>();
        for (float radius : mWaves) {
            if (radius >= mMaxRadius) {
                continue;
            }
            // The circle fades linearly: with imageRadius 50, maxRadius 150 and radius 100, alpha
            // is 255 * 50 / 100 = 127.
            mPaint.setAlpha((int) (255 * (mMaxRadius - radius) / (mMaxRadius - mImageRadius)));
            canvas.drawCircle(cx, cy, radius, mPaint);
            grown.add(radius + STEP);
        }
        // Puts back the alpha the paint had before this frame, since the loop overwrote it.
        mPaint.setAlpha(alpha);
        mWaves.clear();
        // Circles at or past maxRadius were skipped above, so they drop out here.
        mWaves.addAll(grown);
        if (!mWaves.isEmpty()) {
            // When the list is empty the frames stop; addWave's invalidate() starts them again.
            postInvalidateOnAnimation();
        }
    }
}
