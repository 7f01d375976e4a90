/*
 * Adds the Account to whatever AppHiddenVO carries.
 */
package com.lanmeria.capp.ui.main.model;

public class AccountVO extends AppHiddenVO {
    private Account account;

    public Account getAccount() {
        return account;
    }
}
