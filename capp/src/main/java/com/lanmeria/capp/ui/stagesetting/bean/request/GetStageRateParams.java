/*
 * Request parameters that name one stage by its int id, built on the shared RequestBean base.
 */
package com.lanmeria.capp.ui.stagesetting.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

public class GetStageRateParams extends RequestBean {
    private int stageId;

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }
}
