/*
 * Holds a post being edited as a draft: its text, picture list, labels, topic and several int
 * flags, each reached only through a plain getter and setter. Unlike DynamicDetailsVO it has no
 * author, time or count fields. The setters store values without checks, so the flags accept any
 * int and the lists may stay null.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

public class DynamicDraftEditVO {

    /**
     * draftFlag : 1
     * dynamicContent : android测试
     * dynamicId : 742
     * dynamicImagePathList : ["aaa/aaa.jpg"]
     * dynamicIssueDid : 0
     * dynamicLabelList : {"typeId":3,"typeValue":"心情"}
     * dynamicPictureDid : 1
     * dynamicPublicDid : 1
     * dynamicTopicId : 0
     * topicCategoryContent : 测试添加话题
     */
    private int draftFlag;
    private String dynamicContent;
    /**
     * Reads 0 when never set, like every int field here, so a 0 id cannot be told apart from an
     * unset one.
     */
    private int dynamicId;
    private int dynamicIssueDid;
    private int dynamicPictureDid;
    private int dynamicPublicDid;
    /**
     * The sample above shows a topic id of 0 alongside a topic name. A 0 id therefore does not by
     * itself mean topicCategoryContent is empty.
     */
    private int dynamicTopicId;
    private String topicCategoryContent;
    /**
     * Shared by reference both ways: the getter hands back this same list and the setter keeps the
     * caller's. Outside edits therefore change the draft.
     */
    private List<String> dynamicImagePathList;
    /**
     * Reads null until set, so check before reading the entries.
     */
    private  List<TypeBean> dynamicLabelList;

    public int getDraftFlag() {
        return draftFlag;
    }

    public void setDraftFlag(int draftFlag) {
        this.draftFlag = draftFlag;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public List<String> getDynamicImagePathList() {
        return dynamicImagePathList;
    }

    public void setDynamicImagePathList(List<String> dynamicImagePathList) {
        this.dynamicImagePathList = dynamicImagePathList;
    }

    public int getDynamicPictureDid() {
        return dynamicPictureDid;
    }

    public void setDynamicPictureDid(int dynamicPictureDid) {
        this.dynamicPictureDid = dynamicPictureDid;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public int getDynamicTopicId() {
        return dynamicTopicId;
    }

    public void setDynamicTopicId(int dynamicTopicId) {
        this.dynamicTopicId = dynamicTopicId;
    }

    public String getTopicCategoryContent() {
        return topicCategoryContent;
    }

    public void setTopicCategoryContent(String topicCategoryContent) {
        this.topicCategoryContent = topicCategoryContent;
    }

    public List<TypeBean> getDynamicLabelList() {
        return dynamicLabelList;
    }

    public void setDynamicLabelList(List<TypeBean> dynamicLabelList) {
        this.dynamicLabelList = dynamicLabelList;
    }

    public int getDynamicPublicDid() {
        return dynamicPublicDid;
    }

    public void setDynamicPublicDid(int dynamicPublicDid) {
        this.dynamicPublicDid = dynamicPublicDid;
    }

    public int getDynamicIssueDid() {
        return dynamicIssueDid;
    }

    public void setDynamicIssueDid(int dynamicIssueDid) {
        this.dynamicIssueDid = dynamicIssueDid;
    }
}
