/*
 * Turns daily wear-status entries into marked dates for a CalendarView. addSchemeData builds one
 * Calendar per DailyStatusList through makeCalendar and registers it. makeCalendar parses the
 * entry's yyyy-MM-dd date, adds a scheme for the standard flag, another when the braces flag is
 * "1", and a final type-999 scheme that carries the entry object. getDateString builds a
 * zero-padded date string in the same yyyy-MM-dd shape.
 */
package com.lanmeria.capp.ui.dailyrecord;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lanmeria.capp.ui.dailyrecord.bean.DailyStatusList;
import com.lanmeria.capp.ui.dailyrecord.bean.WearStatusVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarUtils {

    /**
     * vo.getDailyStatusList() must be non-null; an empty list adds nothing.
     */
    public static void addSchemeData(CalendarView calendarView, WearStatusVO vo) {
        for (DailyStatusList list : vo.getDailyStatusList()) {
            calendarView.addSchemeDate(makeCalendar(list));
        }
    }

    public static Calendar makeCalendar(DailyStatusList bean) {
        Calendar calendar = new Calendar();
        try {
            String dateTime = bean.getDailyWearDateTime();
            // If the date fails to parse, the ParseException is caught and the Calendar returns as
            // constructed, with no date and no schemes.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateTime);

            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTime(date);
            calendar.setYear(c.get(java.util.Calendar.YEAR));
            // java.util.Calendar counts months from 0, so January (0) becomes 1 here.
            calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));

            // Only "0" and "1" add a scheme; any other value adds none, and a null flag throws
            // NullPointerException.
            if (bean.getIsStandard().equals("0")) {
                calendar.addScheme(0, 0,"");//未达标
            } else if (bean.getIsStandard().equals("1")) {
                calendar.addScheme(1, 0,"");//达标

            }
            if (bean.getBracesCreateFlag().equals("1")) {
                calendar.addScheme(2, 0,"");
            }
            // This scheme is added in every parsed case and holds the source entry as its object,
            // so later code can read the entry back from the marked day.
            Calendar.Scheme scheme = new Calendar.Scheme();
            scheme.setObj(bean);
            scheme.setType(999);
            calendar.addScheme(scheme);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }


    /**
     * Pads month and day below 10 with a leading zero, e.g. month 3 becomes "03" and 12 stays
     * "12"; the year is written as is.
     */
    public static String getDateString(int year,int month,int date){
        String smonth = String.valueOf(month);
        String sdate = String.valueOf(date);
        return year+"-"+(month<10?"0"+month:smonth )+"-"+(date<10?"0"+date:sdate);
    }
}
