/*
 * Request bean naming a hospital and a delivery record by int IDs. Each is set independently, and
 * a field left unset stays 0.
 */
package com.lanmeria.capp.ui.delivery.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

import java.io.Serializable;

public class GetReservedHospitalParams extends RequestBean implements Serializable {
    /**
     * resultHospitalId : 医院ID-int
     * resultDeliveryId : 发货记录ID-int
     */

    private int resultHospitalId;
    /**
     * AppointHospitalParams uses the same two IDs but adds an appointment time.
     */
    private int resultDeliveryId;

    public int getResultHospitalId() {
        return resultHospitalId;
    }

    public void setResultHospitalId(int resultHospitalId) {
        this.resultHospitalId = resultHospitalId;
    }

    public int getResultDeliveryId() {
        return resultDeliveryId;
    }

    public void setResultDeliveryId(int resultDeliveryId) {
        this.resultDeliveryId = resultDeliveryId;
    }
}
