/*
 * Mutable holder for one day's record view. It keeps the day id, an hour/minute pair, a text
 * description of the wear duration, a list of DailyRecord entries and four int flags. Accessors
 * only store and return values, so anything unset stays at Java's 0 or null.
 */
package com.lanmeria.capp.ui.dailyrecord.bean;

import java.util.List;

public class RecordListVO {

    private int dailyId;
    private int hour;
    private int minute;
    private int saveRecordFlag;
    /**
     * The list is stored and returned by reference, not copied. Edits made through getRecordList()
     * change the list held here, and the getter returns null until setRecordList is called.
     */
    private List<DailyRecord> recordList;
    /**
     * All four flags are plain ints with no allowed range enforced. Their meaning rests entirely
     * on the values callers put in.
     */
    private int isShowCompleteFlag;
    private int isCompleteFlag;
    private String dailyWearDurationDesc;
    private int isModifyDurationFlag;

    public int getIsModifyDurationFlag() {
        return isModifyDurationFlag;
    }

    public void setIsModifyDurationFlag(int isModifyDurationFlag) {
        this.isModifyDurationFlag = isModifyDurationFlag;
    }

    public int getDailyId() {
        return dailyId;
    }

    public void setDailyId(int dailyId) {
        this.dailyId = dailyId;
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

    public int getSaveRecordFlag() {
        return saveRecordFlag;
    }

    public void setSaveRecordFlag(int saveRecordFlag) {
        this.saveRecordFlag = saveRecordFlag;
    }

    public List<DailyRecord> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<DailyRecord> recordList) {
        this.recordList = recordList;
    }

    public int getIsShowCompleteFlag() {
        return isShowCompleteFlag;
    }

    public void setIsShowCompleteFlag(int isShowCompleteFlag) {
        this.isShowCompleteFlag = isShowCompleteFlag;
    }

    public int getIsCompleteFlag() {
        return isCompleteFlag;
    }

    public void setIsCompleteFlag(int isCompleteFlag) {
        this.isCompleteFlag = isCompleteFlag;
    }

    public String getDailyWearDurationDesc() {
        return dailyWearDurationDesc;
    }

    public void setDailyWearDurationDesc(String dailyWearDurationDesc) {
        this.dailyWearDurationDesc = dailyWearDurationDesc;
    }
}
