/*
 * Holds the appointment form values as a request object based on RequestBean: the person type,
 * name, mobile number, gender, four area ids and free-text details. The class has only plain
 * getters and setters, with no checks or conversions. A setter that is never called leaves its int
 * field at 0 and its String field at null, and the request carries those values.
 */
package com.lanmeria.capp.ui.appointment.request;

import com.lanmeria.capp.module.api.RequestBean;

/**
 * No field is validated, so the caller must make sure a value is acceptable before setting it.
 */
public class AppointmentParams extends RequestBean {
    /**
     * A plain int code. This class gives no meaning to its values.
     */
    private int appointPersonType;
    private String appointName;
    private String appointMobile;
    /**
     * An int code like appointPersonType. It is not checked against any set of values.
     */
    private int appointGender;
    /**
     * Four separate area ids, each set on its own. Nothing here forces them to agree with one
     * another or to be filled in order.
     */
    private int appointArea1Id;
    private int appointArea2Id;
    private int appointArea3Id;
    private int appointArea4Id;
    /**
     * Free text that is passed on as given. It is null unless set.
     */
    private String appointDetails;

    public String getAppointName() {
        return appointName;
    }

    public void setAppointName(String appointName) {
        this.appointName = appointName;
    }

    public int getAppointGender() {
        return appointGender;
    }

    public void setAppointGender(int appointGender) {
        this.appointGender = appointGender;
    }

    public String getAppointMobile() {
        return appointMobile;
    }

    public void setAppointMobile(String appointMobile) {
        this.appointMobile = appointMobile;
    }

    public int getAppointPersonType() {
        return appointPersonType;
    }

    public void setAppointPersonType(int appointPersonType) {
        this.appointPersonType = appointPersonType;
    }

    public int getAppointArea1Id() {
        return appointArea1Id;
    }

    public void setAppointArea1Id(int appointArea1Id) {
        this.appointArea1Id = appointArea1Id;
    }

    public int getAppointArea2Id() {
        return appointArea2Id;
    }

    public void setAppointArea2Id(int appointArea2Id) {
        this.appointArea2Id = appointArea2Id;
    }

    public int getAppointArea3Id() {
        return appointArea3Id;
    }

    public void setAppointArea3Id(int appointArea3Id) {
        this.appointArea3Id = appointArea3Id;
    }

    public int getAppointArea4Id() {
        return appointArea4Id;
    }

    public void setAppointArea4Id(int appointArea4Id) {
        this.appointArea4Id = appointArea4Id;
    }

    public String getAppointDetails() {
        return appointDetails;
    }

    public void setAppointDetails(String appointDetails) {
        this.appointDetails = appointDetails;
    }
}
