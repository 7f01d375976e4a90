/*
 * Holds the fields sent when a question is issued: title, description, a list of PhotoBean images,
 * and int fields for issue type, status and question id, each with a plain getter and setter. It
 * extends RequestBean, so any shared request fields come from there. Int fields left unset stay 0,
 * and imageList stays null until setImageList is called.
 */
package com.lanmeria.capp.ui.question.model;

import com.lanmeria.capp.module.api.RequestBean;

import java.util.ArrayList;

public class IssueQuestionParams extends RequestBean {
    private  int problemIssueDid;
    private  int problemIssueStatus;         //问题状态
    private  int problemId;         //问题Id
    private String problemTitle;   //问题标题
    private String problemExplain; //问题描述
    /**
     * Typed as ArrayList, while QuestionDetailsVo exposes its images as List, so a list taken from
     * there must be copied into an ArrayList before it is passed to setImageList.
     */
    private ArrayList<PhotoBean> imageList; //图片集

    public String getProblemTitle() {
        return problemTitle;
    }

    public void setProblemTitle(String problemTitle) {
        this.problemTitle = problemTitle;
    }

    public String getProblemExplain() {
        return problemExplain;
    }

    public void setProblemExplain(String problemExplain) {
        this.problemExplain = problemExplain;
    }

    public int getProblemIssueDid() {
        return problemIssueDid;
    }

    public void setProblemIssueDid(int problemIssueDid) {
        this.problemIssueDid = problemIssueDid;
    }

    public int getProblemIssueStatus() {
        return problemIssueStatus;
    }

    public void setProblemIssueStatus(int problemIssueStatus) {
        this.problemIssueStatus = problemIssueStatus;
    }
    public int getProblemId() {
        return problemId;
    }

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }

    public ArrayList<PhotoBean> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<PhotoBean> imageList) {
        this.imageList = imageList;
    }
}
