/*
 * Paging request for questions under one label: currPage and pageSize select the page, and
 * labelId, a String here, names the label. Unset fields stay 0 or null.
 */
package com.lanmeria.capp.ui.question.model;

import com.lanmeria.capp.module.api.RequestBean;

public class AskQuestionParams extends RequestBean {
    private int currPage;
    private int pageSize;
    private String labelId;

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
