/*
 * Draws each day cell of the sign-record calendar. The day number sits above the cell centre, and
 * a day that carries a scheme gets a star bitmap along the bottom edge, chosen from the scheme
 * text. No scheme or selection background is drawn.
 */
package com.lanmeria.capp.ui.training;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.lanmeria.capp.R;

public class SignRecordMonthView extends MonthView {

    private Paint mPaint = new Paint();

    public SignRecordMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Shifts the number up by a sixth of the cell height to leave room for the star below; for
        // example, a cell 120 pixels high gives top = y - 20.
        int top = y - mItemHeight / 6;
        float baseline = mTextBaseLine + top;
        canvas.drawText(String.valueOf(calendar.getDay()), cx,  baseline , calendar.isCurrentDay() ? mCurDayTextPaint :
                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        if (hasScheme){
            // ic_star1 is the default, so any scheme text other than 2 shows it.
            Bitmap star = BitmapFactory.decodeResource(getResources(), R.drawable.ic_star1);

            if(calendar.getScheme().equals("1")){
                star = BitmapFactory.decodeResource(getResources(), R.drawable.ic_star1);
            }else if (calendar.getScheme().equals("2")){
                star = BitmapFactory.decodeResource(getResources(), R.drawable.ic_star2);
            }
            // Centres the bitmap horizontally and lines its bottom up with the cell's bottom edge.
            canvas.drawBitmap(star, x + mItemWidth / 2 - star.getWidth() / 2, y + mItemHeight - star.getHeight(), mPaint);
        }
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return false;
    }
}
