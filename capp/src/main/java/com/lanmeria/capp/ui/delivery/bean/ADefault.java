/*
 * Holds one record of receive-address settings: an int id plus address, telephone and zip code
 * strings, each reached through a plain getter and setter with no checks and Java's own defaults
 * of 0 and null.
 */
package com.lanmeria.capp.ui.delivery.bean;

import java.io.Serializable;

/**
 * Serializable, and every field is an int or a String, so the whole object serializes with no
 * extra handling.
 */
public class ADefault implements Serializable {
    private int settingId;
    private String settingReceiveAddress;
    private String settingReceiveTelephone;
    private String settingReceiveZipcode;

    public int getSettingId() {
        return settingId;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    public String getSettingReceiveAddress() {
        return settingReceiveAddress;
    }

    public void setSettingReceiveAddress(String settingReceiveAddress) {
        this.settingReceiveAddress = settingReceiveAddress;
    }

    public String getSettingReceiveZipcode() {
        return settingReceiveZipcode;
    }

    public void setSettingReceiveZipcode(String settingReceiveZipcode) {
        this.settingReceiveZipcode = settingReceiveZipcode;
    }

    public String getSettingReceiveTelephone() {
        return settingReceiveTelephone;
    }

    public void setSettingReceiveTelephone(String settingReceiveTelephone) {
        this.settingReceiveTelephone = settingReceiveTelephone;
    }
}
