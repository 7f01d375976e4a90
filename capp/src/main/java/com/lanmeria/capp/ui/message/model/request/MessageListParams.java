/*
 * Paging request giving the page number and page size; unlike most requests here, it does not
 * extend RequestBean.
 */
package com.lanmeria.capp.ui.message.model.request;

public class MessageListParams {
    private int currPage;
    private int pageSize;

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
