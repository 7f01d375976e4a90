/*
 * Holds a request made of two int values and a nested WearDailyRecord. The ints default to 0 and
 * the record to null until their setters run, so a caller builds the record separately and
 * attaches it.
 */
package com.lanmeria.capp.ui.diary.model.request;

public class UpdateWearParams {
    private int firstStartWearFlag;
    private int status;
    private WearDailyRecord wearDailyRecord;

    public int getFirstStartWearFlag() {
        return firstStartWearFlag;
    }

    public void setFirstStartWearFlag(int firstStartWearFlag) {
        this.firstStartWearFlag = firstStartWearFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public WearDailyRecord getWearDailyRecord() {
        return wearDailyRecord;
    }

    public void setWearDailyRecord(WearDailyRecord wearDailyRecord) {
        this.wearDailyRecord = wearDailyRecord;
    }
}
