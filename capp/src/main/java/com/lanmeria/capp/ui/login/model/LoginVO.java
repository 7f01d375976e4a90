/*
 * Login response wrapping the signed-in Account.
 */
package com.lanmeria.capp.ui.login.model;

public class LoginVO {
    private Account account;

    public Account getAccount() {
        return account;
    }
}
