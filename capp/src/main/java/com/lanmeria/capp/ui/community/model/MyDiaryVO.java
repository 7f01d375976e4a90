/*
 * Holds one diary entry from a list of the user's diaries: title, image, author name and avatar,
 * like count, id and two int flags. Each field is reached only through a plain getter and setter,
 * with no checks or derived values.
 */
package com.lanmeria.capp.ui.community.model;

//diaryDisposeDid":1,  是否为精华日记（1，0）
//"diaryImagePath":"",  日记图片
//"diaryTitle":"测试",  日记标题
//"diaryPrivateDid":0, 是否为私密日记（1，0）
//"accountHeadPath":"",  头像
//"accountName":"测试1",  账号昵称
//"diaryLikeCount":"0",   喜欢数量
//"diaryId":"78"     日记主键
public class MyDiaryVO {
    private int diaryDisposeDid;
    private String diaryImagePath;
    private String diaryTitle;
    private int diaryPrivateDid;
    private String accountHeadPath;
    private String accountName;
    /**
     * Kept as a String, not an int, matching the quoted "0" in the sample above. Parse it before
     * doing arithmetic, and expect null if it was never set.
     */
    private String diaryLikeCount;
    /**
     * The id is a String too, so compare it with equals rather than ==. Convert it before passing
     * it where an int id is expected.
     */
    private String diaryId;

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

    /**
     * Returns the flag as stored. It reads 0 when unset, and no check keeps it to 1 or 0.
     */
    public int getDiaryPrivateDid() {
        return diaryPrivateDid;
    }

    public void setDiaryPrivateDid(int diaryPrivateDid) {
        this.diaryPrivateDid = diaryPrivateDid;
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
}
