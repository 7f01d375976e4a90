/*
 * Child row under a StageHistoryOneLevel holding a date and a time. Its item type 1 lets a
 * multi-type adapter give it a different layout from parents, which report 0.
 */
package com.lanmeria.capp.ui.diary.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StageHistoryTwoLevel implements MultiItemEntity {
    private String date;
    private String time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
