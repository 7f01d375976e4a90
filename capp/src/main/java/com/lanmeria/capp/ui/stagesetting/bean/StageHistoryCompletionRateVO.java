/*
 * Holds completion statistics for one stage as strings: three rates, three matching display texts
 * and the stage id. StatisticsActivity parses each rate with Float.valueOf and scales it by 100
 * into a progress value. It shows the three texts as the progress labels and passes the stage id
 * on to the detail screens.
 */
package com.lanmeria.capp.ui.stagesetting.bean;

import java.io.Serializable;

public class StageHistoryCompletionRateVO implements Serializable {

    /**
     * Each rate must parse as a float: for example, "0.25" becomes progress 25, while null or
     * non-numeric text makes the parse throw.
     */
    private String durationCompletionRate;
    private String bracesCompletionRate;
    private String dayCompletionRate;
    /**
     * These texts are shown verbatim as labels, whatever the progress value is.
     */
    private String dayCompletion;
    private String bracesCompletion;
    private String durationCompletion;

    private int stageId;

    public String getDurationCompletionRate() {
        return durationCompletionRate;
    }

    public void setDurationCompletionRate(String durationCompletionRate) {
        this.durationCompletionRate = durationCompletionRate;
    }

    public String getBracesCompletionRate() {
        return bracesCompletionRate;
    }

    public void setBracesCompletionRate(String bracesCompletionRate) {
        this.bracesCompletionRate = bracesCompletionRate;
    }

    public String getDayCompletionRate() {
        return dayCompletionRate;
    }

    public void setDayCompletionRate(String dayCompletionRate) {
        this.dayCompletionRate = dayCompletionRate;
    }

    public String getDayCompletion() {
        return dayCompletion;
    }

    public void setDayCompletion(String dayCompletion) {
        this.dayCompletion = dayCompletion;
    }

    public String getBracesCompletion() {
        return bracesCompletion;
    }

    public void setBracesCompletion(String bracesCompletion) {
        this.bracesCompletion = bracesCompletion;
    }

    public String getDurationCompletion() {
        return durationCompletion;
    }

    public void setDurationCompletion(String durationCompletion) {
        this.durationCompletion = durationCompletion;
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }
}
