/*
 * Request for a page of hospitals tied to a deliveryId, sorted by orderField in orderType order,
 * starting at currPage. Any field left unset stays 0 or null.
 */
package com.lanmeria.capp.ui.delivery.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

import java.io.Serializable;

public class GetHospitalParams extends RequestBean implements Serializable {
    private int deliveryId;
    private String orderField;
    private String orderType;
    private int currPage;

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }
}
