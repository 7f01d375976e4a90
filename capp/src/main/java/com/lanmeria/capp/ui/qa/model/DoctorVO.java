/*
 * Holder pairing a list of Doctor entries with two free-text strings, tips and attention matters;
 * it only stores data and checks nothing, so any field may be null.
 */
package com.lanmeria.capp.ui.qa.model;

import java.util.List;

public class DoctorVO {

    private List<Doctor> doctorList;
    private String tips;
    private String attentionMatters;

    public List<Doctor> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<Doctor> doctorList) {
        this.doctorList = doctorList;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getAttentionMatters() {
        return attentionMatters;
    }

    public void setAttentionMatters(String attentionMatters) {
        this.attentionMatters = attentionMatters;
    }
}
