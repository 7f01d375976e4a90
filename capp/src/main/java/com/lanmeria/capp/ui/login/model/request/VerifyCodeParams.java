/*
 * Request type carrying one mobile number field, plus whatever RequestBean adds; the setter stores
 * the value unchanged.
 */
package com.lanmeria.capp.ui.login.model.request;

import com.lanmeria.capp.module.api.RequestBean;

public class VerifyCodeParams extends RequestBean {
    private String verificationMobile;

    public String getVerificationMobile() {
        return verificationMobile;
    }

    public void setVerificationMobile(String verificationMobile) {
        this.verificationMobile = verificationMobile;
    }
}
