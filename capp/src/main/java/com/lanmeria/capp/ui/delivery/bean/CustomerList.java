/*
 * Describes one customer entry: account and customer ids, a head path, a relation, a name, a
 * mobile number, an email, three numbered area names and an address. Every member is a plain field
 * accessor that stores and returns values as given. Any formatting, or joining of the area names
 * with the address, happens in callers.
 */
package com.lanmeria.capp.ui.delivery.bean;

import java.io.Serializable;

/**
 * Serializable with only int and String fields; NewDeliveryVO holds a list of these under
 * customerList.
 */
public class CustomerList implements Serializable {
    /**
     * An int, so an id that was never set stays 0 and cannot be told apart from a real id of 0.
     */
    private int customerAccountId;

    public void setCustomerAccountId(int customerAccountId) {
        this.customerAccountId = customerAccountId;
    }

    public int getCustomerAccountId() {
        return customerAccountId;
    }

    private int customerId;
    private String customerHeadPath;
    private String customerRelation;
    private String customerName;
    private String customerMobile;
    private String customerEmail;
    /**
     * Numbering begins at 2, and there is no areaName1 field; the three area names are independent
     * strings, and no order or completeness is enforced between them.
     */
    private String areaName2;
    private String areaName3;
    private String areaName4;
    private String address;

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerHeadPath(String customerHeadPath) {
        this.customerHeadPath = customerHeadPath;
    }

    public String getCustomerHeadPath() {
        return customerHeadPath;
    }

    public void setCustomerRelation(String customerRelation) {
        this.customerRelation = customerRelation;
    }

    public String getCustomerRelation() {
        return customerRelation;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setAreaName2(String areaName2) {
        this.areaName2 = areaName2;
    }

    public String getAreaName2() {
        return areaName2;
    }

    public void setAreaName3(String areaName3) {
        this.areaName3 = areaName3;
    }

    public String getAreaName3() {
        return areaName3;
    }

    public void setAreaName4(String areaName4) {
        this.areaName4 = areaName4;
    }

    public String getAreaName4() {
        return areaName4;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
