/*
 * Request parameters that extend RequestBean with one recordDeviceNumber string alongside whatever
 * RequestBean itself carries.
 */
package com.lanmeria.capp.ui.main.model;

import com.lanmeria.capp.module.api.RequestBean;

public class InfoHomeParams extends RequestBean {
    private String recordDeviceNumber;

    public String getRecordDeviceNumber() {
        return recordDeviceNumber;
    }

    public void setRecordDeviceNumber(String recordDeviceNumber) {
        this.recordDeviceNumber = recordDeviceNumber;
    }
}
