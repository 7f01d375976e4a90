/*
 * Write-only holder for saving a comment: the text in commentContent, dataId and dataType, and
 * commentPassivePersonId with commentPassivePersonType; it has no getters, so its fields are read
 * only by reflection, and unset ints stay 0.
 */
package com.lanmeria.capp.ui.community.model.request;

public class SaveCommentParams {
    private String commentContent;
    private int dataId;
    private int dataType;
    private int commentPassivePersonId;
    private int commentPassivePersonType;

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setCommentPassivePersonId(int commentPassivePersonId) {
        this.commentPassivePersonId = commentPassivePersonId;
    }

    public void setCommentPassivePersonType(int commentPassivePersonType) {
        this.commentPassivePersonType = commentPassivePersonType;
    }
}
