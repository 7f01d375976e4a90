/*
 * Read-only record summary: stars and days as strings, a status code as an int, and a doctor guid
 * string.
 */
package com.lanmeria.capp.ui.training.model;

public class RecordBO {
    private String recordStars;
    private String recordDays;
    private int recordStatus;
    private String doctorGuid;

    public String getRecordStars() {
        return recordStars;
    }

    public String getRecordDays() {
        return recordDays;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public String getDoctorGuid() {
        return doctorGuid;
    }
}
