/*
 * Password-login request pairing accountMobile with accountPassword, the password held as a plain
 * String; both stay null until set.
 */
package com.lanmeria.capp.ui.login.model.request;

import com.lanmeria.capp.module.api.RequestBean;

public class LoginWithPasswordParams extends RequestBean {
    private String accountMobile;
    private String accountPassword;

    public void setAccountMobile(String accountMobile) {
        this.accountMobile = accountMobile;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }
}
