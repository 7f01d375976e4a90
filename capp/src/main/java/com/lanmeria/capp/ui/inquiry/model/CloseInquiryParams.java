/*
 * Request parameters extending RequestBean with one int appointId, which stays 0 until
 * setAppointId is called.
 */
package com.lanmeria.capp.ui.inquiry.model;

import com.lanmeria.capp.module.api.RequestBean;

public class CloseInquiryParams extends RequestBean {

    private int appointId;

    public int getAppointId() {
        return appointId;
    }

    public void setAppointId(int appointId) {
        this.appointId = appointId;
    }
}
