// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarView): shows one month at a
// time through the app's MonthView, keeps the marked days and the selected day, and reports month
// changes and selections.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range, so it never calls onCalendarOutOfRange. The library calls
         * it for days outside its configured minimum and maximum range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Map<Integer, Calendar> mSchemes = new HashMap<>();
    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;
    private MonthView mMonthView;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mSelectListener;

    /**
     * The attributes only reach FrameLayout, so the library's XML settings, such as the month view
     * class and the week start, are ignored here. Nothing is drawn until setMonthView is called,
     * and weeks always start on Sunday.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelected = day(getCurYear(), getCurMonth(), getCurDay());
        mShownYear = mSelected.getYear();
        mShownMonth = mSelected.getMonth();
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return withMarks(day(mSelected.getYear(), mSelected.getMonth(), mSelected.getDay()));
    }

    /** Marks a day; a later mark of the same day replaces it. */
    public void addSchemeDate(Calendar calendar) {
        mSchemes.put(calendar.key(), calendar);
        refresh();
    }

    public void setMonthView(Class<?> monthViewClass) {
        try {
            MonthView view = (MonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
            if (mMonthView != null) {
                removeView(mMonthView);
            }
            view.mCalendarView = this;
            mMonthView = view;
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void scrollToPre() {
        showMonth(mShownMonth == 1 ? mShownYear - 1 : mShownYear, mShownMonth == 1 ? 12 : mShownMonth - 1);
    }

    public void scrollToNext() {
        showMonth(mShownMonth == 12 ? mShownYear + 1 : mShownYear, mShownMonth == 12 ? 1 : mShownMonth + 1);
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        showMonth(calendar.getYear(), calendar.getMonth());
        refresh();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(getSelectedCalendar(), isClick);
        }
    }

    private void showMonth(int year, int month) {
        if (year == mShownYear && month == mShownMonth) {
            return;
        }
        mShownYear = year;
        mShownMonth = month;
        refresh();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    /** The day in cell 0..41 of the shown month's grid, weeks starting on Sunday. */
    Calendar dayOfCell(int cell) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShownYear, mShownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, cell - (c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        Calendar calendar = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentMonth(calendar.getYear() == mShownYear && calendar.getMonth() == mShownMonth);
        return withMarks(calendar);
    }

    boolean hasScheme(Calendar calendar) {
        return mSchemes.containsKey(calendar.key());
    }

    boolean isSelected(Calendar calendar) {
        return calendar.key() == mSelected.key();
    }

    private Calendar withMarks(Calendar calendar) {
        Calendar marked = mSchemes.get(calendar.key());
        if (marked != null) {
            calendar.setScheme(marked.getScheme());
            if (marked.getSchemes() != null) {
                for (Calendar.Scheme scheme : marked.getSchemes()) {
                    calendar.addScheme(scheme);
                }
            }
        }
        return calendar;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(true);
        return calendar;
    }

    private void refresh() {
        if (mMonthView != null) {
            mMonthView.invalidate();
        }
    }
}
