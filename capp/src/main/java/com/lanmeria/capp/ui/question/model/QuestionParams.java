/*
 * Request naming one question by problemId, on the RequestBean base.
 */
package com.lanmeria.capp.ui.question.model;

import com.lanmeria.capp.module.api.RequestBean;

public class QuestionParams extends RequestBean {
    private int problemId;

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }
}
