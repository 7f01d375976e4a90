/*
 * Holds one hospital record together with appointment data: a result time string, customer name,
 * model serial, a cancel flag and a list of photos. It also holds the hospital's id, code, name,
 * level, form, type, four location ids, address, update time, image and telephone. Photo is a
 * nested type that carries a single path, and Hospital owns the list of them. Every method is a
 * direct accessor with no defaults, so photoList stays null until it is set.
 */
package com.lanmeria.capp.ui.delivery.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable; the photo list is written along with it, so the list implementation and every
 * element in it must also be serializable.
 */
public class Hospital implements Serializable {

    private String resultHospitalTimeString;

    public String getResultHospitalTimeString() {
        return resultHospitalTimeString;
    }

    public void setResultHospitalTimeString(String resultHospitalTimeString) {
        this.resultHospitalTimeString = resultHospitalTimeString;
    }

    private String customerName;//客户名称
    private String modelSn;//等级合同编码
    /**
     * Kept as an int, so any value other than the two listed in the trailing comment is stored as
     * given; nothing limits it.
     */
    private int cancelHospital; //0不可取消 1可以取消

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getModelSn() {
        return modelSn;
    }

    public void setModelSn(String modelSn) {
        this.modelSn = modelSn;
    }

    public int getCancelHospital() {
        return cancelHospital;
    }

    public void setCancelHospital(int cancelHospital) {
        this.cancelHospital = cancelHospital;
    }

    /**
     * A non-static inner class: each Photo holds a hidden reference to an enclosing Hospital.
     * Creating one in code needs an existing instance, as in hospital.new Photo(), and serializing
     * a Photo also writes that Hospital.
     */
    public class Photo implements Serializable {
        private String photoPath;

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * Hospital.
     */
    public List<Photo> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<Photo> photoList) {
        this.photoList = photoList;
    }

    /**
     * Declared after its accessors; null until setPhotoList is called, so callers that iterate it
     * need a null check.
     */
    private List<Photo> photoList;

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    /**
     * hospitalCode :
     * hospitalName : 体验医院
     * hospitalLevel : 1
     * hospitalForm : 1
     * hospitalTpye : 1
     * hospitalCountryId : 1
     * hospitalProvinceId : 2
     * hospitalCityId : 3
     * hospitalRegionId : 4
     * hospitalAddress : 地址
     * hospitalUpdateTime : 636797594327256781
     */

    private int hospitalId;
    private String hospitalCode;
    private String hospitalName;
    private int hospitalLevel;
    private int hospitalForm;
    /**
     * Spelled hospitalTpye, and the getter and setter use the same spelling, so the bean property
     * name is hospitalTpye; renaming the field alone would leave the accessors out of step.
     */
    private int hospitalTpye;
    /**
     * The four location ids are ints that default to 0 when unset; nothing here looks them up as
     * names.
     */
    private int hospitalCountryId;
    private int hospitalProvinceId;
    private int hospitalCityId;
    private int hospitalRegionId;
    private String hospitalAddress;
    /**
     * A long because the sample value in the block comment exceeds the int range.
     */
    private long hospitalUpdateTime;
    private String hospitalImage;
    private String hospitalTelephone;

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalLevel(int hospitalLevel) {
        this.hospitalLevel = hospitalLevel;
    }

    public int getHospitalLevel() {
        return hospitalLevel;
    }

    public void setHospitalForm(int hospitalForm) {
        this.hospitalForm = hospitalForm;
    }

    public int getHospitalForm() {
        return hospitalForm;
    }

    public void setHospitalTpye(int hospitalTpye) {
        this.hospitalTpye = hospitalTpye;
    }

    public int getHospitalTpye() {
        return hospitalTpye;
    }

    public void setHospitalCountryId(int hospitalCountryId) {
        this.hospitalCountryId = hospitalCountryId;
    }

    public int getHospitalCountryId() {
        return hospitalCountryId;
    }

    public void setHospitalProvinceId(int hospitalProvinceId) {
        this.hospitalProvinceId = hospitalProvinceId;
    }

    public int getHospitalProvinceId() {
        return hospitalProvinceId;
    }

    public void setHospitalCityId(int hospitalCityId) {
        this.hospitalCityId = hospitalCityId;
    }

    public int getHospitalCityId() {
        return hospitalCityId;
    }

    public void setHospitalRegionId(int hospitalRegionId) {
        this.hospitalRegionId = hospitalRegionId;
    }

    public int getHospitalRegionId() {
        return hospitalRegionId;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public void setHospitalUpdateTime(long hospitalUpdateTime) {
        this.hospitalUpdateTime = hospitalUpdateTime;
    }

    public long getHospitalUpdateTime() {
        return hospitalUpdateTime;
    }

    public String getHospitalImage() {
        return hospitalImage;
    }

    public void setHospitalImage(String hospitalImage) {
        this.hospitalImage = hospitalImage;
    }

    public String getHospitalTelephone() {
        return hospitalTelephone;
    }

    public void setHospitalTelephone(String hospitalTelephone) {
        this.hospitalTelephone = hospitalTelephone;
    }
}
