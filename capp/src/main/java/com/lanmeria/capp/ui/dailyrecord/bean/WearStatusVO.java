/*
 * Wraps one list of DailyStatusList entries, stored and returned by reference and null until set.
 */
package com.lanmeria.capp.ui.dailyrecord.bean;

import java.util.List;

public class WearStatusVO{
    private List<DailyStatusList> dailyStatusList;

    public void setDailyStatusList(List<DailyStatusList> dailyStatusList) {
        this.dailyStatusList = dailyStatusList;
    }

    public List<DailyStatusList> getDailyStatusList() {
        return dailyStatusList;
    }
}
