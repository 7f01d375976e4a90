/*
 * Request parameters that extend RequestBean and add one int, the braces should-wear day count,
 * which is 0 unless set.
 */
package com.lanmeria.capp.ui.stagesetting.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

/**
 * 更新应佩戴天数
 */
public class UpdateBracesWearDayParams extends RequestBean {

    private int bracesShouldWearDay;

    public int getBracesShouldWearDay() {
        return bracesShouldWearDay;
    }

    public void setBracesShouldWearDay(int bracesShouldWearDay) {
        this.bracesShouldWearDay = bracesShouldWearDay;
    }
}
