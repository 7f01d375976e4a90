/*
 * Carries one sent delivery as a mutable bean. Every setter stores its value with no checks, so
 * any string may be null and deliveryId is 0 until set. SendAdapter reads the name, head path,
 * express name, courier number and model serial number to fill a row. Lists of these items arrive
 * wrapped in DeliveryVO.
 */
package com.lanmeria.capp.ui.logistics.model;

public class DeliveryItem {
    /**
     * Being an int, an item that never had setDeliveryId called reports 0, not an absent value.
     */
    private int deliveryId;
    private String customerName;
    private String customerHeadPath;
    private String deliveryModelSn;
    /**
     * Kept as free text; nothing here limits it to a fixed set of values.
     */
    private String recordModelStatus;
    private String expressName;
    private String deliveryCourierNo;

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


    public void setDeliveryModelSn(String deliveryModelSn) {
        this.deliveryModelSn = deliveryModelSn;
    }

    public String getDeliveryModelSn() {
        return deliveryModelSn;
    }


    public void setRecordModelStatus(String recordModelStatus) {
        this.recordModelStatus = recordModelStatus;
    }

    public String getRecordModelStatus() {
        return recordModelStatus;
    }


    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressName() {
        return expressName;
    }


    public void setDeliveryCourierNo(String deliveryCourierNo) {
        this.deliveryCourierNo = deliveryCourierNo;
    }

    public String getDeliveryCourierNo() {
        return deliveryCourierNo;
    }

}
