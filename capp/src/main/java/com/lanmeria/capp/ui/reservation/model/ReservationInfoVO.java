/*
 * Holds the data of one reservation returned for the details screen. It has plain getters and
 * setters with no checks. `ReservationInfoActivity` reads each String field into one text view,
 * and the three area names are joined as area 2, then 3, then 4, whatever their declaration order
 * here.
 */
package com.lanmeria.capp.ui.reservation.model;

/**
 * Every getter returns the stored value unchanged, so a field that was never set reads as null, or
 * 0 for `appointId`.
 */
public class ReservationInfoVO {
    private String appointPersonType;
    /**
     * Area names are numbered, not named. The display order comes from the argument order passed
     * to `joinAreas`, not from the order of these fields.
     */
    private String appointArea2Name;
    private String  appointGender;
    private String appointArea4Name;
    private String appointArea3Name;
    private String  appointMobile;
    private String appointName;
    /**
     * The only non-String field, so it defaults to 0 rather than null when unset.
     */
    private int appointId;
    private String appointDetails;

    public String getAppointPersonType() {
        return appointPersonType;
    }

    public void setAppointPersonType(String appointPersonType) {
        this.appointPersonType = appointPersonType;
    }

    public String getAppointArea2Name() {
        return appointArea2Name;
    }

    public void setAppointArea2Name(String appointArea2Name) {
        this.appointArea2Name = appointArea2Name;
    }

    public String getAppointGender() {
        return appointGender;
    }

    public void setAppointGender(String appointGender) {
        this.appointGender = appointGender;
    }

    public String getAppointArea4Name() {
        return appointArea4Name;
    }

    public void setAppointArea4Name(String appointArea4Name) {
        this.appointArea4Name = appointArea4Name;
    }

    public String getAppointArea3Name() {
        return appointArea3Name;
    }

    public void setAppointArea3Name(String appointArea3Name) {
        this.appointArea3Name = appointArea3Name;
    }

    public String getAppointMobile() {
        return appointMobile;
    }

    public void setAppointMobile(String appointMobile) {
        this.appointMobile = appointMobile;
    }

    public String getAppointName() {
        return appointName;
    }

    public void setAppointName(String appointName) {
        this.appointName = appointName;
    }

    public int getAppointId() {
        return appointId;
    }

    public void setAppointId(int appointId) {
        this.appointId = appointId;
    }

    public String getAppointDetails() {
        return appointDetails;
    }

    public void setAppointDetails(String appointDetails) {
        this.appointDetails = appointDetails;
    }
}
