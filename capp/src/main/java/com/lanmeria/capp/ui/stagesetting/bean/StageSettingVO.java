/*
 * Holds the current stage settings as serializable plain data. Stage-level values (id, present
 * phase, planned wear days, finish flag, start and end dates, brace count, new-braces day and its
 * show flag) sit alongside braces-level values (present phase, should-wear days, real wear days
 * and average wear days) and several int flags. Getters return and setters overwrite each field
 * without validation, so unset ints read 0 and unset dates read null. The fields
 * bracesShouldWearDay, bracesPresentPhase and bracesRealWearDay share their names with the fields
 * of UpdateBracesWearDayParams and UpdateWearBracesParams.
 */
package com.lanmeria.capp.ui.stagesetting.bean;

import java.io.Serializable;

public class StageSettingVO implements Serializable {

    private int stageId;
    /**
     * This flag and the ones below are plain ints with no defined values or ranges; their meaning
     * rests on the code that sets and reads them.
     */
    private int stageNewBracesDayShowFlag;
    private int stageNewBracesDay;
    private int avgBracesWearDay;
    private int startNewBracesFlag;
    private int stagePlanWearDay;
    /**
     * dailyPhase and the two present-phase fields are separate ints, and nothing here keeps them
     * consistent with each other.
     */
    private int dailyPhase;
    /**
     * The real and should-wear day counts are independent fields; nothing here checks that one
     * stays within the other or that either is non-negative.
     */
    private int bracesRealWearDay;
    private int returnFlag;
    private int stagePresentPhase;
    private int bracesShouldWearDay;
    private int bracesPresentPhase;
    private int stageFinishFlag;
    /**
     * Dates are raw strings with no parsing or format check.
     */
    private String stageStartDate;
    private String stageEndDate;
    private int stageBracesNumber;

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public int getStageNewBracesDayShowFlag() {
        return stageNewBracesDayShowFlag;
    }

    public void setStageNewBracesDayShowFlag(int stageNewBracesDayShowFlag) {
        this.stageNewBracesDayShowFlag = stageNewBracesDayShowFlag;
    }

    public int getStageNewBracesDay() {
        return stageNewBracesDay;
    }

    public void setStageNewBracesDay(int stageNewBracesDay) {
        this.stageNewBracesDay = stageNewBracesDay;
    }

    public int getAvgBracesWearDay() {
        return avgBracesWearDay;
    }

    public void setAvgBracesWearDay(int avgBracesWearDay) {
        this.avgBracesWearDay = avgBracesWearDay;
    }

    public int getStartNewBracesFlag() {
        return startNewBracesFlag;
    }

    public void setStartNewBracesFlag(int startNewBracesFlag) {
        this.startNewBracesFlag = startNewBracesFlag;
    }

    public int getStagePlanWearDay() {
        return stagePlanWearDay;
    }

    public void setStagePlanWearDay(int stagePlanWearDay) {
        this.stagePlanWearDay = stagePlanWearDay;
    }

    public int getDailyPhase() {
        return dailyPhase;
    }

    public void setDailyPhase(int dailyPhase) {
        this.dailyPhase = dailyPhase;
    }

    public int getBracesRealWearDay() {
        return bracesRealWearDay;
    }

    public void setBracesRealWearDay(int bracesRealWearDay) {
        this.bracesRealWearDay = bracesRealWearDay;
    }

    public int getReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(int returnFlag) {
        this.returnFlag = returnFlag;
    }

    public int getStagePresentPhase() {
        return stagePresentPhase;
    }

    public void setStagePresentPhase(int stagePresentPhase) {
        this.stagePresentPhase = stagePresentPhase;
    }

    public int getBracesShouldWearDay() {
        return bracesShouldWearDay;
    }

    public void setBracesShouldWearDay(int bracesShouldWearDay) {
        this.bracesShouldWearDay = bracesShouldWearDay;
    }

    public int getBracesPresentPhase() {
        return bracesPresentPhase;
    }

    public void setBracesPresentPhase(int bracesPresentPhase) {
        this.bracesPresentPhase = bracesPresentPhase;
    }

    public int getStageFinishFlag() {
        return stageFinishFlag;
    }

    public void setStageFinishFlag(int stageFinishFlag) {
        this.stageFinishFlag = stageFinishFlag;
    }

    public String getStageStartDate() {
        return stageStartDate;
    }

    public void setStageStartDate(String stageStartDate) {
        this.stageStartDate = stageStartDate;
    }

    public String getStageEndDate() {
        return stageEndDate;
    }

    public void setStageEndDate(String stageEndDate) {
        this.stageEndDate = stageEndDate;
    }

    public int getStageBracesNumber() {
        return stageBracesNumber;
    }

    public void setStageBracesNumber(int stageBracesNumber) {
        this.stageBracesNumber = stageBracesNumber;
    }
}
