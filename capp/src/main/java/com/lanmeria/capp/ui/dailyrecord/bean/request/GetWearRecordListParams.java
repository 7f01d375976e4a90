/*
 * Request bean that adds one String wear date to RequestBean; the date's format is left to the
 * caller.
 */
package com.lanmeria.capp.ui.dailyrecord.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

public class GetWearRecordListParams extends RequestBean {
    public String getWearDate() {
        return wearDate;
    }

    public void setWearDate(String wearDate) {
        this.wearDate = wearDate;
    }

    private String wearDate;
}
