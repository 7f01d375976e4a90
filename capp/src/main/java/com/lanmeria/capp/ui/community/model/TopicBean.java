/*
 * Holds one topic from a topic list: its name, id, two image paths, a follow count and a validity
 * flag, each behind a plain getter and setter. It implements Serializable and has only String and
 * int fields, so Java serialization can write a whole instance.
 */
package com.lanmeria.capp.ui.community.model;

import java.io.Serializable;

//话题列表
public class TopicBean implements Serializable {
    /**
     * topicCategoryContent : 话题列别
     * topicId : 0
     * topicImagePath : 图片路径
     */
    private String topicCategoryContent;
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
     * removing or retyping a field changes it, and copies serialized earlier will no longer read
     * back.
     */
    private int topicId;
    private String topicImagePath;
    /**
     * An int count that reads 0 when unset; the setter stores any value, including negatives.
     */
    private  int topicCareNum;
    //话题图片地址
    private String topicIndexImagePath;
    private int topicValidDid;    //     是否有效（1、0）

    public String getTopicIndexImagePath() {
        return topicIndexImagePath;
    }

    public void setTopicIndexImagePath(String topicIndexImagePath) {
        this.topicIndexImagePath = topicIndexImagePath;
    }

    /**
     * Returns the flag as stored, 0 when unset. No check keeps it to 1 or 0.
     */
    public int getTopicValidDid() {
        return topicValidDid;
    }

    public void setTopicValidDid(int topicValidDid) {
        this.topicValidDid = topicValidDid;
    }

    public String getTopicCategoryContent() {
        return topicCategoryContent;
    }

    public void setTopicCategoryContent(String topicCategoryContent) {
        this.topicCategoryContent = topicCategoryContent;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicImagePath() {
        return topicImagePath;
    }

    public void setTopicImagePath(String topicImagePath) {
        this.topicImagePath = topicImagePath;
    }

    public int getTopicCareNum() {
        return topicCareNum;
    }

    public void setTopicCareNum(int topicCareNum) {
        this.topicCareNum = topicCareNum;
    }
}
