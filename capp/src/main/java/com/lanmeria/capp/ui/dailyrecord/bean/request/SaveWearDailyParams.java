/*
 * Parameters for saving a new record against a day: reason id, remark, not-worn duration, daily
 * id, mood, photo path and type. Unlike the other request classes in this package, it does not
 * extend RequestBean. It therefore carries only these seven fields, with ints defaulting to 0 and
 * Strings to null.
 */
package com.lanmeria.capp.ui.dailyrecord.bean.request;

public class SaveWearDailyParams {

    private int recordReasonDid;
    private String recordRemark;
    /**
     * This not-worn duration is an int, while DailyRecord's recordNotWearDuration is a String.
     * Copying a value from one to the other needs a conversion.
     */
    private int recordNotDuration;
    /**
     * The new record is tied to a day through recordDailyId, whereas UpdateDailyRecordParams
     * identifies a single record through recordId.
     */
    private int recordDailyId;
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

    public int getRecordDailyId() {
        return recordDailyId;
    }

    public void setRecordDailyId(int recordDailyId) {
        this.recordDailyId = recordDailyId;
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
