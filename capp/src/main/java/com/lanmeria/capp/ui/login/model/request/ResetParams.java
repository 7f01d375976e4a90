/*
 * Holds the same three fields as RegistParams (mobile number, verification code and password) in a
 * separate request type, with plain getters and setters and no validation.
 */
package com.lanmeria.capp.ui.login.model.request;

import com.lanmeria.capp.module.api.RequestBean;

/**
 * As a RequestBean subclass it can be passed wherever that base type is expected.
 */
public class ResetParams extends RequestBean {
    private String accountMobile;
    private String verificationCode;
    private String accountPassword;

    public String getAccountMobile() {
        return accountMobile;
    }

    public void setAccountMobile(String accountMobile) {
        this.accountMobile = accountMobile;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }
}
