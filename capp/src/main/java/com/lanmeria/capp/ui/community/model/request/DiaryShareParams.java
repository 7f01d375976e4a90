/*
 * Pairs a String diaryId with an int shareType; the id is null and the type 0 until their setters
 * run.
 */
package com.lanmeria.capp.ui.community.model.request;

public class DiaryShareParams {
    private String diaryId;
    private int shareType;

    public String getDiaryId() {
        return diaryId;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
