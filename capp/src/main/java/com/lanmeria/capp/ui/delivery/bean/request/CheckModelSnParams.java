/*
 * Request bean that pairs a delivery model barcode with a delivery record ID, both held as
 * strings.
 */
package com.lanmeria.capp.ui.delivery.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

import java.io.Serializable;

public class CheckModelSnParams extends RequestBean implements Serializable {
    /**
     * deliveryModelSn : 发货模型条码-String
     * deliveryId : 发货记录ID-String
     */

    private String deliveryModelSn;

    /**
     * Starts as an empty string rather than null, so getDeliveryId returns a non-null value even
     * if the setter is never called.
     */
    private String deliveryId = "";

    public String getDeliveryModelSn() {
        return deliveryModelSn;
    }

    public void setDeliveryModelSn(String deliveryModelSn) {
        this.deliveryModelSn = deliveryModelSn;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}
