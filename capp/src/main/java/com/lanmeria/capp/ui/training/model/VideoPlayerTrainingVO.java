/*
 * Holds the list of PlanListBean entries for a plan.
 */
package com.lanmeria.capp.ui.training.model;

import java.util.List;

public class VideoPlayerTrainingVO {
    private List<PlanListBean> planList;

    public List<PlanListBean> getPlanList() {
        return planList;
    }
}
