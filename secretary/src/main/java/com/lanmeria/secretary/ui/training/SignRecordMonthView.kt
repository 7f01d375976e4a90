/*
 * Draws each day cell of the sign record calendar. The day number sits in the upper part of the
 * cell. Days that carry a scheme also get a star icon aligned to the cell's bottom. The selection
 * and scheme hooks draw nothing, so cells show only text and icons.
 */
package com.lanmeria.secretary.ui.training

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.lanmeria.secretary.R

class SignRecordMonthView constructor(context: Context) : MonthView(context) {

    private val mPaint = Paint()

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // Returns false without drawing, so a selected day gets no highlight of its own.
        return false
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        // Raises the text by a sixth of the cell height to leave room for the icon below it.
        val top = y - mItemHeight / 6
        calendar.let {
            canvas.drawText(
                "${it.day}",
                cx.toFloat(),
                top + mTextBaseLine,
                if (it.isCurrentDay) mCurDayTextPaint else if (it.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }
        if (hasScheme) {
            var bitmap : Bitmap? = null
            // The scheme holds the record count as text. Only "1" and "2" map to icons, so any
            // other count, including "null", draws nothing.
            if ("1" == calendar.scheme) {
                bitmap = BitmapFactory.decodeResource(resources,R.mipmap.ic_star1)
            } else if ("2" == calendar.scheme) {
                bitmap = BitmapFactory.decodeResource(resources,R.mipmap.ic_star2)
            }
            bitmap?.let {
                // Centres the icon horizontally and puts its bottom edge on the cell's bottom
                // edge.
                canvas.drawBitmap(it, (x + mItemWidth / 2 - it.width / 2 ).toFloat(), (y + mItemHeight - it.height).toFloat(), mPaint)
            }
        }
    }

}
