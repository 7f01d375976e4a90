/*
 * Holds one braces record: stage and braces phase numbers, worn and expected day counts, an
 * advance flag, and the daily wear entries under it as DialyVO items. Fields are plain, with
 * getters and setters and no checks. Int fields start at 0 and dailyList at null until set.
 */
package com.lanmeria.capp.ui.diary.model;

import java.util.List;

public class BracesVO {

    private int stagePresentPhase;
    private int wearDays;
    private int bracesId;
    private int bracesPresentPhase;
    private int advanceFlag;
    private int bracesShouldWearDay;
    /**
     * Null until set, so code that walks it has to check first.
     */
    private List<DialyVO> dailyList;

    public int getStagePresentPhase() {
        return stagePresentPhase;
    }

    public void setStagePresentPhase(int stagePresentPhase) {
        this.stagePresentPhase = stagePresentPhase;
    }

    public int getWearDays() {
        return wearDays;
    }

    public void setWearDays(int wearDays) {
        this.wearDays = wearDays;
    }

    public int getBracesId() {
        return bracesId;
    }

    public void setBracesId(int bracesId) {
        this.bracesId = bracesId;
    }

    public int getBracesPresentPhase() {
        return bracesPresentPhase;
    }

    public void setBracesPresentPhase(int bracesPresentPhase) {
        this.bracesPresentPhase = bracesPresentPhase;
    }

    public int getAdvanceFlag() {
        return advanceFlag;
    }

    public void setAdvanceFlag(int advanceFlag) {
        this.advanceFlag = advanceFlag;
    }

    public List<DialyVO> getDailyList() {
        return dailyList;
    }

    public void setDailyList(List<DialyVO> dailyList) {
        this.dailyList = dailyList;
    }

    public int getBracesShouldWearDay() {
        return bracesShouldWearDay;
    }

    public void setBracesShouldWearDay(int bracesShouldWearDay) {
        this.bracesShouldWearDay = bracesShouldWearDay;
    }
}
