/*
 * Code-login request pairing a mobile number with a verification code; both stay null until set.
 */
package com.lanmeria.capp.ui.login.model.request;

import com.lanmeria.capp.module.api.RequestBean;

public class LoginParams extends RequestBean {
    private String verificationMobile;
    private String verificationCode;

    public void setVerificationMobile(String verificationMobile) {
        this.verificationMobile = verificationMobile;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
