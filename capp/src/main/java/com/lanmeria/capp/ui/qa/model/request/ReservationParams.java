/*
 * Request body carrying only the account's YunXin id, with a getter and setter.
 */
package com.lanmeria.capp.ui.qa.model.request;

public class ReservationParams {
    private String accountYunXinId;

    public String getAccountYunXinId() {
        return accountYunXinId;
    }

    public void setAccountYunXinId(String accountYunXinId) {
        this.accountYunXinId = accountYunXinId;
    }
}
