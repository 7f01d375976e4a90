/*
 * Adds a single write-only recordId to whatever RequestBean carries.
 */
package com.lanmeria.capp.ui.dailyrecord.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

public class GetWearParams extends RequestBean {
    private int recordId;

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
