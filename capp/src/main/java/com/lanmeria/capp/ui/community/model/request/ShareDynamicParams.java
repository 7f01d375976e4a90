/*
 * Pairs an int dynamicId with an int shareType, both 0 until set, read and written only through
 * getters and setters.
 */
package com.lanmeria.capp.ui.community.model.request;

public class ShareDynamicParams {
    private int dynamicId;
    private int shareType;

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
