/*
 * Request body naming, by stageId, the stage whose history is asked for.
 */
package com.lanmeria.capp.ui.diary.model.request;

public class StageHistoryParams {
    private int stageId;

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }
}
