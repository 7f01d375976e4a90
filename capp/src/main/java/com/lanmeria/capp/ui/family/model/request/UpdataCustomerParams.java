/*
 * Extends RequestBean with the same customer fields as SaveCustomerParams plus a leading
 * customerId. The two classes share nothing beyond RequestBean, so a field added to one has to be
 * added to the other by hand to keep them alike. Each getter returns its field and each setter
 * assigns it unchecked. An unset customerId reads 0, as do the other int fields, while String
 * fields stay null until set.
 */
package com.lanmeria.capp.ui.family.model.request;

import com.lanmeria.capp.module.api.RequestBean;

public class UpdataCustomerParams extends RequestBean {
    /**
     * The only field not also in SaveCustomerParams; as an int it holds 0 until setCustomerId is
     * called.
     */
    private int customerId;        //客户信息实体字段
    private int customerRelationDid;        //客户信息实体字段
    private String customerName;       //客户信息实体字段
    private String customerHeadPath;       //客户信息实体字段
    private String customerMobile;       //客户信息实体字段
    private String customerEmail;       //客户信息实体字段
    private int customerAge;        //客户信息实体字段
    /**
     * Area ids only, levels 1 to 4, matching the id fields of Customer and SaveCustomerParams.
     */
    private int customerArea1Id;       //概要信息，地址中的面1字段
    private int customerArea2Id;       //概要信息，地址中的面2字段
    private int customerArea3Id;       //概要信息，地址中的面3字段
    private int customerArea4Id;       //概要信息，地址中的面4字段
    private String customerAddress;       //概要信息，地址中的地址字段
    /**
     * Coded sex value; there is no text counterpart here like Customer's customerSexName.
     */
    private int customerSexDid;       //性别

    public int getCustomerId() {
        return customerId;
    }

    /**
     * Stores any int, including 0 or a negative value; this class does not check that a customer
     * with that id exists.
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerHeadPath() {
        return customerHeadPath;
    }

    public void setCustomerHeadPath(String customerHeadPath) {
        this.customerHeadPath = customerHeadPath;
    }
    public int getCustomerRelationDid() {
        return customerRelationDid;
    }

    public void setCustomerRelationDid(int customerRelationDid) {
        this.customerRelationDid = customerRelationDid;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    /**
     * Sex and age accessors come before the area accessors here, unlike the field order; the order
     * has no effect on behavior.
     */
    public int getCustomerSexDid() {
        return customerSexDid;
    }

    public void setCustomerSexDid(int customerSexDid) {
        this.customerSexDid = customerSexDid;
    }

    public int getCustomerAge() {
        return customerAge;
    }

    public void setCustomerAge(int customerAge) {
        this.customerAge = customerAge;
    }

    public int getCustomerArea1Id() {
        return customerArea1Id;
    }

    public void setCustomerArea1Id(int customerArea1Id) {
        this.customerArea1Id = customerArea1Id;
    }

    public int getCustomerArea2Id() {
        return customerArea2Id;
    }

    public void setCustomerArea2Id(int customerArea2Id) {
        this.customerArea2Id = customerArea2Id;
    }

    public int getCustomerArea3Id() {
        return customerArea3Id;
    }

    public void setCustomerArea3Id(int customerArea3Id) {
        this.customerArea3Id = customerArea3Id;
    }

    public int getCustomerArea4Id() {
        return customerArea4Id;
    }

    public void setCustomerArea4Id(int customerArea4Id) {
        this.customerArea4Id = customerArea4Id;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }
}
