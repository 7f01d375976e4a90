/*
 * Mutable holder for the values sent when saving a diary: its id, title, content and topic id,
 * lists of image paths and label ids, and two ints, diaryPublicDid and diaryIssueDid. Strings and
 * lists are null and the ints 0 until set. The list setters keep the caller's list object, so
 * later changes to that list show up here, and the getters hand back that same object.
 */
package com.lanmeria.capp.ui.community.model.request;

import java.util.List;

/**
 * @ClassName SaveDiaryParams
 * @Describe 保存日志活动的传参bean
 */
public class SaveDiaryParams {
    private String diaryId;// 日志编号
    private List<String> diaryImagePathList;//日志中图片的路径集合
    private String diaryTitle;//日志活动标题
    private String diaryContent;//日志活动内容
    private String diaryTopicId;//关联话题编号
    private List<Integer> diaryLabelIdList;//关联标签ID
    /**
     * Both int fields default to 0 when their setters are never called.
     */
    private int diaryPublicDid;
    private int diaryIssueDid;

    /**
     * Leaves every field at its default; callers fill the bean only through the setters.
     */
    public SaveDiaryParams() {

    }

    public String getDiaryId() {
        return diaryId;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public List<String> getDiaryImagePathList() {
        return diaryImagePathList;
    }

    /**
     * Stores the given reference, not a copy.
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

    public List<Integer> getDiaryLabelIdList() {
        return diaryLabelIdList;
    }

    /**
     * Same reference semantics as the image path list.
     */
    public void setDiaryLabelIdList(List<Integer> diaryLabelIdList) {
        this.diaryLabelIdList = diaryLabelIdList;
    }

    public int getDiaryPublicDid() {
        return diaryPublicDid;
    }

    public void setDiaryPublicDid(int diaryPublicDid) {
        this.diaryPublicDid = diaryPublicDid;
    }

    public int getDiaryIssueDid() {
        return diaryIssueDid;
    }

    public void setDiaryIssueDid(int diaryIssueDid) {
        this.diaryIssueDid = diaryIssueDid;
    }
}
