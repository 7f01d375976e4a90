/*
 * setProgress clamps the percentage, stores the centre text and calls invalidate(). onDraw then
 * fits the largest square into the view, draws a full grey track with a blue arc over it, and
 * centres the text. Stroke and text sizes come from SizeUtil.dp2px.
 */
package com.lanmeria.capp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanmeria.common.util.SizeUtil;

/**
 * A progress ring with a text in its centre: the percentage, or the caller's text.
 */
public class TextCircleProgress extends View {
    /**
     * Colour of the full background circle; PROGRESS_COLOR is used for the arc drawn over it.
     */
    private static final int TRACK_COLOR = 0xFFEEEEEE;
    private static final int PROGRESS_COLOR = 0xFF84CBFF;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;
    private String mText = "0%";

    public TextCircleProgress(Context context) {
        this(context, null);
    }

    public TextCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mRingPaint.setStrokeWidth(SizeUtil.dp2px(8));
        mTextPaint.setColor(0xFF333333);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(SizeUtil.dp2px(20));
    }

    public void setProgress(int percent) {
        // The text is built before clamping, so setProgress(130) shows "130%" over a full ring.
        setProgress(percent, percent + "%");
    }

    public void setProgress(int percent, String centreText) {
        // The arc is kept within 0 to 100: 130 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, percent));
        // A null text draws nothing in the centre.
        mText = centreText == null ? "" : centreText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the oval is inset by half the stroke width to keep
        // the ring inside the view.
        float inset = mRingPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // A 200x100 view gives size 100, so the square starts at x = 50 (plus the inset) and is
        // centred.
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        mOval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        mRingPaint.setColor(TRACK_COLOR);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        mRingPaint.setColor(PROGRESS_COLOR);
        // -90 degrees starts at the top, and each percent is 3.6 degrees, so 50 sweeps 180 degrees
        // clockwise.
        canvas.drawArc(mOval, -90, mProgress * 3.6f, false, mRingPaint);
        // ascent is negative, so this puts the middle of the glyph box on the vertical centre of
        // the view.
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mText, getWidth() / 2f, baseline, mTextPaint);
    }
}
