/*
 * Sign record data holding a star count, a time string and the list of SignRecord entries, all
 * read through getters.
 */
package com.lanmeria.capp.ui.training.model;

import java.util.List;

public class SignRecordVO {
    private int recordStars;
    private String recordTime;
    private List<SignRecord> recordList;

    public int getRecordStars() {
        return recordStars;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public List<SignRecord> getRecordList() {
        return recordList;
    }
}
