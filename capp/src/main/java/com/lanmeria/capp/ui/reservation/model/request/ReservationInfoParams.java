/*
 * Request parameter object carrying one int, appointId, which is set and read through a plain
 * getter and setter.
 */
package com.lanmeria.capp.ui.reservation.model.request;

public class ReservationInfoParams {

    private int appointId;

    public int getAppointId() {
        return appointId;
    }

    public void setAppointId(int appointId) {
        this.appointId = appointId;
    }
}
