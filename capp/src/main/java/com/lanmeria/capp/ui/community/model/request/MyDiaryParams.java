/*
 * Write-only holder of paging fields currPage and pageSize; no getters, so only reflection reads
 * them.
 */
package com.lanmeria.capp.ui.community.model.request;

public class MyDiaryParams {
    private int currPage;
    private int pageSize;

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
