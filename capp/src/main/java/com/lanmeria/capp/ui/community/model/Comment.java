/*
 * Holds one comment as plain fields: the author's id, type, name and head path, the text, creation
 * time, parent id and like state, a passive person's name, head path and content, and status,
 * delete and path fields for an article and a video. No getter computes anything, so every rule
 * about these values lives in the code that reads them. Unlike AddTopicDiaryVO, it does not
 * implement Serializable.
 */
package com.lanmeria.capp.ui.community.model;

public class Comment {


    /**
     * Unset int fields read as 0, so a 0 here cannot be told apart from a value that was never
     * filled.
     */
    private int personType;
    private int personId;
    private String personName;
    private String personHeadPath;
    private int commentId;
    private int commentDataId;

    private int commentDataType;
    private String commentContent;
    /**
     * Kept as the String it was given; this class does no parsing or formatting.
     */
    private String commentCreateTime;
    /**
     * An int like commentId; the class does not check that it refers to an existing comment or
     * that it differs from commentId.
     */
    private int commentParentId;
    private int commentLikeCount;

    /**
     * These accessors are declared before their fields further down; declaration order in a Java
     * class does not change behaviour.
     */
    public String getPassivePersonName() {
        return passivePersonName;
    }

    public void setPassivePersonName(String passivePersonName) {
        this.passivePersonName = passivePersonName;
    }

    public String getPassivePersonHeadPath() {
        return passivePersonHeadPath;
    }

    public void setPassivePersonHeadPath(String passivePersonHeadPath) {
        this.passivePersonHeadPath = passivePersonHeadPath;
    }


    /**
     * Unset String fields stay null, so readers must handle a null name, path or content.
     */
    private String passivePersonName;
    private String passivePersonHeadPath;
    private int deleteShowFlag;

    /**
     * Held separately from commentLikeCount; nothing here keeps the status and the count
     * consistent when either is set.
     */
    private int commentLikeStatus;

    public int getCommentLikeStatus() {
        return commentLikeStatus;
    }

    public void setCommentLikeStatus(int commentLikeStatus) {
        this.commentLikeStatus = commentLikeStatus;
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


    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }


    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }


    public int getCommentDataType() {
        return commentDataType;
    }

    public void setCommentDataType(int commentDataType) {
        this.commentDataType = commentDataType;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentCreateTime() {
        return commentCreateTime;
    }

    public void setCommentCreateTime(String commentCreateTime) {
        this.commentCreateTime = commentCreateTime;
    }

    public int getCommentLikeCount() {
        return commentLikeCount;
    }

    public void setCommentLikeCount(int commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }


    public int getCommentParentId() {
        return commentParentId;
    }

    public void setCommentParentId(int commentParentId) {
        this.commentParentId = commentParentId;
    }


    public String getPersonHeadPath() {
        return personHeadPath;
    }

    public void setPersonHeadPath(String personHeadPath) {
        this.personHeadPath = personHeadPath;
    }


    public int getCommentDataId() {
        return commentDataId;
    }

    public void setCommentDataId(int commentDataId) {
        this.commentDataId = commentDataId;
    }


    /**
     * Explicitly 0, which is also the int default, so the initializer changes nothing.
     */
    private int noExist = 0;
    public int getNoExist() {
        return noExist;
    }

    public void setNoExist(int noExist) {
        this.noExist = noExist;
    }


    private String passiveCommentContent;

    public String getPassiveCommentContent() {
        return passiveCommentContent;
    }

    public void setPassiveCommentContent(String passiveCommentContent) {
        this.passiveCommentContent = passiveCommentContent;
    }

    /**
     * The only field here that starts non-zero: a Comment created without calling setLikeShowFlag
     * reports 1.
     */
    private int likeShowFlag = 1;

    public int getLikeShowFlag() {
        return likeShowFlag;
    }

    public void setLikeShowFlag(int likeShowFlag) {
        this.likeShowFlag = likeShowFlag;
    }


    /**
     * Two parallel sets of fields for an article and a video. Each has a status int, a delete int
     * and a path, all independent of the comment fields above.
     */
    private int articleStatusDid;
    private int articleDeleteDid;
    private String articlePath;
    private String videoPath;
    private int videoStatusDid;
    private int videoDeleteDid;

    public String getArticlePath() {
        return articlePath;
    }

    public void setArticlePath(String articlePath) {
        this.articlePath = articlePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getArticleStatusDid() {
        return articleStatusDid;
    }

    public void setArticleStatusDid(int articleStatusDid) {
        this.articleStatusDid = articleStatusDid;
    }

    public int getArticleDeleteDid() {
        return articleDeleteDid;
    }

    public void setArticleDeleteDid(int articleDeleteDid) {
        this.articleDeleteDid = articleDeleteDid;
    }

    public int getVideoStatusDid() {
        return videoStatusDid;
    }

    public void setVideoStatusDid(int videoStatusDid) {
        this.videoStatusDid = videoStatusDid;
    }

    public int getVideoDeleteDid() {
        return videoDeleteDid;
    }

    public void setVideoDeleteDid(int videoDeleteDid) {
        this.videoDeleteDid = videoDeleteDid;
    }
}
