/*
 * Paging request in which currPage picks the page and pageSize its length; both stay 0 until set.
 */
package com.lanmeria.capp.ui.inquiry.model;

import com.lanmeria.capp.module.api.RequestBean;

public class InquiryUserParams extends RequestBean {
    private int currPage;
    private int pageSize;

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
