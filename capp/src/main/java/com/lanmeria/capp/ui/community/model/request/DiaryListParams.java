/*
 * Write-only holder of paging fields currPage and pageSize plus a labelId; it has no getters, so
 * only reflection reads the fields.
 */
package com.lanmeria.capp.ui.community.model.request;

public class DiaryListParams {
    private int currPage;
    private int pageSize;
    private int labelId;

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }
}
