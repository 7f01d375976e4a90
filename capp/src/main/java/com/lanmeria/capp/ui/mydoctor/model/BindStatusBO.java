/*
 * Holds one int accountCaseGuid behind a plain getter and setter; it reads 0 until it is set.
 */
package com.lanmeria.capp.ui.mydoctor.model;

public class BindStatusBO {
    private int accountCaseGuid;

    public int getAccountCaseGuid() {
        return accountCaseGuid;
    }

    public void setAccountCaseGuid(int accountCaseGuid) {
        this.accountCaseGuid = accountCaseGuid;
    }
}
