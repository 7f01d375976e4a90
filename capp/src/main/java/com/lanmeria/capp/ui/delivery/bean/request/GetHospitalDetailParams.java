/*
 * Request naming one hospital by id; being Serializable, it can travel in an Intent extra.
 */
package com.lanmeria.capp.ui.delivery.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

import java.io.Serializable;

public class GetHospitalDetailParams extends RequestBean implements Serializable {
    private int hospitalId;

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }
}
