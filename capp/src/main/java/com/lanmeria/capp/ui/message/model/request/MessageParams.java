/*
 * Request naming one message by messageId.
 */
package com.lanmeria.capp.ui.message.model.request;

public class MessageParams {
    private int messageId;

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
