/*
 * Holds one diary: its author, title, content, topic, issue time, counts, like state, label and
 * image lists, a delete flag and a topic image path. A second group of share fields stands apart
 * from the diary fields. Getters and setters pass values straight through, including list
 * references.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

public class DiaryDetailVO {

    /**
     * Ids here are Strings, while DynamicBean and AddTopicDiaryVO hold topic ids as ints, so code
     * moving an id between them must convert.
     */
    private String diaryId;
    private String accountHeadPath;
    private String accountName;
    private String accountId;
    private String diaryTitle;
    private String diaryContent;
    private String diaryTopicId;
    private String topicCategoryContent;
    private String diaryIssueTime;
    /**
     * The read count is a String while the comment and like counts are ints, so it cannot be
     * incremented or compared numerically without parsing.
     */
    private String diaryReadCount;
    private int diaryCommentCount;
    private int diaryLikeCount;
    private int diaryLikeStatus;
    /**
     * Both lists stay null until set, so readers must handle null as well as an empty list.
     */
    private List<TypeBean> diaryLabelList;
    private List<String> diaryImagePathList;
    private int deleteShowFlag;
    private String topicImagePath;



    /**
     * A single topic image path, kept apart from the diary's own image path list.
     */
    public String getTopicImagePath() {
        return topicImagePath;
    }

    public void setTopicImagePath(String topicImagePath) {
        this.topicImagePath = topicImagePath;
    }

    public String getDiaryId() {
        return diaryId;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public String getAccountHeadPath() {
        return accountHeadPath;
    }

    public void setAccountHeadPath(String accountHeadPath) {
        this.accountHeadPath = accountHeadPath;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public List<String> getDiaryImagePathList() {
        return diaryImagePathList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setDiaryImagePathList(List<String> diaryImagePathList) {
        this.diaryImagePathList = diaryImagePathList;
    }

    public String getDiaryTitle() {
        return diaryTitle;
    }

    public void setDiaryTitle(String diaryTitle) {
        this.diaryTitle = diaryTitle;
    }

    public String getDiaryContent() {
        return diaryContent;
    }

    public void setDiaryContent(String diaryContent) {
        this.diaryContent = diaryContent;
    }

    public String getDiaryTopicId() {
        return diaryTopicId;
    }

    public void setDiaryTopicId(String diaryTopicId) {
        this.diaryTopicId = diaryTopicId;
    }

    public String getTopicCategoryContent() {
        return topicCategoryContent;
    }

    public void setTopicCategoryContent(String topicCategoryContent) {
        this.topicCategoryContent = topicCategoryContent;
    }

    public List<TypeBean> getDiaryLabelList() {
        return diaryLabelList;
    }

    public void setDiaryLabelList(List<TypeBean> diaryLabelList) {
        this.diaryLabelList = diaryLabelList;
    }

    public String getDiaryIssueTime() {
        return diaryIssueTime;
    }

    public void setDiaryIssueTime(String diaryIssueTime) {
        this.diaryIssueTime = diaryIssueTime;
    }

    public String getDiaryReadCount() {
        return diaryReadCount;
    }

    public void setDiaryReadCount(String diaryReadCount) {
        this.diaryReadCount = diaryReadCount;
    }

    public int getDiaryCommentCount() {
        return diaryCommentCount;
    }

    public void setDiaryCommentCount(int diaryCommentCount) {
        this.diaryCommentCount = diaryCommentCount;
    }

    public int getDiaryLikeCount() {
        return diaryLikeCount;
    }

    public void setDiaryLikeCount(int diaryLikeCount) {
        this.diaryLikeCount = diaryLikeCount;
    }

    /**
     * Stored independently of diaryLikeCount; setting one does not update the other.
     */
    public int getDiaryLikeStatus() {
        return diaryLikeStatus;
    }

    public void setDiaryLikeStatus(int diaryLikeStatus) {
        this.diaryLikeStatus = diaryLikeStatus;
    }

    public int getDeleteShowFlag() {
        return deleteShowFlag;
    }

    public void setDeleteShowFlag(int deleteShowFlag) {
        this.deleteShowFlag = deleteShowFlag;
    }


    /**
     * 分享相关参数
     */
    private String content;
    /**
     * The share fields are not filled from the diary fields above, so title, content and imgUrl
     * can hold values different from diaryTitle, diaryContent and topicImagePath.
     */
    private String imgUrl;
    private String shareUrl;
    private String title;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
