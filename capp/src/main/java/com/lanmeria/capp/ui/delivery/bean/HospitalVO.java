/*
 * Read-only wrapper around a single Hospital returned by a detail request.
 */
package com.lanmeria.capp.ui.delivery.bean;

public class HospitalVO {
    private Hospital hospital;

    public Hospital getHospital() {
        return hospital;
    }
}
