/*
 * Holds the summary of one diary: its id, author name and head path, one image path, title, a
 * topic square image path, a like count and a dispose int. Fields are only stored and returned.
 */
package com.lanmeria.capp.ui.community.model;

public class DiaryVO {

    private int diaryDisposeDid;
    private String diaryId;
    private String accountHeadPath;
    private String accountName;
    /**
     * A single path, unlike the image path lists in DiaryDetailVO and DraftVO.
     */
    private String diaryImagePath;
    private String diaryTitle;
    private String topicSquareImagePath;
    /**
     * A String rather than an int as in DiaryDetailVO, so the value is kept exactly as received
     * and must be parsed for any arithmetic.
     */
    private String diaryLikeCount;

    public int getDiaryDisposeDid() {
        return diaryDisposeDid;
    }

    public void setDiaryDisposeDid(int diaryDisposeDid) {
        this.diaryDisposeDid = diaryDisposeDid;
    }

    public String getDiaryImagePath() {
        return diaryImagePath;
    }

    public void setDiaryImagePath(String diaryImagePath) {
        this.diaryImagePath = diaryImagePath;
    }

    public String getDiaryTitle() {
        return diaryTitle;
    }

    public void setDiaryTitle(String diaryTitle) {
        this.diaryTitle = diaryTitle;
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

    public String getDiaryLikeCount() {
        return diaryLikeCount;
    }

    public void setDiaryLikeCount(String diaryLikeCount) {
        this.diaryLikeCount = diaryLikeCount;
    }

    public String getDiaryId() {
        return diaryId;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public String getTopicSquareImagePath() {
        return topicSquareImagePath;
    }

    public void setTopicSquareImagePath(String topicSquareImagePath) {
        this.topicSquareImagePath = topicSquareImagePath;
    }


}
