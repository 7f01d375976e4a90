/*
 * Request bean for changing one existing record, selected by recordId. Its reason id, remark,
 * not-worn duration, mood, photo path and type fields match those in SaveWearDailyParams. Unlike
 * that class, it extends RequestBean.
 */
package com.lanmeria.capp.ui.dailyrecord.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

public class UpdateDailyRecordParams extends RequestBean {
    private int recordReasonDid;
    private String recordRemark;
    /**
     * The duration is an int here, so a String value such as DailyRecord's recordNotWearDuration
     * must be parsed before it is set.
     */
    private int recordNotDuration;
    /**
     * recordId picks the record. Any field left unset goes out as 0 for ints or null for Strings,
     * not as the record's current value.
     */
    private int recordId;
    private String recordMood;
    private String recordPhotoPath;

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    private int recordType;
    public int getRecordReasonDid() {
        return recordReasonDid;
    }

    public void setRecordReasonDid(int recordReasonDid) {
        this.recordReasonDid = recordReasonDid;
    }

    public String getRecordRemark() {
        return recordRemark;
    }

    public void setRecordRemark(String recordRemark) {
        this.recordRemark = recordRemark;
    }

    public int getRecordNotDuration() {
        return recordNotDuration;
    }

    public void setRecordNotDuration(int recordNotDuration) {
        this.recordNotDuration = recordNotDuration;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getRecordMood() {
        return recordMood;
    }

    public void setRecordMood(String recordMood) {
        this.recordMood = recordMood;
    }

    public String getRecordPhotoPath() {
        return recordPhotoPath;
    }

    public void setRecordPhotoPath(String recordPhotoPath) {
        this.recordPhotoPath = recordPhotoPath;
    }
}
