/*
 * Draws each day cell of a month calendar: the selected day is a filled circle, and the day number
 * is raised above the cell centre. Each scheme on a day adds a decoration by type: a small dot of
 * one of two colors near the bottom, or a round badge holding a one-character label in the
 * top-right corner. Sizes are fixed in dp when the view is built and then reused by every draw
 * call.
 */
package com.lanmeria.capp.ui.dailyrecord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.lanmeria.common.util.SizeUtil;

public class LanmeriaMonthView extends MonthView {

    /**
     * Scheme types that onDrawScheme checks against Calendar.Scheme.getType(); any other value
     * draws nothing.
     */
    public static final int TYPE_NOT_TO_STANDARD = 0;
    public static final int TYPE_STANDARD = 1;
    public static final int TYPE_RANGE = 2;
    public static final int TYPE_OBJ = 999;
    private Paint mTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    /**
     * Radius of the bottom status dot, 2dp.
     */
    private float mRadio;
    private int mPadding;
    private float mSchemeBaseLine;
    private int mPaddingWear;
    /**
     * Radius of the top-right badge circle, 7dp.
     */
    private float mRangerRadio;
    private Paint mNotStandardPaint;
    private Paint mStandardPaint;

    public LanmeriaMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(SizeUtil.dp2px(8.0F));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xffed5353);
        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = SizeUtil.dp2px(2.0F);
        mPadding = SizeUtil.dp2px(6.0F);
        mPaddingWear = SizeUtil.dp2px(4.0F);
        mRangerRadio = SizeUtil.dp2px(7.0F);
        Paint.FontMetrics fontMetrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline of the badge label, measured from the badge's top padding: the badge radius,
        // minus the font descent, plus half the font's full height, plus 1dp. This sets the text
        // vertically inside the circle.
        mSchemeBaseLine = mRangerRadio - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + SizeUtil.dp2px(1.0F);

        mNotStandardPaint = new Paint();
        mNotStandardPaint.setColor(Color.parseColor("#FF6666"));

        mStandardPaint = new Paint();
        mStandardPaint.setColor(Color.parseColor("#29ddf7"));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The circle is centred horizontally and sits above the middle (height / 2.8). Example: at
        // a width of 100px with a 6dp padding of 18px, the radius is 100/2.1 - 18 ≈ 29.6px.
        // Returning true lets the library still draw the scheme decorations over the selection.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2.8f, (mItemWidth) / 2.1f - mPadding, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // A day can carry several schemes. Types 0 and 1 draw at the same spot, so when both are
        // present the later one covers the earlier.
        for (Calendar.Scheme scheme : calendar.getSchemes()) {
            if (scheme.getType() ==  TYPE_NOT_TO_STANDARD) {
                // The dot centre sits 2dp + 10dp above the cell bottom. For example, with a 150px
                // cell at 3x density it lands at y + 150 - 6 - 30 = y + 114.
                canvas.drawCircle(mItemWidth / 2 + x, y + (mItemHeight - mRadio - SizeUtil.dp2px(10.0F)), mRadio, mNotStandardPaint);

            }else if (scheme.getType() ==TYPE_STANDARD) {
                canvas.drawCircle(mItemWidth / 2 + x, y + (mItemHeight - mRadio - SizeUtil.dp2px(10.0F)), mRadio, mStandardPaint);
            }
            else if (scheme.getType() == TYPE_RANGE) {
                // The color is set again on every draw because this paint is shared and was given
                // a different color in the constructor.
                mSchemeBasicPaint.setColor(Color.parseColor("#6AC1FF"));
                // The badge centre is 4dp in from the right edge, less half its radius, and 4dp
                // plus one radius down from the cell top.
                canvas.drawCircle(x + mItemWidth - mPaddingWear - mRangerRadio / 2, y + mPaddingWear + mRangerRadio,
                        mRangerRadio, mSchemeBasicPaint);
                // Subtracting half the measured label width centres the character horizontally on
                // the badge centre.
                canvas.drawText("戴",
                        x + mItemWidth - mPaddingWear - mRangerRadio / 2 - getTextWidth("戴") / 2,
                        y + mPaddingWear + mSchemeBaseLine,
                        mTextPaint);

            }
        }
    }

    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Moving the baseline up by a sixth of the cell height keeps the number clear of the dot
        // drawn near the bottom.
        int top = y - mItemHeight / 6;
        // The selected text paint wins over all other cases. Otherwise the paint is chosen by
        // today, then this month, then other month.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
