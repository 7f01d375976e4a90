/*
 * Request body carrying the account's accountJpushId for the stage wear-status request.
 */
package com.lanmeria.capp.ui.diary.model.request;

public class StageWearStatusParams {
    private String accountJpushId;

    public void setAccountJpushId(String accountJpushId) {
        this.accountJpushId = accountJpushId;
    }
}
