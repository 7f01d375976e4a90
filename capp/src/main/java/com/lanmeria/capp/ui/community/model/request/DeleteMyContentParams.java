/*
 * Plain mutable holder for two int values, typeDid and dataId, both 0 until their setters run,
 * with no checks on either.
 */
package com.lanmeria.capp.ui.community.model.request;

/**
 * @ClassName DeleteMyContentParams
 * @Describe 删除互动的参数bean
 */
public class DeleteMyContentParams {
    private int typeDid;
    private int dataId;


    public int getTypeDid() {
        return typeDid;
    }

    public void setTypeDid(int typeDid) {
        this.typeDid = typeDid;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }
}
