/*
 * Holds one area's numeric id and name, as one entry of AreaVO's list.
 */
package com.lanmeria.capp.widget.address.model;

public class AreaItem {
    private int areaId;
    private String areaName;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
