/*
 * Adds year and month to RequestBean as Strings, not ints, so their format, such as padding, is
 * left to the caller.
 */
package com.lanmeria.capp.ui.dailyrecord.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

public class GetWearStatusParams extends RequestBean {
    private String year;
    private String month;

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
