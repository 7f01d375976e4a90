/*
 * Models a question-details response as a wrapper whose single field, problem, holds a ProblemBean
 * with the question's text, author, counts, states and images. Both classes only hold data, with
 * getters and setters and no logic, so their field names and types must keep matching the keys and
 * value kinds in the sample comment below. The same question fields also appear in
 * OnlineAnswerBean and MyAskQuestionBean, but with different types in places. problemReadCount,
 * for example, is an int here but a String there, so code that moves values between them must
 * convert.
 */
package com.lanmeria.capp.ui.question.model;

import java.util.List;

public class QuestionDetailsVo  {

    /**
     * Null until it is set, so callers must check it before reading any ProblemBean field.
     */
    private ProblemBean problem;

    public ProblemBean getProblem() {
        return problem;
    }

    public void setProblem(ProblemBean problem) {
        this.problem = problem;
    }

    /**
     * Declared static, so instances need no enclosing QuestionDetailsVo and can be built on their
     * own.
     */
    public static class ProblemBean {
        /**
         * accountName : 发布人的名字
         * problemIssueDid : 3
         * accountHeadPath : /pic/12582583316820/b1517284886485-1112004173.jpeg
         * problemReadCount : 0
         * problemExplain : 问题描述
         * problemLikeCount : 0
         * problemAccountId : 12347340505895
         * problemTitle : 问题标题
         * problemCreateTime : 2021-01-13  问题发布时间
         * problemViewFlag : 0
         * problemLikeStatus : 0    0：未点赞 1：已点赞
         * problemAnswerStatus : 0  1:已回复 0:未回复
         * imageList :[{imagePath:'/pic/1235343335/b1517284886485-1112004173.jpeg'},{imagePath: '/pic/1235343335/b1517284886485-1112004173.jpeg'}]
         * problemId : 12582583316820
         */

        private String accountName;           //用户名称
        private int problemIssueDid;           //问题发布类型
        private String accountHeadPath;        //用户头像路径
        /**
         * An int here, so a missing value reads as 0. It must be turned into text before it is
         * shown, because TextView.setText with an int argument treats that int as a string
         * resource id.
         */
        private int problemReadCount;          //阅读数
        private String problemExplain;         //问题描述
        private String problemLikeCount;       //点赞数
        private long problemAccountId;         //用户ID
        private String problemTitle;           //问题标题
        private String problemCreateTime;      //发布时间
        /**
         * No meaning is given for its values; like the other int fields it reads 0 when absent.
         */
        private int problemViewFlag;
        private int problemLikeStatus;         //当前用户问题点赞状态 0：未点赞 1：已点赞
        private int problemAnswerStatus;       //问题回复状态 1:已回复 0:未回复
        private int problemId;                 //问题Id
        /**
         * Declared as List, so it can be handed straight to the QuestionPhotoAdapter constructor.
         * It must be copied into an ArrayList for IssueQuestionParams.setImageList, and it may be
         * null when no images are set.
         */
        private List<PhotoBean> imageList;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public int getProblemReadCount() {
            return problemReadCount;
        }

        public void setProblemReadCount(int problemReadCount) {
            this.problemReadCount = problemReadCount;
        }

        public int getProblemIssueDid() {
            return problemIssueDid;
        }

        public void setProblemIssueDid(int problemIssueDid) {
            this.problemIssueDid = problemIssueDid;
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

        public int getProblemViewFlag() {
            return problemViewFlag;
        }

        public void setProblemViewFlag(int problemViewFlag) {
            this.problemViewFlag = problemViewFlag;
        }

        public int getProblemAnswerStatus() {
            return problemAnswerStatus;
        }

        public void setProblemAnswerStatus(int problemAnswerStatus) {
            this.problemAnswerStatus = problemAnswerStatus;
        }

        public String getProblemExplain() {
            return problemExplain;
        }

        public void setProblemExplain(String problemExplain) {
            this.problemExplain = problemExplain;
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

        public long getProblemAccountId() {
            return problemAccountId;
        }

        public void setProblemAccountId(long problemAccountId) {
            this.problemAccountId = problemAccountId;
        }

        public List<PhotoBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<PhotoBean> imageList) {
            this.imageList = imageList;
        }


    }



}
