/*
 * Holds the detail of one delivery record: ids for the online record, the delivery, the customer,
 * the express carrier and the colour, plus display strings such as customer name, express name,
 * courier number, colour name and two addresses. It also holds an int status and eight intraoral
 * image path strings. Every member is a direct field accessor, and nothing is computed, validated
 * or cross-checked, so expressId and expressName, for example, can disagree unless the source
 * keeps them in step. NewDeliveryVO exposes one instance through getDelivery.
 */
package com.lanmeria.capp.ui.delivery.bean;

/**
 * Does not implement Serializable, unlike ExpressList, CustomerList, ColorList, ADefault and
 * PhotoSample, which sit beside it inside NewDeliveryVO. An instance therefore cannot go through
 * Java serialization, either alone or as part of that wrapper.
 */
public class DeliveryDetail {
    /**
     * An int; when no value has been set it reads 0, which cannot be told apart from a real id of
     * 0.
     */
    private int deliveryOnlineDid;

    public int getDeliveryOnlineDid() {
        return deliveryOnlineDid;
    }

    public void setDeliveryOnlineDid(int deliveryOnlineDid) {
        this.deliveryOnlineDid = deliveryOnlineDid;
    }

    /**
     * customerAddress and settingReceiveAddress are separate fields and neither is filled from the
     * other, so a caller that wants a fallback must choose it explicitly.
     */
    private String customerAddress;

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    /**
     * These accessors sit above the field they use; Java allows methods to refer to fields
     * declared later, so the order has no effect.
     */
    public int getModelStatus() {
        return modelStatus;
    }

    public void setModelStatus(int modelStatus) {
        this.modelStatus = modelStatus;
    }

    /**
     * modelStatus : 0
     * <p>
     * 订单状态
     */
    private int modelStatus;

    private int deliveryId;

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public int getDeliveryId() {
        return deliveryId;
    }

    private String deliveryModelSn;

    public void setDeliveryModelSn(String deliveryModelSn) {
        this.deliveryModelSn = deliveryModelSn;
    }

    public String getDeliveryModelSn() {
        return deliveryModelSn;
    }

    private int customerId;

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerId() {
        return customerId;
    }

    private String customerName;

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    public String getCustomerName() {
        return customerName;
    }

    private int expressId;

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public int getExpressId() {
        return expressId;
    }

    private String expressName;

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressName() {
        return expressName;
    }

    private String deliveryCourierNo;

    public void setDeliveryCourierNo(String deliveryCourierNo) {
        this.deliveryCourierNo = deliveryCourierNo;
    }

    public String getDeliveryCourierNo() {
        return deliveryCourierNo;
    }

    /**
     * modelColorId and modelColor are stored independently, much like the id and name pair in
     * ColorList, and nothing here keeps them consistent.
     */
    private int modelColorId;

    public void setModelColorId(int modelColorId) {
        this.modelColorId = modelColorId;
    }

    public int getModelColorId() {
        return modelColorId;
    }

    private String modelColor;

    public void setModelColor(String modelColor) {
        this.modelColor = modelColor;
    }

    public String getModelColor() {
        return modelColor;
    }

    private String settingReceiveAddress;

    public void setSettingReceiveAddress(String settingReceiveAddress) {
        this.settingReceiveAddress = settingReceiveAddress;
    }

    public String getSettingReceiveAddress() {
        return settingReceiveAddress;
    }

    /**
     * intraoralFacePath : /as/asahhjsh/sdjkl个人照sdjk
     * intraoralFaceSmilePath : /as/asahhjsh/sdjkl个人照笑脸sdjk
     * intraoralProfilePath : /as/asahhjsh/sdjkl个人照侧面sdjk
     * intraoralRightOcclusionPath : /as/asahhjsh/sdjkl右侧锁合sdjk
     * intraoralLeftOcclusionPath : /as/asahhjsh/sdjkl左侧锁合sdjk
     * intraoralNormotopiaPath : /as/asahhjsh/sdjkl常位sdjk
     * intraoralMaxillaryPath : /as/asahhjsh/sdjkl上颌sdjk
     * intraoralMandiblePath : /as/asahhjsh/sdjkl下颌sdjk
     */

    private String intraoralFacePath;
    /**
     * The eight intraoral path fields are plain strings with no prefix or host added here. The
     * sample values in the block comment above show relative paths that start with a slash, so
     * building a full address is left to callers.
     */
    private String intraoralFaceSmilePath;
    private String intraoralProfilePath;
    private String intraoralRightOcclusionPath;
    private String intraoralLeftOcclusionPath;
    private String intraoralNormotopiaPath;
    private String intraoralMaxillaryPath;
    private String intraoralMandiblePath;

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

    /**
     * Last of the eight path accessor pairs; all eight follow the same store-and-return pattern
     * with no null or empty checks.
     */
    public String getIntraoralMandiblePath() {
        return intraoralMandiblePath;
    }
}
