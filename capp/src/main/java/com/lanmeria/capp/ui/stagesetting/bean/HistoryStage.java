/*
 * Carries one past treatment stage as serializable plain data: stage flags, present phase, brace
 * count, real wear days, product name, start and end dates, and the stage id. Each getter returns
 * the stored value and each setter overwrites it without checks, so unset int fields read 0 and
 * unset strings read null. Because the class is Serializable, renaming or retyping a field changes
 * its serialized form.
 */
package com.lanmeria.capp.ui.stagesetting.bean;

import java.io.Serializable;

/**
 * 历史疗程对象
 */
public class HistoryStage implements Serializable{

    /**
     * Flag and phase values are plain ints, and no allowed values or ranges are enforced here, so
     * the code that writes them and the code that reads them must agree on their meaning.
     */
    private int stageAdvanceFlag;

    private int stagePresentPhase;
    private int stageFinishFlag;
    /**
     * Both dates are kept as raw strings with no parsing or format check.
     */
    private String stageStartDate;
    private int bracesNumber;
    private String productName;
    private String stageEndDate;
    private int realWearDay;
    private int stageId;


    public int getStageAdvanceFlag() {
        return stageAdvanceFlag;
    }

    public void setStageAdvanceFlag(int stageAdvanceFlag) {
        this.stageAdvanceFlag = stageAdvanceFlag;
    }

    public int getStagePresentPhase() {
        return stagePresentPhase;
    }

    public void setStagePresentPhase(int stagePresentPhase) {
        this.stagePresentPhase = stagePresentPhase;
    }

    public int getStageFinishFlag() {
        return stageFinishFlag;
    }

    public void setStageFinishFlag(int stageFinishFlag) {
        this.stageFinishFlag = stageFinishFlag;
    }

    public String getStageStartDate() {
        return stageStartDate;
    }

    public void setStageStartDate(String stageStartDate) {
        this.stageStartDate = stageStartDate;
    }

    public int getBracesNumber() {
        return bracesNumber;
    }

    public void setBracesNumber(int bracesNumber) {
        this.bracesNumber = bracesNumber;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStageEndDate() {
        return stageEndDate;
    }

    public void setStageEndDate(String stageEndDate) {
        this.stageEndDate = stageEndDate;
    }

    public int getRealWearDay() {
        return realWearDay;
    }

    public void setRealWearDay(int realWearDay) {
        this.realWearDay = realWearDay;
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }
}
