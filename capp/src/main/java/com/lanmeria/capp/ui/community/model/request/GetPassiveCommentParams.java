/*
 * Write-only holder of dataId and dataType; it has no getters, so only reflection reads them.
 */
package com.lanmeria.capp.ui.community.model.request;

public class GetPassiveCommentParams {
    private int dataId;
    private int dataType;

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
