/*
 * Holds one post in the user's own post list: author, text, images, labels, topic and counts, each
 * behind a plain getter and setter. Compared with DynamicDetailsVO it keeps comment and like
 * counts as String, adds a private flag and a dispose flag, and has no like status. No method
 * derives or checks values, so dynamicPictureDid and dynamicImagePathList can be set out of step.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

public class MyDynamicBean {
    /**
     * accountHeadPath : 头像路径
     * accountName : 账号昵称 动态作者名称
     * dynamicCommentCount : 0
     * dynamicContent : str792
     * dynamicDisposeDid : 1
     * dynamicId : 2041
     * dynamicImagePathList : []
     * dynamicIssueTime : 发布时间
     * dynamicLabelList : [{}]
     * dynamicLikeCount : 0
     * dynamicPictureDid : 0
     * dynamicPrivateDid : 1
     * dynamicTopicId : 61
     * topicCategoryContent : 嬉笑
     * topicImagePath : 88.jpg
     */

    private String accountHeadPath;
    private String accountName;
    /**
     * Both counts are Strings, so a value such as "12" must be parsed before adding to it. An
     * unset count is null rather than 0.
     */
    private String dynamicCommentCount;
    private String dynamicContent;
    private int dynamicDisposeDid;
    /**
     * The id is an int here even though the counts beside it are text.
     */
    private int dynamicId;
    private String dynamicIssueTime;
    private String dynamicLikeCount;
    /**
     * The sample pairs 0 here with an empty dynamicImagePathList. The setters do not enforce that
     * pairing, so keep the two matched when changing either.
     */
    private int dynamicPictureDid;
    private int dynamicPrivateDid;
    private int dynamicTopicId;
    private String topicCategoryContent;
    private String topicImagePath;
    /**
     * May be empty, as in the sample, or null if never set. The getter returns this same list, not
     * a copy.
     */
    private List<String> dynamicImagePathList;
    /**
     * The sample shows a list holding one empty object, so entries may arrive with their fields
     * unset.
     */
    private List<TypeBean> dynamicLabelList;

    /**
     * Returns the int as stored, 0 when unset; nothing limits it to 1 or 0.
     */
    public int getDynamicPrivateDid() {
        return dynamicPrivateDid;
    }

    public void setDynamicPrivateDid(int dynamicPrivateDid) {
        this.dynamicPrivateDid = dynamicPrivateDid;
    }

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
        // Takes the count as text. A caller that changes it must format the new number back into a
        // String, for example "3" after one like on "2".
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
