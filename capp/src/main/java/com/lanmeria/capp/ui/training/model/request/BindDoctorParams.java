/*
 * Carries one doctor guid string, which can be set but has no getter.
 */
package com.lanmeria.capp.ui.training.model.request;

public class BindDoctorParams {
    private String adDoctorGuid;

    public void setAdDoctorGuid(String adDoctorGuid) {
        this.adDoctorGuid = adDoctorGuid;
    }
}
