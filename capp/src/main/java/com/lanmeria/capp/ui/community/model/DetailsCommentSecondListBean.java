/*
 * Holds one comment entry as plain fields with getters and setters and no logic: author id, name,
 * type and head path, content, creation time, like count, a delete flag, a parent id and a passive
 * person's name.
 */
package com.lanmeria.capp.ui.community.model;

/**
 * Shares most field names with Comment, but its parent link is named parentId instead of
 * commentParentId. Code that copies between the two by field name must handle that field
 * separately.
 */
public class DetailsCommentSecondListBean {

    private String personName;
    private int commentLikeCount;
    private String passivePersonName;
    private String personHeadPath;
    private int commentId;
    /**
     * Stored as the given String; no parsing or validation.
     */
    private String commentCreateTime;
    private int personId;
    private String commentContent;
    private int personType;
    /**
     * Int fields default to 0 and String fields to null until set; no field here has an explicit
     * initializer.
     */
    private int deleteShowFlag;
    private int parentId;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public int getCommentLikeCount() {
        return commentLikeCount;
    }

    public void setCommentLikeCount(int commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public String getPassivePersonName() {
        return passivePersonName;
    }

    public void setPassivePersonName(String passivePersonName) {
        this.passivePersonName = passivePersonName;
    }

    public String getPersonHeadPath() {
        return personHeadPath;
    }

    public void setPersonHeadPath(String personHeadPath) {
        this.personHeadPath = personHeadPath;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getCommentCreateTime() {
        return commentCreateTime;
    }

    public void setCommentCreateTime(String commentCreateTime) {
        this.commentCreateTime = commentCreateTime;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public int getDeleteShowFlag() {
        return deleteShowFlag;
    }

    public void setDeleteShowFlag(int deleteShowFlag) {
        this.deleteShowFlag = deleteShowFlag;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
