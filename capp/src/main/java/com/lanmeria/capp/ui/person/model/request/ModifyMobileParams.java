/*
 * Request parameters for changing the account mobile number, carrying the new number and its
 * verification code in addition to whatever RequestBean contributes.
 */
package com.lanmeria.capp.ui.person.model.request;

import com.lanmeria.capp.module.api.RequestBean;

public class ModifyMobileParams extends RequestBean {
    private String accountMobile;
    private String verificationCode;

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

}
