/*
 * Holds one day's wear entry: a date string, a wear duration as display text, and a duration as an
 * int. Nothing here keeps the two duration fields in step.
 */
package com.lanmeria.capp.ui.diary.model;

public class DialyVO {

    private String wearDate;
    private String wearDuration;
    private int dailyWearDuration;

    public String getWearDate() {
        return wearDate;
    }

    public void setWearDate(String wearDate) {
        this.wearDate = wearDate;
    }

    public String getWearDuration() {
        return wearDuration;
    }

    public void setWearDuration(String wearDuration) {
        this.wearDuration = wearDuration;
    }

    public int getDailyWearDuration() {
        return dailyWearDuration;
    }

    public void setDailyWearDuration(int dailyWearDuration) {
        this.dailyWearDuration = dailyWearDuration;
    }
}
