/*
 * Request bean for changing one day's data, added on top of what RequestBean supplies. It sends
 * the day id, an int wear duration and a String wear date. Unset fields go out as 0 or null, and
 * the date format and duration unit are left to the caller.
 */
package com.lanmeria.capp.ui.dailyrecord.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

public class UpdateDailyParams extends RequestBean {

    private int dailyId;
    private int wearDuration;
    private String wearDate;

    public int getDailyId() {
        return dailyId;
    }

    public void setDailyId(int dailyId) {
        this.dailyId = dailyId;
    }

    public int getWearDuration() {
        return wearDuration;
    }

    public void setWearDuration(int wearDuration) {
        this.wearDuration = wearDuration;
    }

    public String getWearDate() {
        return wearDate;
    }

    public void setWearDate(String wearDate) {
        this.wearDate = wearDate;
    }
}
