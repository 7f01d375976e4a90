/*
 * Request body carrying only the account token for a product list.
 */
package com.lanmeria.capp.ui.diary.model.request;

public class ProductListParams {
    private String accountToken;

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }
}
