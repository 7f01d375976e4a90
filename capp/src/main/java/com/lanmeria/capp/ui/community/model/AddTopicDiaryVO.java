/*
 * Carries a topic's id, category text, a count and a validity flag as a plain bean. Because it
 * implements Serializable, it can be put into an Intent or Bundle as a whole.
 */
package com.lanmeria.capp.ui.community.model;

import java.io.Serializable;

public class AddTopicDiaryVO implements Serializable {

    private int topicId;
    private String topicCategoryContent;
    private int topicNum;

    /**
     * Stays 0 until set, like the other int fields.
     */
    private int validFlag;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicCategoryContent() {
        return topicCategoryContent;
    }

    public void setTopicCategoryContent(String topicCategoryContent) {
        this.topicCategoryContent = topicCategoryContent;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public int getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }
}
