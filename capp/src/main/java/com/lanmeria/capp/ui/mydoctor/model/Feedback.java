/*
 * Serializable record of one feedback entry: its id, a save count, its creation time as a string,
 * two int wear values and an info URL. The accessors read and write the fields directly with no
 * checks, so the int fields read 0 and the strings null until they are set.
 */
package com.lanmeria.capp.ui.mydoctor.model;

import java.io.Serializable;

public class Feedback implements Serializable {
    private int feedbackId;//开箱反馈ID
    private int saveFeedbackNum;//保存次数
    private String feedbackCreateTime;//添加时间
    private int feedbackWearBraces;//佩戴时长
    /**
     * Stored exactly as given; nothing here checks that it is a well-formed URL.
     */
    private String feedbackInfoUrl;
    /**
     * A second wear value, kept apart from feedbackWearBraces; no unit or range is enforced here.
     */
    private int feedbackWearDaily;

    public String getFeedbackInfoUrl() {
        return feedbackInfoUrl;
    }

    public void setFeedbackInfoUrl(String feedbackInfoUrl) {
        this.feedbackInfoUrl = feedbackInfoUrl;
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(int feedbackId) {
        this.feedbackId = feedbackId;
    }

    public int getSaveFeedbackNum() {
        return saveFeedbackNum;
    }

    public void setSaveFeedbackNum(int saveFeedbackNum) {
        this.saveFeedbackNum = saveFeedbackNum;
    }

    public String getFeedbackCreateTime() {
        return feedbackCreateTime;
    }

    public void setFeedbackCreateTime(String feedbackCreateTime) {
        this.feedbackCreateTime = feedbackCreateTime;
    }

    public int getFeedbackWearBraces() {
        return feedbackWearBraces;
    }

    public void setFeedbackWearBraces(int feedbackWearBraces) {
        this.feedbackWearBraces = feedbackWearBraces;
    }

    public int getFeedbackWearDaily() {
        return feedbackWearDaily;
    }

    public void setFeedbackWearDaily(int feedbackWearDaily) {
        this.feedbackWearDaily = feedbackWearDaily;
    }
}
