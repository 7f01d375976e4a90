/*
 * Serializable holder of a patient photo path, a doctor name and a hospital name, all read through
 * getters.
 */
package com.lanmeria.capp.ui.training.model;

import java.io.Serializable;

public class NewTrainingSwitchBO implements Serializable {
    private String patientPhotoPath;
    private String doctorName;
    private String hospitalName;

    public String getPatientPhotoPath() {
        return patientPhotoPath;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }
}
