/*
 * Holds today's wear status for a stage: status codes, day counts, today's worn and not-worn
 * durations, hint text, and the id and day number of the day's diary entry. Two fields have two
 * accessor pairs each. The NowDate and CurrentDate pairs both read and write currentDate, and the
 * BracesPhase and BracesPresentPhase pairs both use bracesPresentPhase, so a write under one name
 * is read back under the other.
 */
package com.lanmeria.capp.ui.diary.model;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so a change to the class shape changes the derived id.
 */
public class StageWearStatusBO implements Serializable {

    /**
     * Status and flag values are bare ints, and their meanings are not defined in this class.
     */
    private int currentStatus;
    private int bracesSuspendDid;
    private int bracesRealWearDay;
    private int todayWearStatus;

    private String lastDayHint;
    private String currentDate;//当前时间
    /**
     * A day count kept as a string, so a caller has to parse it before doing arithmetic.
     */
    private String needEndDays;
    private String bracesPresentPhase;//矫治器副数信息
    private String dailyId;//每日填写的日记ID
    /**
     * Worn and not-worn durations are stored apart, and nothing here makes them add up to a fixed
     * total.
     */
    private int todayWearDuration;//佩戴的时间
    private int todayNotWearDuration;//没佩戴的时间
    private String dailyPhase;//每日填写的天数

    public String getLastDayHint() {
        return lastDayHint;
    }

    public void setLastDayHint(String lastDayHint) {
        this.lastDayHint = lastDayHint;
    }

    /**
     * Same field as getCurrentDate, under a second name.
     */
    public String getNowDate() {
        return currentDate;
    }

    public void setNowDate(String nowDate) {
        currentDate = nowDate;
    }

    public String getNeedEndDays() {
        return needEndDays;
    }

    public void setNeedEndDays(String needEndDays) {
        this.needEndDays = needEndDays;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    /**
     * Same field as getBracesPresentPhase, under a second name.
     */
    public String getBracesPhase() {
        return bracesPresentPhase;
    }

    public void setBracesPhase(String bracesPhase) {
        this.bracesPresentPhase = bracesPhase;
    }

    public String getDailyId() {
        return dailyId;
    }

    public void setDailyId(String dailyId) {
        this.dailyId = dailyId;
    }

    public int getTodayWearDuration() {
        return todayWearDuration;
    }

    public void setTodayWearDuration(int todayWearDuration) {
        this.todayWearDuration = todayWearDuration;
    }

    public int getTodayNotWearDuration() {
        return todayNotWearDuration;
    }

    public void setTodayNotWearDuration(int todayNotWearDuration) {
        this.todayNotWearDuration = todayNotWearDuration;
    }

    public String getDailyPhase() {
        return dailyPhase;
    }

    public void setDailyPhase(String dailyPhase) {
        this.dailyPhase = dailyPhase;
    }

    public int getTodayWearStatus() {
        return todayWearStatus;
    }

    public void setTodayWearStatus(int todayWearStatus) {
        this.todayWearStatus = todayWearStatus;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getBracesPresentPhase() {
        return bracesPresentPhase;
    }

    public void setBracesPresentPhase(String bracesPresentPhase) {
        this.bracesPresentPhase = bracesPresentPhase;
    }

    public int getBracesSuspendDid() {
        return bracesSuspendDid;
    }

    public void setBracesSuspendDid(int bracesSuspendDid) {
        this.bracesSuspendDid = bracesSuspendDid;
    }

    public int getBracesRealWearDay() {
        return bracesRealWearDay;
    }

    public void setBracesRealWearDay(int bracesRealWearDay) {
        this.bracesRealWearDay = bracesRealWearDay;
    }


}
