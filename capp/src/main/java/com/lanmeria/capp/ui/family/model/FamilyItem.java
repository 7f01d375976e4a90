/*
 * Describes one family member as a flat, Serializable row: two integer ids plus text for head
 * image path, relation, name, sex, phone, email, three area names and an address. Unlike Customer,
 * relation and sex are held only as text, and area names take the place of area ids. Getters and
 * setters read and write their fields directly with no validation.
 */
package com.lanmeria.capp.ui.family.model;

import java.io.Serializable;

/**
 * Every field is an int or a String, so the whole object can be serialized; with no
 * serialVersionUID declared, Java derives one from the class structure, so adding, removing or
 * retyping a field changes that id.
 */
public class FamilyItem implements Serializable {
    private int customerId ;        //客户ID
    private int customerAccountId ;        //客户账号ID

    private String customerHeadPath;       //客户信息实体字段

    private String customerRelation;    //关系

    private String customerName;    //姓名

    /**
     * Sex is free text here, not a Did code as in Customer.
     */
    private String customerSex;    //性别
    private String customerMobile;    //电话

    private String customerEmail;    //邮件
    /**
     * Numbered like Customer's area name fields 2 to 4; there is no areaName1.
     */
    private String areaName2;       //省份
    private String areaName3;       //城市
    private String areaName4;       //县区
    private String address;       //地址

    public void setCustomerAccountId(int customerAccountId){
        this.customerAccountId = customerAccountId;
    }
    public int getCustomerAccountId(){
        return customerAccountId;
    }

    public void setCustomerId(int customerId){
        this.customerId = customerId;
    }
    public int getCustomerId(){
        return customerId;
    }

    public void setCustomerHeadPath(String customerHeadPath){
        this.customerHeadPath = customerHeadPath;
    }
    public String getCustomerHeadPath(){
        return customerHeadPath;
    }
    public void setCustomerRelation(String customerRelation){
        this.customerRelation = customerRelation;
    }
    public String getCustomerRelation(){
        return customerRelation;
    }
    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }
    public String getCustomerName(){
        return customerName;
    }
    public void setCustomerMobile(String customerMobile){
        this.customerMobile = customerMobile;
    }
    public String getCustomerMobile(){
        return customerMobile;
    }
    public void setCustomerEmail(String customerEmail){
        this.customerEmail = customerEmail;
    }
    public String getCustomerEmail(){
        return customerEmail;
    }
    public void setAreaName2(String areaName2){
        this.areaName2 = areaName2;
    }
    public String getAreaName2(){
        return areaName2;
    }
    public void setAreaName3(String areaName3){
        this.areaName3 = areaName3;
    }
    public String getAreaName3(){
        return areaName3;
    }
    public void setAreaName4(String areaName4){
        this.areaName4 = areaName4;
    }
    public String getAreaName4(){
        return areaName4;
    }
    public void setAddress(String address){
        this.address = address;
    }
    public String getAddress(){
        return address;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }
}
