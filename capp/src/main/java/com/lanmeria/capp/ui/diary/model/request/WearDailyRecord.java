/*
 * Holds the daily record nested inside UpdateWearParams: two int values and a free-text remark
 * with plain accessors. Unset ints read as 0 and the remark as null, so a real 0 cannot be told
 * apart from "not set".
 */
package com.lanmeria.capp.ui.diary.model.request;

public class WearDailyRecord {
    private int recordReasonDid;
    private int recordNotDuration;
    private String recordRemark;

    public int getRecordReasonDid() {
        return recordReasonDid;
    }

    public void setRecordReasonDid(int recordReasonDid) {
        this.recordReasonDid = recordReasonDid;
    }

    public int getRecordNotDuration() {
        return recordNotDuration;
    }

    public void setRecordNotDuration(int recordNotDuration) {
        this.recordNotDuration = recordNotDuration;
    }

    public String getRecordRemark() {
        return recordRemark;
    }

    public void setRecordRemark(String recordRemark) {
        this.recordRemark = recordRemark;
    }
}
