/*
 * Holder of dataId, typeDid and status, where dataId and typeDid are write-only.
 */
package com.lanmeria.capp.ui.community.model.request;

public class UpdateLikeParams {
    private int dataId;
    private int typeDid;
    private int status;

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setTypeDid(int typeDid) {
        this.typeDid = typeDid;
    }

    /**
     * status is the one field with a getter, so it can be read back after being set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
