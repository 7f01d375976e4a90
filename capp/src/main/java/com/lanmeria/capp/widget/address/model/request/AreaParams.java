/*
 * Carries a single areaId for an area request; no getter is shown.
 */
package com.lanmeria.capp.widget.address.model.request;

public class AreaParams {
    private int areaId;

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }
}
