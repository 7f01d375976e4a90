/*
 * Holds one record shown by DiarySubstandardAdapter. The adapter turns bracesPresentPhase and
 * dailyPresentPhase into ordinal labels, shows wearDuration as given, and passes wearDate on to
 * DailyRecordActivity. That adapter does not read stagePresentPhase or the int dailyWearDuration.
 */
package com.lanmeria.capp.ui.diary.model;

public class SubstandardVO {

    /**
     * Sent unchanged as the extraDate extra when its row is tapped.
     */
    private String wearDate;
    private int stagePresentPhase;
    private int bracesPresentPhase;
    private int dailyPresentPhase;
    /**
     * Display text, put on the row's time view with no formatting.
     */
    private String wearDuration;
    private int dailyWearDuration;

    public int getStagePresentPhase() {
        return stagePresentPhase;
    }

    public void setStagePresentPhase(int stagePresentPhase) {
        this.stagePresentPhase = stagePresentPhase;
    }

    public int getDailyPresentPhase() {
        return dailyPresentPhase;
    }

    public void setDailyPresentPhase(int dailyPresentPhase) {
        this.dailyPresentPhase = dailyPresentPhase;
    }

    public String getWearDuration() {
        return wearDuration;
    }

    public void setWearDuration(String wearDuration) {
        this.wearDuration = wearDuration;
    }

    public int getBracesPresentPhase() {
        return bracesPresentPhase;
    }

    public void setBracesPresentPhase(int bracesPresentPhase) {
        this.bracesPresentPhase = bracesPresentPhase;
    }

    public int getDailyWearDuration() {
        return dailyWearDuration;
    }

    public void setDailyWearDuration(int dailyWearDuration) {
        this.dailyWearDuration = dailyWearDuration;
    }

    public String getWearDate() {
        return wearDate;
    }

    public void setWearDate(String wearDate) {
        this.wearDate = wearDate;
    }
}
