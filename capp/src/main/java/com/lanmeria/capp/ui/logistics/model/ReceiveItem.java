/*
 * Carries one received delivery as a mutable bean with plain getters and setters and no
 * validation. Strings stay null until set, and deliveryId starts at 0. ReceiveAdapter reads the
 * name, head path, express name, model serial number and courier number to fill a row. ReceiveVO
 * wraps lists of these items.
 */
package com.lanmeria.capp.ui.logistics.model;

public class ReceiveItem {
    private int deliveryId;
    private String customerName;
    private String customerHeadPath;
    private String expressName;
    /**
     * Unlike DeliveryItem, the serial and courier fields carry a receive prefix, and
     * ReceiveAdapter reads exactly these getters.
     */
    private String receiveModelSn;
    private String receiveCourierNo;



    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public int getDeliveryId() {
        return deliveryId;
    }


    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }


    public void setCustomerHeadPath(String customerHeadPath) {
        this.customerHeadPath = customerHeadPath;
    }

    public String getCustomerHeadPath() {
        return customerHeadPath;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getReceiveModelSn() {
        return receiveModelSn;
    }

    public void setReceiveModelSn(String receiveModelSn) {
        this.receiveModelSn = receiveModelSn;
    }

    public String getReceiveCourierNo() {
        return receiveCourierNo;
    }

    public void setReceiveCourierNo(String receiveCourierNo) {
        this.receiveCourierNo = receiveCourierNo;
    }
}
