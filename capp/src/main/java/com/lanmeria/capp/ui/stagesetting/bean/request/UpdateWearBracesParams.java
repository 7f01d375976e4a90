/*
 * Request parameters that extend RequestBean and add two ints, the braces present phase and the
 * real wear day count; each is set independently and is 0 unless set.
 */
package com.lanmeria.capp.ui.stagesetting.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

/**
 * 更新佩戴牙齿,(佩戴天数和分期)
 */
public class UpdateWearBracesParams extends RequestBean{

    private int bracesPresentPhase;
    private int bracesRealWearDay;

    public int getBracesPresentPhase() {
        return bracesPresentPhase;
    }

    public void setBracesPresentPhase(int bracesPresentPhase) {
        this.bracesPresentPhase = bracesPresentPhase;
    }

    public int getBracesRealWearDay() {
        return bracesRealWearDay;
    }

    public void setBracesRealWearDay(int bracesRealWearDay) {
        this.bracesRealWearDay = bracesRealWearDay;
    }
}
