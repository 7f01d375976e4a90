/*
 * Paging parameters for a record list: the page to fetch and the number of entries per page, both
 * written through setters.
 */
package com.lanmeria.capp.ui.score.model;

public class RecordListParams {
    private int currPage;
    private int pageSize;

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
