/*
 * Serializable holder for one record entry, with no logic of its own. It keeps int reason, reason
 * id, record id, type, hour and minute, and String remark, mood, photo path, wear adjustment,
 * adjustment time and not-worn duration. Every field is private and has a plain getter and setter,
 * so nothing is checked or derived here. Ints stay 0 and Strings stay null until set. Because it
 * implements Serializable, one instance can travel whole inside an Intent extra or a Bundle.
 */
package com.lanmeria.capp.ui.dailyrecord.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
 * removing members changes that id, and bytes written before the change then fail to deserialize.
 */
public class DailyRecord implements Serializable{
    private int recordReasonDid;
    public int getRecordReasonDid() {
        return recordReasonDid;
    }

    public void setRecordReasonDid(int recordReasonDid) {
        this.recordReasonDid = recordReasonDid;
    }

    private int recordId;
    /**
     * Hour and minute are separate ints with no range check, so splitting a duration into them is
     * the setter's caller's job.
     */
    private int hour;
    private int minute;
    /**
     * These durations and times are kept as text, unlike the int hour/minute pair, so callers
     * format and parse them themselves.
     */
    private String recordNotWearDuration;
    private String recordWearAdjustmentTime;

    public String getRecordNotWearDuration() {
        return recordNotWearDuration;
    }

    public String getRecordWearAdjustmentTime() {
        return recordWearAdjustmentTime;
    }

    public void setRecordWearAdjustmentTime(String recordWearAdjustmentTime) {
        this.recordWearAdjustmentTime = recordWearAdjustmentTime;
    }

    public void setRecordNotWearDuration(String recordNotWearDuration) {
        this.recordNotWearDuration = recordNotWearDuration;
    }

    private String recordRemark;
    private int recordReason;

    public String getRecordRemark() {
        return recordRemark;
    }

    public int getRecordReason() {
        return recordReason;
    }

    public void setRecordReason(int recordReason) {
        this.recordReason = recordReason;
    }

    public void setRecordRemark(String recordRemark) {
        this.recordRemark = recordRemark;
    }

    public String getRecordMood() {
        return recordMood;
    }

    public void setRecordMood(String recordMood) {
        this.recordMood = recordMood;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getRecordPhotoPath() {
        return recordPhotoPath;
    }

    public void setRecordPhotoPath(String recordPhotoPath) {
        this.recordPhotoPath = recordPhotoPath;
    }

    public String getRecordWearAdjustment() {
        return recordWearAdjustment;
    }

    public void setRecordWearAdjustment(String recordWearAdjustment) {
        this.recordWearAdjustment = recordWearAdjustment;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    private String recordMood;
    private String recordPhotoPath;
    private String recordWearAdjustment;
    private int recordType;

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }
}
