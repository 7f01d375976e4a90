/*
 * Adds recordId and recordType, both write-only, to whatever RequestBean carries; an unset field
 * stays 0.
 */
package com.lanmeria.capp.ui.dailyrecord.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

public class DeleteDailyRecordParams extends RequestBean {
    private int recordId;
    private int recordType;

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }
}
