/*
 * Holds one customer record as a plain mutable bean: identifiers, contact details, age, a
 * four-level area code with names for levels two to four, a street address, sex as a Did number
 * plus a display name, and create and update times. Every getter returns its field as stored and
 * every setter overwrites it with no checks. Until set, int and long fields read 0 and String
 * fields read null. Coded values and their display names sit in separate fields, and nothing here
 * keeps a pair in step, so callers must set both.
 */
package com.lanmeria.capp.ui.family.model;

/**
 * No equals or hashCode override is declared, so two Customer objects holding identical values are
 * still unequal under equals and hash as separate keys in a HashMap or HashSet.
 */
public class Customer {
    /**
     * Display text for the relationship; its coded counterpart is customerRelationDid, and the two
     * are stored independently.
     */
    private String customerRelationName; //客户信息关系实体字段
    private int customerId;        //客户信息实体字段
    /**
     * customerId and customerAccountId are separate ints; setting one leaves the other at its
     * prior value, which is 0 if it was never set.
     */
    private int customerAccountId;        //客户信息实体字段
    private int customerRelationDid;        //客户信息实体字段
    private String customerName;       //客户信息实体字段
    private String customerHeadPath;       //客户信息实体字段
    private String customerMobile;       //客户信息实体字段
    private String customerEmail;       //客户信息实体字段
    private int customerAge;        //客户信息实体字段
    private int customerArea1Id;       //概要信息，地址中的面1字段
    private int customerArea2Id;       //概要信息，地址中的面2字段
    private int customerArea3Id;       //概要信息，地址中的面3字段
    private int customerArea4Id;       //概要信息，地址中的面4字段
    private String customerAddress;       //概要信息，地址中的地址字段
    /**
     * Stored as a plain int code like the other Did fields; this class gives no meaning to any
     * particular value.
     */
    private int customerBindingDid;         //用户是否绑定用户
    /**
     * Kept as a long with no unit or time zone applied here; the value is stored and returned
     * unchanged.
     */
    private long customerCreateTime;        //创建时间
    private long customerUpdateTime;       //更新时间

    /**
     * Names are held only for areas 2 to 4; area 1 is kept by id alone.
     */
    private String customerArea2Name;       //概要信息，地址中的面2名称
    private String customerArea3Name;       //概要信息，地址中的面3名称
    private String customerArea4Name;       //概要信息，地址中的面4名称
    /**
     * Numeric sex code; customerSexName holds its text and is set separately, so for example
     * setCustomerSexDid(2) leaves customerSexName as it was.
     */
    private int customerSexDid;       //性别
    private String customerSexName;       //性别名称

    public String getCustomerRelationName() {
        return customerRelationName;
    }

    /**
     * The parameter is named relationName but writes customerRelationName; a null argument is
     * stored as null.
     */
    public void setCustomerRelationName(String relationName) {
        this.customerRelationName = relationName;
    }

    public void setCustomerId(int customerId){
        this.customerId = customerId;
    }
    public int getCustomerId(){
        return customerId;
    }

    public void setCustomerAccountId(int customerAccountId){
        this.customerAccountId = customerAccountId;
    }
    public int getCustomerAccountId(){
        return customerAccountId;
    }

    public void setCustomerRelationDid(int customerRelationDid){
        this.customerRelationDid = customerRelationDid;
    }
    public int getCustomerRelationDid(){
        return customerRelationDid;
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
    public String getCustomerHeadPath(){
        return customerHeadPath;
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


    public void setCustomerAge(int customerAge){
        this.customerAge = customerAge;
    }
    public int getCustomerAge(){
        return customerAge;
    }


    public void setCustomerArea1Id(int customerArea1Id){
        this.customerArea1Id = customerArea1Id;
    }
    public int getCustomerArea1Id(){
        return customerArea1Id;
    }


    public void setCustomerArea2Id(int customerArea2Id){
        this.customerArea2Id = customerArea2Id;
    }
    public int getCustomerArea2Id(){
        return customerArea2Id;
    }


    public void setCustomerArea3Id(int customerArea3Id){
        this.customerArea3Id = customerArea3Id;
    }
    public int getCustomerArea3Id(){
        return customerArea3Id;
    }


    public void setCustomerArea4Id(int customerArea4Id){
        this.customerArea4Id = customerArea4Id;
    }
    public int getCustomerArea4Id(){
        return customerArea4Id;
    }


    public void setCustomerAddress(String customerAddress){
        this.customerAddress = customerAddress;
    }
    public String getCustomerAddress(){
        return customerAddress;
    }


    public void setCustomerBindingDid(int customerBindingDid){
        this.customerBindingDid = customerBindingDid;
    }
    public int getCustomerBindingDid(){
        return customerBindingDid;
    }


    /**
     * Accepts any long, including 0 or a negative value, with no ordering check against
     * customerUpdateTime.
     */
    public void setCustomerCreateTime(long customerCreateTime){
        this.customerCreateTime = customerCreateTime;
    }
    public long getCustomerCreateTime(){
        return customerCreateTime;
    }


    /**
     * Setting the update time does not touch customerCreateTime, and the reverse holds too.
     */
    public void setCustomerUpdateTime(long customerUpdateTime){
        this.customerUpdateTime = customerUpdateTime;
    }
    public long getCustomerUpdateTime(){
        return customerUpdateTime;
    }

    public String getCustomerArea2Name() {
        return customerArea2Name;
    }

    public void setCustomerArea2Name(String customerArea2Name) {
        this.customerArea2Name = customerArea2Name;
    }

    public String getCustomerArea3Name() {
        return customerArea3Name;
    }

    public void setCustomerArea3Name(String customerArea3Name) {
        this.customerArea3Name = customerArea3Name;
    }

    public String getCustomerArea4Name() {
        return customerArea4Name;
    }

    public void setCustomerArea4Name(String customerArea4Name) {
        this.customerArea4Name = customerArea4Name;
    }

    public int getCustomerSexDid() {
        return customerSexDid;
    }

    public void setCustomerSexDid(int customerSexDid) {
        this.customerSexDid = customerSexDid;
    }

    public String getCustomerSexName() {
        return customerSexName;
    }

    public void setCustomerSexName(String customerSexName) {
        this.customerSexName = customerSexName;
    }
}
