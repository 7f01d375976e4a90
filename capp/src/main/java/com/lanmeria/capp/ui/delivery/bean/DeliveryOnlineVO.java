/*
 * Read-only reply with a status code, a text content and a wx string, none of which it sets
 * itself.
 */
package com.lanmeria.capp.ui.delivery.bean;

public class DeliveryOnlineVO {
    private int status;
    private String content;
    private String wx;

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getWx() {
        return wx;
    }
}
