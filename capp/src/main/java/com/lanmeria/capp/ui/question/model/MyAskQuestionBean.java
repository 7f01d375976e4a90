/*
 * Carries one question from the user's own asked-questions list: title, creation time, read and
 * like counts, like, audit and answer states, id and two paths, each with a getter and setter and
 * no logic. The counts are Strings, so they can be shown as they are but must be parsed before any
 * arithmetic. The states are ints, so a value the response never sets reads as 0.
 */
package com.lanmeria.capp.ui.question.model;

public class MyAskQuestionBean {

    private String problemReadCount;       //阅读量
    private String problemTitle;           //问题标题
    private String problemCreateTime;      //问题发布日期(yyyy-MM-dd格式)


    private String problemLikeCount;       //问题点赞数
    /**
     * An unset value of 0 reads as not liked.
     */
    private int problemLikeStatus;           //0:未点赞，1：已点赞
    /**
     * No meaning is listed for 0, so a bean whose audit state was never set matches none of the
     * three listed states.
     */
    private int problemAuditDid;           //审核状态  1:审核中 2审核通过 3审核不通过
    /**
     * An unset value of 0 reads as not answered, which matches the check OnlineAnswerAdapter makes
     * against 1 for its own bean.
     */
    private int problemAnswerStatus;       //问题回复状态 1:已回复 0:未回复
    private int problemId;                 //问题Id


    private String imagePath;
    private String problemPath;

    public String getProblemPath() {
        return problemPath;
    }

    public void setProblemPath(String problemPath) {
        this.problemPath = problemPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getProblemAuditDid() {
        return problemAuditDid;
    }

    public void setProblemAuditDid(int problemAuditDid) {
        this.problemAuditDid = problemAuditDid;
    }

    public String getProblemCreateTime() {
        return problemCreateTime;
    }

    public void setProblemCreateTime(String problemCreateTime) {
        this.problemCreateTime = problemCreateTime;
    }

    public String getProblemLikeCount() {
        return problemLikeCount;
    }

    public void setProblemLikeCount(String problemLikeCount) {
        this.problemLikeCount = problemLikeCount;
    }

    public String getProblemReadCount() {
        return problemReadCount;
    }

    public void setProblemReadCount(String problemReadCount) {
        this.problemReadCount = problemReadCount;
    }

    public int getProblemAnswerStatus() {
        return problemAnswerStatus;
    }

    public void setProblemAnswerStatus(int problemAnswerStatus) {
        this.problemAnswerStatus = problemAnswerStatus;
    }

    public String getProblemTitle() {
        return problemTitle;
    }

    public void setProblemTitle(String problemTitle) {
        this.problemTitle = problemTitle;
    }


    public int getProblemLikeStatus() {
        return problemLikeStatus;
    }

    public void setProblemLikeStatus(int problemLikeStatus) {
        this.problemLikeStatus = problemLikeStatus;
    }

    public int getProblemId() {
        return problemId;
    }

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }
}
