/*
 * Holds one dynamic post: author name and head path, content, issue time, topic id, category and
 * image path, like and comment counts, like status, picture and dispose ints, and lists of image
 * paths and labels. Values are stored and returned unchanged, with no cross-field checks.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

public class DynamicBean {

    private String topicImagePath;
    private String accountName;
    /**
     * The like and comment counts are Strings while dynamicId and topicId are ints. The counts
     * must be parsed before any arithmetic and stay null if never set.
     */
    private String dynamicLikeCount;
    private int dynamicDisposeDid;
    private String dynamicIssueTime;
    private String topicCategoryContent;
    private String dynamicCommentCount;
    private String dynamicContent;
    /**
     * Kept separately from dynamicLikeCount; changing the status here does not change the count.
     */
    private int dynamicLikeStatus;
    private int dynamicId;
    /**
     * An int topic id, whereas DiaryDetailVO and DraftVO hold diaryTopicId as a String.
     */
    private int topicId;
    private String accountHeadPath;
    /**
     * Stored next to dynamicImagePathList but not checked against it, so a value here does not
     * guarantee the list is non-null or non-empty.
     */
    private int dynamicPictureDid;
    private List<String> dynamicImagePathList;
    private List<TypeBean> dynamicLabelList;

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

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getDynamicLikeCount() {
        return dynamicLikeCount;
    }

    public void setDynamicLikeCount(String dynamicLikeCount) {
        this.dynamicLikeCount = dynamicLikeCount;
    }

    public int getDynamicDisposeDid() {
        return dynamicDisposeDid;
    }

    public void setDynamicDisposeDid(int dynamicDisposeDid) {
        this.dynamicDisposeDid = dynamicDisposeDid;
    }

    public String getDynamicIssueTime() {
        return dynamicIssueTime;
    }

    public void setDynamicIssueTime(String dynamicIssueTime) {
        this.dynamicIssueTime = dynamicIssueTime;
    }

    public String getTopicCategoryContent() {
        return topicCategoryContent;
    }

    public void setTopicCategoryContent(String topicCategoryContent) {
        this.topicCategoryContent = topicCategoryContent;
    }

    public String getDynamicCommentCount() {
        return dynamicCommentCount;
    }

    public void setDynamicCommentCount(String dynamicCommentCount) {
        this.dynamicCommentCount = dynamicCommentCount;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public int getDynamicLikeStatus() {
        return dynamicLikeStatus;
    }

    public void setDynamicLikeStatus(int dynamicLikeStatus) {
        this.dynamicLikeStatus = dynamicLikeStatus;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getAccountHeadPath() {
        return accountHeadPath;
    }

    public void setAccountHeadPath(String accountHeadPath) {
        this.accountHeadPath = accountHeadPath;
    }

    public int getDynamicPictureDid() {
        return dynamicPictureDid;
    }

    public void setDynamicPictureDid(int dynamicPictureDid) {
        this.dynamicPictureDid = dynamicPictureDid;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean; it is null
     * until set.
     */
    public List<String> getDynamicImagePathList() {
        return dynamicImagePathList;
    }

    public void setDynamicImagePathList(List<String> dynamicImagePathList) {
        this.dynamicImagePathList = dynamicImagePathList;
    }

    public List<TypeBean> getDynamicLabelList() {
        return dynamicLabelList;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setDynamicLabelList(List<TypeBean> dynamicLabelList) {
        this.dynamicLabelList = dynamicLabelList;
    }
}
