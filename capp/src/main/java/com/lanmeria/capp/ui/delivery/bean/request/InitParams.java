/*
 * Request bean with one string field, pre-filled with a fixed value that setTest can replace.
 */
package com.lanmeria.capp.ui.delivery.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

import java.io.Serializable;

/**
 * 初始化参数
 */

public class InitParams extends RequestBean implements Serializable {
    private String test = "testwf";

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }
}
