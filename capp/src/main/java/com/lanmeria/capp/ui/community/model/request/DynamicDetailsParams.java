/*
 * Wraps one int dynamicId with a getter and setter; it is 0 until setDynamicId is called.
 */
package com.lanmeria.capp.ui.community.model.request;

/**
 * @ClassName DynamicDetailsParams
 * @Describe 动态详情的传参bean
 */
public class DynamicDetailsParams {
    private int dynamicId;//动态编号

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }
}
