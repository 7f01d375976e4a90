/*
 * Account update request: accountId picks the account, and accountHeadPath and accountName carry
 * the new head image path and name. Any field left unset stays null.
 */
package com.lanmeria.capp.ui.person.model.request;

import com.lanmeria.capp.module.api.RequestBean;

public class UpdateAccountParams extends RequestBean {
    private String accountId;
    private String accountHeadPath;
    private String accountName;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountHeadPath(String accountHeadPath) {
        this.accountHeadPath = accountHeadPath;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
