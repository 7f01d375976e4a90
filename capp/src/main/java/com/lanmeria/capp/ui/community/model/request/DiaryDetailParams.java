/*
 * Extends RequestBean with one String diaryId, which stays null until setDiaryId is called.
 */
package com.lanmeria.capp.ui.community.model.request;

import com.lanmeria.capp.module.api.RequestBean;

/**
 * @ClassName DiaryDetailParams
 * @Describe 日志活动详情的传参bean
 */
public class DiaryDetailParams extends RequestBean {
    private String diaryId;

    public String getDiaryId() {
        return diaryId;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }
}
