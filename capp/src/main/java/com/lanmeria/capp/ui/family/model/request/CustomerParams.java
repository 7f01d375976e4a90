/*
 * Request body naming one customer by customerId, on top of whatever RequestBean carries.
 */
package com.lanmeria.capp.ui.family.model.request;

import com.lanmeria.capp.module.api.RequestBean;

public class CustomerParams extends RequestBean {
    private int customerId;

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }
}
