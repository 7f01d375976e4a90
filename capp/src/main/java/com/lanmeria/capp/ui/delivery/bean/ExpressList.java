/*
 * Represents one express carrier entry with an int id, a GUID string, two code strings, a display
 * name and a long update time. NewDeliveryVO holds a list of these, and every member is a plain
 * accessor.
 */
package com.lanmeria.capp.ui.delivery.bean;

import java.io.Serializable;

/**
 * Serializable; every field is a primitive or a String.
 */
public class ExpressList implements Serializable {
    private int expressId;

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public int getExpressId() {
        return expressId;
    }

    /**
     * expressGuid : 26bf6737-ce0e-4b92-8750-ca3114d18f0c
     * expressCode : postal
     * expressName : 邮政快递
     * expressCode100 : youzhengguonei
     * expressUpdateTime : 636793801896485956
     */

    private String expressGuid;
    /**
     * expressCode and expressCode100 are separate strings, and neither is derived from the other
     * here.
     */
    private String expressCode;
    private String expressName;
    private String expressCode100;
    /**
     * A long because the sample update time in the block comment exceeds the int maximum of
     * 2147483647; narrowing it to int would overflow.
     */
    private long expressUpdateTime;

    public void setExpressGuid(String expressGuid) {
        this.expressGuid = expressGuid;
    }

    public String getExpressGuid() {
        return expressGuid;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressCode100(String expressCode100) {
        this.expressCode100 = expressCode100;
    }

    public String getExpressCode100() {
        return expressCode100;
    }

    public void setExpressUpdateTime(long expressUpdateTime) {
        this.expressUpdateTime = expressUpdateTime;
    }

    public long getExpressUpdateTime() {
        return expressUpdateTime;
    }
}
