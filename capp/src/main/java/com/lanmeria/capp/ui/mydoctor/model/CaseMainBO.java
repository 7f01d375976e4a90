/*
 * Serializable holder for a case's id, avatar path, patient name, patient photo path and patient
 * contact, so an instance can be passed as a whole. The photo path is stored in patientPhotoPath
 * but is read and written only through getPhotoBigPath and setPhotoBigPath.
 */
package com.lanmeria.capp.ui.mydoctor.model;

import java.io.Serializable;

public class CaseMainBO implements Serializable{
    private String ID;
    private String avatarPath;
    private String patientName;
    private String patientPhotoPath;
    private String patientContact;

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
    }

    public String getPhotoBigPath() {
        return patientPhotoPath;
    }

    public void setPhotoBigPath(String photoBigPath) {
        this.patientPhotoPath = photoBigPath;
    }

    public String getPatientContact() {
        return patientContact;
    }

    public void setPatientContact(String patientContact) {
    }
}
