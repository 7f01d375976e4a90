/*
 * Mutable holder for one day's wear status. It keeps a date-time and a duration as Strings, hour
 * and minute as ints, an int day id and two String flags. WearStatusVO collects these in a list.
 * No accessor checks or converts anything, so missing values stay null or 0.
 */
package com.lanmeria.capp.ui.dailyrecord.bean;

public class DailyStatusList {

    private String dailyWearDateTime;
    private String dailyWearDuration;
    private int hour;
    private int minute;
    private int dailyId;
    /**
     * Both flags are Strings rather than booleans, so any test against them must match the exact
     * text the data carries.
     */
    private String isStandard;
    private String bracesCreateFlag;

    public void setIsStandard(String isStandard) {
        this.isStandard = isStandard;
    }

    public String getIsStandard() {
        return isStandard;
    }

    public void setBracesCreateFlag(String bracesCreateFlag) {
        this.bracesCreateFlag = bracesCreateFlag;
    }

    public String getBracesCreateFlag() {
        return bracesCreateFlag;
    }

    public void setDailyWearDateTime(String dailyWearDateTime) {
        this.dailyWearDateTime = dailyWearDateTime;
    }

    public String getDailyWearDateTime() {
        return dailyWearDateTime;
    }

    public void setDailyWearDuration(String dailyWearDuration) {
        this.dailyWearDuration = dailyWearDuration;
    }

    public String getDailyWearDuration() {
        return dailyWearDuration;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getDailyId() {
        return dailyId;
    }

    public void setDailyId(int dailyId) {
        this.dailyId = dailyId;
    }
}
