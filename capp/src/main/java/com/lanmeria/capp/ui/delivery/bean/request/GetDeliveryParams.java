/*
 * Request bean holding one int delivery record ID. An instance whose ID is never set carries 0,
 * the int default.
 */
package com.lanmeria.capp.ui.delivery.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

import java.io.Serializable;

public class GetDeliveryParams extends RequestBean implements Serializable {
    /**
     * {
     * "deliveryId":-int
     * }
     */

    private int deliveryId;

    public int getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

}
