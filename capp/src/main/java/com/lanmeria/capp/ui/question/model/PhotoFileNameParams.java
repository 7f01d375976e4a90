/*
 * Request carrying a single photo file name in fileName.
 */
package com.lanmeria.capp.ui.question.model;

import com.lanmeria.capp.module.api.RequestBean;

public class PhotoFileNameParams extends RequestBean {
    private String fileName;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
