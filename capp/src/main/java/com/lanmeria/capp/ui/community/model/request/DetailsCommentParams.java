/*
 * Write-only holder of the fields dataType, status and dataId plus paging by currPage and
 * pageSize; with no getters, its private fields can only be read by reflection.
 */
package com.lanmeria.capp.ui.community.model.request;

public class DetailsCommentParams {
    private int dataType;
    private int status;
    private int dataId;
    private int currPage;
    private int pageSize;

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
