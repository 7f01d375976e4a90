/*
 * One sign record entry: a time string and an integer count.
 */
package com.lanmeria.capp.ui.training.model;

public class SignRecord {
    private String recordTime;
    private int recordCount;

    public String getRecordTime() {
        return recordTime;
    }

    public int getRecordCount() {
        return recordCount;
    }
}
