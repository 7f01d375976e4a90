/*
 * Carries the chosen content rows as PlanSettingTwoLevel objects; the list can be set but not read
 * back here.
 */
package com.lanmeria.capp.ui.training.model;

import java.util.List;

public class PlanSettingParams {
    private List<PlanSettingTwoLevel> contentIdList;

    public void setContentIdList(List<PlanSettingTwoLevel> contentIdList) {
        this.contentIdList = contentIdList;
    }
}
