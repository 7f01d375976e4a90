/*
 * Parameter object carrying the id of one message; it offers a setter and no getter.
 */
package com.lanmeria.capp.ui.score.model;

public class DeleteMessageParams {
    private int messageId;

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
