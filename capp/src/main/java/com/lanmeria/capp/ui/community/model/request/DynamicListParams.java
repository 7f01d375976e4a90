/*
 * Write-only holder of a labelId plus paging fields currPage and pageSize; it has no getters, so
 * only reflection reads the fields.
 */
package com.lanmeria.capp.ui.community.model.request;

public class DynamicListParams {
    private int labelId;
    private int currPage;
    private int pageSize;

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
