/*
 * Carries one question row of the online-answer list, and OnlineAnswerAdapter.convert reads it
 * field by field. It holds the asker's name and avatar path, the title, read count, creation time
 * and an optional photo path, plus the answerer's name and avatar path. The answerer fields are
 * shown only when problemAnswerStatus is exactly 1; otherwise the adapter hides that block and
 * never reads them. problemId, problemPath and problemIssueDid are not used in binding the row.
 */
package com.lanmeria.capp.ui.question.model;

public class OnlineAnswerBean {

    /**
     * A null or empty value hides the time view in the adapter instead of showing a blank.
     */
    private String problemCreateTime;   //发布时间
    private String accountName;              //用户名
    private String problemTitle;  //问题标题
    /**
     * A null or empty value hides the photo view; any other value is turned into a URL by
     * ImageUtils.makePicUrl before Glide loads it.
     */
    private String imagePath;     //问题发布时展示的图片

    private String userHeadPath;   //回复者头像Url
    private String accountHeadPath; //用户头像Url
    /**
     * Kept as a String and set on a TextView as it is, so no number formatting is applied.
     */
    private String problemReadCount; //阅读量

    private int problemAnswerStatus; //问题回复状态 1:已回复 0:未回复
    private  int problemId;         //问题id

    private String userName;     //回复者姓名

    private String problemPath;
    private int problemIssueDid; //问题类型  跳转web的时候需要用《问题类型：图文6  形象展示7 网红视频8  学科推荐9》

    public String getProblemPath() {
        return problemPath;
    }

    public void setProblemPath(String problemPath) {
        this.problemPath = problemPath;
    }

    public String getProblemCreateTime() {
        return problemCreateTime;
    }

    public void setProblemCreateTime(String problemCreateTime) {
        this.problemCreateTime = problemCreateTime;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUserHeadPath() {
        return userHeadPath;
    }

    public void setUserHeadPath(String userHeadPath) {
        this.userHeadPath = userHeadPath;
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

    public String getAccountHeadPath() {
        return accountHeadPath;
    }

    public void setAccountHeadPath(String accountHeadPath) {
        this.accountHeadPath = accountHeadPath;
    }

    public int getProblemId() {
        return problemId;
    }

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getProblemIssueDid() {
        return problemIssueDid;
    }

    public void setProblemIssueDid(int problemIssueDid) {
        this.problemIssueDid = problemIssueDid;
    }
}
