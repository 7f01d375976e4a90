/*
 * Request parameters for a password change, holding the account password in addition to whatever
 * RequestBean contributes.
 */
package com.lanmeria.capp.ui.person.model.request;

import com.lanmeria.capp.module.api.RequestBean;

public class ModifyPasswordParams extends RequestBean {
    private String accountPassword;

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }

}
