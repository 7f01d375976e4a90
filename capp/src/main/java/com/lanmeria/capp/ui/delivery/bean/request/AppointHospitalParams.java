/*
 * Holds the three values of a hospital appointment request: a delivery record ID, a hospital ID
 * and an appointment time. Each is filled through its own setter. The bean extends RequestBean and
 * is Serializable.
 */
package com.lanmeria.capp.ui.delivery.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

import java.io.Serializable;

public class AppointHospitalParams extends RequestBean implements Serializable {
    private int resultDeliveryId;
    private int resultHospitalId;
    /**
     * The time is kept as plain text. This class neither parses it nor checks its format.
     */
    private String appointHospitalTime;

    public int getResultDeliveryId() {
        return resultDeliveryId;
    }

    public void setResultDeliveryId(int resultDeliveryId) {
        this.resultDeliveryId = resultDeliveryId;
    }

    public int getResultHospitalId() {
        return resultHospitalId;
    }

    public void setResultHospitalId(int resultHospitalId) {
        this.resultHospitalId = resultHospitalId;
    }

    public String getAppointHospitalTime() {
        return appointHospitalTime;
    }

    public void setAppointHospitalTime(String appointHospitalTime) {
        this.appointHospitalTime = appointHospitalTime;
    }
}
