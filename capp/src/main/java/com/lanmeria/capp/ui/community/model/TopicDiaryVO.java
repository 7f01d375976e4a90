/*
 * Holds one diary entry shown under a topic. It has the same diary fields as MyDiaryVO minus the
 * private flag, plus a topic square image path. Every field has a plain getter and setter, with no
 * checks or derived values.
 */
package com.lanmeria.capp.ui.community.model;

//diaryDisposeDid:1,//".是否为精华日记（1，0）"
//"diaryImagePath":"",
//"diaryTitle":"测试",
//"accountHeadPath":"",".头像路径"
//"accountName":"测试1",".账号昵称"
//"diaryLikeCount":"0",".喜欢数量"
//"diaryId":"78"
//"topicSquareImagePath":".话题广场图片"
public class TopicDiaryVO {
    private int diaryDisposeDid;
    private String diaryImagePath;
    private String diaryTitle;
    private String accountHeadPath;
    private String accountName;
    /**
     * The like count and id are Strings, as the quoted sample values show. Parse them before
     * arithmetic and compare ids with equals.
     */
    private String diaryLikeCount;
    private String diaryId;
    /**
     * Has no counterpart in MyDiaryVO, so an instance filled only from that bean's fields leaves
     * this null.
     */
    private String topicSquareImagePath;

    /**
     * Returns the flag as stored. An unset value reads 0, the same as the "no" value in the 1/0
     * scheme noted above.
     */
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
