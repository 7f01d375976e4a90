/*
 * Carries the delivery id whose steps getDeliveryFlow requests.
 */
package com.lanmeria.capp.ui.workflow.model.request;

public class WorkFlowParams {
    private int deliveryId;

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }
}
