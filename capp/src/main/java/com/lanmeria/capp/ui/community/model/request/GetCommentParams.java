/*
 * Write-only holder of a single dataId, with no getter, read only by reflection.
 */
package com.lanmeria.capp.ui.community.model.request;

public class GetCommentParams {
    private int dataId;

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }
}
