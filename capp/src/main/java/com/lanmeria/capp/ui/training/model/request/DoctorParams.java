/*
 * Carries one doctor guid string, which can be set but has no getter.
 */
package com.lanmeria.capp.ui.training.model.request;

public class DoctorParams {
    private String doctorGuid;

    public void setDoctorGuid(String doctorGuid) {
        this.doctorGuid = doctorGuid;
    }
}
