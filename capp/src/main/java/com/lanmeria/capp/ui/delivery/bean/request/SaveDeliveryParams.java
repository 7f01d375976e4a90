/*
 * Request bean for saving a delivery record. It carries the customer, logistics company, courier
 * number, model barcode, prototype colour and eight intraoral photo paths, plus a submitted status
 * and two public fields for the simple mode. Most members are private, each with a getter and a
 * setter that store or return the value unchecked. Int fields left unset stay 0 and strings stay
 * null, except status, which starts at 1.
 */
package com.lanmeria.capp.ui.delivery.bean.request;

import com.lanmeria.capp.module.api.RequestBean;

import java.io.Serializable;

public class SaveDeliveryParams extends RequestBean implements Serializable {
    /**
     * deliveryId : 发货记录ID-int
     * deliveryCustomerId : 客户ID-int
     * deliveryCompanyId : 物流公司ID-int
     * deliveryCourierNo : 物流单号-String
     * deliveryModelSn : 发货模型条码-String
     * deliveryPrototypeColorDid : 原型颜色-int
     * intraoralFacePath : 口内面照-String
     * intraoralFaceSmilePath : 口内微笑像-String
     * intraoralProfilePath : 口内侧面-String
     * intraoralRightOcclusionPath : 口内右侧咬合-String
     * intraoralLeftOcclusionPath : 口内左侧咬合-String
     * intraoralNormotopiaPath : 口内正位（耳尖线）-String
     * intraoralMaxillaryPath : 口内上颌咬合-String
     * intraoralMandiblePath : 口内下颌咬合-String
     */

    private int deliveryId;
    /**
     * Customer, company and colour are int IDs, so an unset one reads as 0 rather than as missing.
     */
    private int deliveryCustomerId;
    private int deliveryCompanyId;
    /**
     * Courier number and model barcode are strings. Null or empty values are accepted, since
     * nothing here checks them.
     */
    private String deliveryCourierNo;
    private String deliveryModelSn;
    /**
     * Only the int from the header comment is stored here; this class does not resolve it to a
     * colour.
     */
    private int deliveryPrototypeColorDid;
    /**
     * The eight photo path fields below are independent of each other. Any that is never set stays
     * null, and the bean does not require a full set.
     */
    private String intraoralFacePath;
    private String intraoralFaceSmilePath;
    private String intraoralProfilePath;
    private String intraoralRightOcclusionPath;
    private String intraoralLeftOcclusionPath;
    private String intraoralNormotopiaPath;
    private String intraoralMaxillaryPath;
    private String intraoralMandiblePath;

    /**
     * status is declared below its accessors but is still 1 before any method runs, because field
     * initialisers run when the object is built.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Replaces the default of 1. A caller that needs a different submitted state must call this
     * before the bean is used.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    //提交的发货状态
    private int status = 1;

    /**
     * deliveryId is an int here, while CheckModelSnParams holds a delivery record ID as a string.
     */
    public int getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDeliveryCustomerId(int deliveryCustomerId) {
        this.deliveryCustomerId = deliveryCustomerId;
    }

    public int getDeliveryCustomerId() {
        return deliveryCustomerId;
    }

    public void setDeliveryCompanyId(int deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
    }

    public int getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    /**
     * Stored as given, with no trimming or format check.
     */
    public void setDeliveryCourierNo(String deliveryCourierNo) {
        this.deliveryCourierNo = deliveryCourierNo;
    }

    public String getDeliveryCourierNo() {
        return deliveryCourierNo;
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

    /**
     * From here each pair lists the setter before the getter. Both just store or return the field.
     */
    public void setIntraoralFacePath(String intraoralFacePath) {
        this.intraoralFacePath = intraoralFacePath;
    }

    public String getIntraoralFacePath() {
        return intraoralFacePath;
    }

    public void setIntraoralFaceSmilePath(String intraoralFaceSmilePath) {
        this.intraoralFaceSmilePath = intraoralFaceSmilePath;
    }

    public String getIntraoralFaceSmilePath() {
        return intraoralFaceSmilePath;
    }

    public void setIntraoralProfilePath(String intraoralProfilePath) {
        this.intraoralProfilePath = intraoralProfilePath;
    }

    public String getIntraoralProfilePath() {
        return intraoralProfilePath;
    }

    public void setIntraoralRightOcclusionPath(String intraoralRightOcclusionPath) {
        this.intraoralRightOcclusionPath = intraoralRightOcclusionPath;
    }

    public String getIntraoralRightOcclusionPath() {
        return intraoralRightOcclusionPath;
    }

    public void setIntraoralLeftOcclusionPath(String intraoralLeftOcclusionPath) {
        this.intraoralLeftOcclusionPath = intraoralLeftOcclusionPath;
    }

    public String getIntraoralLeftOcclusionPath() {
        return intraoralLeftOcclusionPath;
    }

    public void setIntraoralNormotopiaPath(String intraoralNormotopiaPath) {
        this.intraoralNormotopiaPath = intraoralNormotopiaPath;
    }

    public String getIntraoralNormotopiaPath() {
        return intraoralNormotopiaPath;
    }

    public void setIntraoralMaxillaryPath(String intraoralMaxillaryPath) {
        this.intraoralMaxillaryPath = intraoralMaxillaryPath;
    }

    public String getIntraoralMaxillaryPath() {
        return intraoralMaxillaryPath;
    }

    public void setIntraoralMandiblePath(String intraoralMandiblePath) {
        this.intraoralMandiblePath = intraoralMandiblePath;
    }

    public String getIntraoralMandiblePath() {
        return intraoralMandiblePath;
    }

    /*简洁模式*/
    public String simplePath;//模型
    /**
     * simplePath and simpleLink are public fields with no accessors, so callers write them
     * directly and either may be null.
     */
    public String simpleLink;//软件链接
}
