/*
 * Wraps a single string named ossfile with a plain getter and setter.
 */
package com.lanmeria.capp.ui.delivery.bean;

public class ImageUploadVO {
    private String ossfile;

    public void setOssfile(String ossfile) {
        this.ossfile = ossfile;
    }

    public String getOssfile() {
        return ossfile;
    }

}
