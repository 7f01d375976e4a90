/*
 * Holds one delivery record that HomePageAdapter shows as a row. It copies customerName,
 * customerHeadPath, deliveryModelSn, recordModelStatus, expressName and deliveryCourierNo into the
 * row's views without conversion.
 */
package com.lanmeria.capp.ui.main.model;

public class DeliveryList {
    /**
     * HomePageAdapter does not display deliveryId; it is only stored and returned.
     */
    private int deliveryId;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 客户头像
     */
    private String customerHeadPath;

    /**
     * 产品类型
     */
    private String deliveryModelSn;

    /**
     * 患者状态
     */
    private String recordModelStatus;

    /**
     * 快递公司
     */
    private String expressName;

    /**
     * 快递单号
     */
    private String deliveryCourierNo;

    public void setDeliveryId(int deliveryId){
        this.deliveryId = deliveryId;
    }
    public int getDeliveryId(){
        return deliveryId;
    }

    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }
    public String getCustomerName(){
        return customerName;
    }

    public void setCustomerHeadPath(String customerHeadPath){
        this.customerHeadPath = customerHeadPath;
    }
    /**
     * A null or empty head path makes HomePageAdapter show the default head image instead of
     * loading one.
     */
    public String getCustomerHeadPath(){
        return customerHeadPath;
    }

    public void setDeliveryModelSn(String deliveryModelSn){
        this.deliveryModelSn = deliveryModelSn;
    }
    public String getDeliveryModelSn(){
        return deliveryModelSn;
    }

    public void setRecordModelStatus(String recordModelStatus){
        this.recordModelStatus = recordModelStatus;
    }
    /**
     * The status is a display string, set straight into the row's status text view.
     */
    public String getRecordModelStatus(){
        return recordModelStatus;
    }

    public void setExpressName(String expressName){
        this.expressName = expressName;
    }
    public String getExpressName(){
        return expressName;
    }

    public void setDeliveryCourierNo(String deliveryCourierNo){
        this.deliveryCourierNo = deliveryCourierNo;
    }
    public String getDeliveryCourierNo(){
        return deliveryCourierNo;
    }
}
