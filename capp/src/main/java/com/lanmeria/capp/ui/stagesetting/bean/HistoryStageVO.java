/*
 * Wraps a list of HistoryStage records for serialization; the setter stores the given list itself
 * and the getter returns that same list, which is null until set.
 */
package com.lanmeria.capp.ui.stagesetting.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryStageVO implements Serializable{

    private List<HistoryStage> historyStageList;

    public List<HistoryStage> getHistoryStageList() {
        return historyStageList;
    }

    public void setHistoryStageList(List<HistoryStage> historyStageList) {
        this.historyStageList = historyStageList;
    }
}
