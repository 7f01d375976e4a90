/*
 * A mutable bean for one delivery record: numeric ids, names, a tracking number, an avatar path, a
 * model serial, a colour dictionary entry, a status code and two timestamps. Each value is exposed
 * through a plain getter and setter with no validation or derived state. Within this code it
 * appears only as the delivery held by WorkFlowVO.
 */
package com.lanmeria.capp.ui.workflow.model;

public class Delivery {

    /**
     * The int ids default to 0 and the String fields to null until they are set, so an id of 0
     * cannot be told apart from an unset one.
     */
    private int deliveryId;                 //交付ID
    private int deliveryAccountId;          //账户ID
    private int deliveryCompanyId;          //物流公司ID
    private String deliveryCompanyName;     //物流公司名称
    private String deliveryCourierNo;       //物流单号
    private int deliveryCustomerId;         //客户ID
    private String deliveryCustomerName;    //客户名称
    private String deliveryCustomerHeadPath;//客户头像
    private String deliveryModelSn;         //矫治模型Sn
    /**
     * The colour is kept as a dictionary id plus its display name. Setting one does not update the
     * other, so callers must keep the two consistent.
     */
    private int deliveryPrototypeColorDid;              //矫治模型颜色字典Id
    private String deliveryPrototypeColorDname;         //矫治模型颜色字典名称
    /**
     * Status is a bare int; this class defines no constants or allowed range for it.
     */
    private int deliveryStatus;             //状态
    /**
     * Both timestamps are longs. No unit or time zone is fixed by this class, and each stays 0
     * until its setter runs.
     */
    private long deliveryCreateTime;        //创建时间
    private long deliveryUpdateTime;        //更新时间

    /**
     * Every setter stores its argument as given, with no range check on ids and no null check on
     * strings.
     */
    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public int getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryAccountId(int deliveryAccountId) {
        this.deliveryAccountId = deliveryAccountId;
    }

    public int getDeliveryAccountId() {
        return deliveryAccountId;
    }

    public void setDeliveryCompanyId(int deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
    }

    public int getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public void setDeliveryCourierNo(String deliveryCourierNo) {
        this.deliveryCourierNo = deliveryCourierNo;
    }

    public String getDeliveryCourierNo() {
        return deliveryCourierNo;
    }

    public void setDeliveryCustomerId(int deliveryCustomerId) {
        this.deliveryCustomerId = deliveryCustomerId;
    }

    public int getDeliveryCustomerId() {
        return deliveryCustomerId;
    }

    public void setDeliveryCustomerName(String deliveryCustomerName) {
        this.deliveryCustomerName = deliveryCustomerName;
    }

    public String getDeliveryCustomerName() {
        return deliveryCustomerName;
    }

    public void setDeliveryCustomerHeadPath(String deliveryCustomerHeadPath) {
        this.deliveryCustomerHeadPath = deliveryCustomerHeadPath;
    }

    public String getDeliveryCustomerHeadPath() {
        return deliveryCustomerHeadPath;
    }

    public void setDeliveryModelSn(String deliveryModelSn) {
        this.deliveryModelSn = deliveryModelSn;
    }

    public String getDeliveryModelSn() {
        return deliveryModelSn;
    }

    public void setDeliveryPrototypeColorDid(int deliveryPrototypeColorDid) {
        this.deliveryPrototypeColorDid = deliveryPrototypeColorDid;
    }

    public int getDeliveryPrototypeColorDid() {
        return deliveryPrototypeColorDid;
    }

    public void setDeliveryPrototypeColorDname(String deliveryPrototypeColorDname) {
        this.deliveryPrototypeColorDname = deliveryPrototypeColorDname;
    }

    public String getDeliveryPrototypeColorDname() {
        return deliveryPrototypeColorDname;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryCreateTime(long deliveryCreateTime) {
        this.deliveryCreateTime = deliveryCreateTime;
    }

    public long getDeliveryCreateTime() {
        return deliveryCreateTime;
    }

    public void setDeliveryUpdateTime(long deliveryUpdateTime) {
        this.deliveryUpdateTime = deliveryUpdateTime;
    }

    public long getDeliveryUpdateTime() {
        return deliveryUpdateTime;
    }

}
