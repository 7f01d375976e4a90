/*
 * Carries only an accountCaseGuid string, the same field name Account uses, with a plain getter
 * and setter.
 */
package com.lanmeria.capp.ui.main.model;

public class BindVO
{
    private String accountCaseGuid;

    public String getAccountCaseGuid() {
        return accountCaseGuid;
    }

    public void setAccountCaseGuid(String accountCaseGuid) {
        this.accountCaseGuid = accountCaseGuid;
    }


}
