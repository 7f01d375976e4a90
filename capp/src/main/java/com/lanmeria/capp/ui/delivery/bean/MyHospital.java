/*
 * Describes one row of a multi-type list: appointment type, id, creation time, four area names and
 * a name, plus delivery, account and hospital ids, hospital name and image, customer name and a
 * result time string. getItemType returns appointType, so the row's type value decides which view
 * type the list adapter picks for it. Every other member is a plain accessor.
 */
package com.lanmeria.capp.ui.delivery.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapters call
 * getItemType to choose a layout, and Serializable so the entity can go through Java
 * serialization.
 */
public class MyHospital implements MultiItemEntity, Serializable {
    /**
     * resultDeliveryId : 13
     * accountId : 1
     * hospitalId : 1
     * hospitalName : 体验医院
     * hospitalImage : /asdfghjk/sdfgh.jpg
     * customerName : 客户
     */
    //2->任务  1->约拜访  0->历史记录
    private int appointType;

    /**
     * This is also the value getItemType returns, so setting it changes which view type the row
     * reports.
     */
    public int getAppointType() {
        return appointType;
    }

    public void setAppointType(int appointType) {
        this.appointType = appointType;
    }

    /**
     * Stored as a preformatted string; no date parsing happens here.
     */
    private String appointCreateTime;

    public String getAppointCreateTime() {
        return appointCreateTime;
    }

    public void setAppointCreateTime(String appointCreateTime) {
        this.appointCreateTime = appointCreateTime;
    }

    private String appointArea1Name;


    public String getAppointArea1Name() {
        return appointArea1Name;
    }

    public void setAppointArea1Name(String appointArea1Name) {
        this.appointArea1Name = appointArea1Name;
    }

    public String getAppointArea2Name() {
        return appointArea2Name;
    }

    public void setAppointArea2Name(String appointArea2Name) {
        this.appointArea2Name = appointArea2Name;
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

    /**
     * The four area name fields are declared after their accessors and out of numeric order; they
     * are independent strings, and nothing joins them here.
     */
    private String appointArea2Name;
    private String appointArea4Name;
    private String appointArea3Name;


    private String appointName;//若为拜访其有姓名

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

    /**
     * Like the other int ids here, this reads 0 when it was never set.
     */
    private int appointId;

    public void setResultDeliveryId(int resultDeliveryId) {
        this.resultDeliveryId = resultDeliveryId;
    }

    public int getResultDeliveryId() {
        return resultDeliveryId;
    }

    private int resultDeliveryId;

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getAccountId() {
        return accountId;
    }

    private int accountId;

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    private int hospitalId;

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    private String hospitalName;

    public void setHospitalImage(String hospitalImage) {
        this.hospitalImage = hospitalImage;
    }

    public String getHospitalImage() {
        return hospitalImage;
    }

    private String hospitalImage;

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    private String customerName;

    /**
     * Returns appointType with no mapping, so the view types an adapter registers layouts for must
     * be exactly the appointType values the data carries.
     */
    @Override
    public int getItemType() {
        return getAppointType();
    }

    private String resultHospitalTimeString;

    public void setResultHospitalTimeString(String resultHospitalTimeString) {
        this.resultHospitalTimeString = resultHospitalTimeString;
    }

    public String getResultHospitalTimeString() {
        return resultHospitalTimeString;
    }
}
