/*
 * Write-only holder of currPage and dataId; it has no getters, so only reflection reads them.
 */
package com.lanmeria.capp.ui.community.model.request;

public class GetSecondCommentListParams {
    private int currPage;
    private int dataId;

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }
}
