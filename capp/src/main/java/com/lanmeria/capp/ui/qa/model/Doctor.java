/*
 * Serializable holder for one doctor's name, avatar path, territory text and explanation, with
 * plain getters and setters; the adapter splits the territory into labels and turns the avatar
 * path into an image URL.
 */
package com.lanmeria.capp.ui.qa.model;

import java.io.Serializable;

public class Doctor implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized Doctor objects readable after fields are added or
     * removed.
     */
    private static final long serialVersionUID = -6042686213291310560L;
    private String doctorName;
    private String doctorHeadPath;
    private String doctorTerritory;
    private String doctorExplain;

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorHeadPath() {
        return doctorHeadPath;
    }

    public void setDoctorHeadPath(String doctorHeadPath) {
        this.doctorHeadPath = doctorHeadPath;
    }

    public String getDoctorTerritory() {
        return doctorTerritory;
    }

    public void setDoctorTerritory(String doctorTerritory) {
        this.doctorTerritory = doctorTerritory;
    }

    public String getDoctorExplain() {
        return doctorExplain;
    }

    public void setDoctorExplain(String doctorExplain) {
        this.doctorExplain = doctorExplain;
    }
}
