/*
 * Read-only picture-check reply with an integer status and a text content.
 */
package com.lanmeria.capp.ui.delivery.bean;

public class CheckPicVO {
    private int status;
    private String content;

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }
}
