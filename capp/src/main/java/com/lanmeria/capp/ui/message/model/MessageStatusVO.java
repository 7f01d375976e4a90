/*
 * Wraps a single integer message status with a getter and a setter.
 */
package com.lanmeria.capp.ui.message.model;

public class MessageStatusVO {
    int messageStatus;

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }
}
