/*
 * Holds one post in a topic's post list: author, text, images, labels, topic and counts, each
 * behind a plain getter and setter. Its fields match MyDynamicBean except that it has a like
 * status and no private flag. Like MyDynamicBean it keeps comment and like counts as String, while
 * DynamicDetailsVO uses int. Setters store values without checks, so flags take any int and lists
 * may be null or empty.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

public class TopicDynamicBean {

    /**
     * accountHeadPath : 头像路径
     * accountName : 测试1-(发布者)账号昵称
     * dynamicCommentCount : 0
     * dynamicContent : 再发一条
     * dynamicDisposeDid : 1
     * dynamicId : 3003
     * dynamicImagePathList : []
     * dynamicIssueTime : 发布时间
     * dynamicLabelList : []
     * dynamicLikeCount : 0
     * dynamicLikeStatus : 0
     * dynamicPictureDid : 1
     * dynamicTopicId : 15
     * topicCategoryContent : android
     * topicImagePath : 话题图片路径
     */

    private String accountHeadPath;
    private String accountName;
    /**
     * Counts are Strings, so a value such as "5" must be parsed before use as a number. An unset
     * count is null rather than 0.
     */
    private String dynamicCommentCount;
    private String dynamicContent;
    private int dynamicDisposeDid;
    private int dynamicId;
    private String dynamicIssueTime;
    private String dynamicLikeCount;
    /**
     * Reads 0 when unset, and the setter stores any int unchecked.
     */
    private int dynamicLikeStatus;
    private int dynamicPictureDid;
    /**
     * Kept beside the topic name and image path with nothing linking them, so changing the id
     * leaves those two as they were.
     */
    private int dynamicTopicId;
    private String topicCategoryContent;
    private String topicImagePath;
    /**
     * The getter returns this same list and the setter keeps the caller's reference, so edits on
     * either side change this object.
     */
    private List<String> dynamicImagePathList;
    private List<TypeBean> dynamicLabelList;

    public int getDynamicTopicId() {
        return dynamicTopicId;
    }

    public void setDynamicTopicId(int dynamicTopicId) {
        this.dynamicTopicId = dynamicTopicId;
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
        // Takes the count as text, so the caller must format any new total back into a String, for
        // example "3" after one like on "2".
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

    /**
     * Setting this does not touch dynamicLikeCount, so a like toggle must update both.
     */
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

    public List<String> getDynamicImagePathList() {
        return dynamicImagePathList;
    }

    public void setDynamicImagePathList(List<String> dynamicImagePathList) {
        this.dynamicImagePathList = dynamicImagePathList;
    }

    public List<TypeBean> getDynamicLabelList() {
        return dynamicLabelList;
    }

    public void setDynamicLabelList(List<TypeBean> dynamicLabelList) {
        this.dynamicLabelList = dynamicLabelList;
    }
}
