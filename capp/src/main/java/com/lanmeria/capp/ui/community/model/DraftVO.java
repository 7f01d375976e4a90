/*
 * Holds a diary draft: id, image path list, title, content, topic id and category text, label
 * list, and three int flags. Every field is a plain stored value; none is derived from another.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

/**
 * Its diary fields share names and types with DiaryDetailVO, so values can be copied one to one,
 * but DraftVO carries no author, counts or share data.
 */
public class DraftVO  {
    private String diaryId;
    /**
     * Lists start null and are returned by reference, so edits made through a getter change this
     * draft.
     */
    private List<String> diaryImagePathList;
    private String diaryTitle;
    private String diaryContent;
    /**
     * The topic id is a String here, as in DiaryDetailVO.
     */
    private String diaryTopicId;
    private String topicCategoryContent;
    private List<TypeBean> diaryLabelList;
    /**
     * The three ints default to 0 until set, and this class does not restrict their values.
     */
    private int diaryPublicDid;
    private int diaryIssueDid;
    private int draftFlag;

    public int getDraftFlag() {
        return draftFlag;
    }

    public void setDraftFlag(int draftFlag) {
        this.draftFlag = draftFlag;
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
