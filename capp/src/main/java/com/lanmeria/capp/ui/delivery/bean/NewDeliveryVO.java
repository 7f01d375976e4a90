/*
 * Groups everything for one delivery: a DeliveryDetail, lists of express carriers, customers and
 * colours, one ADefault settings record and one PhotoSample. Each accessor stores or returns the
 * reference as given, so the lists are shared with the caller and any member that was never set is
 * null.
 */
package com.lanmeria.capp.ui.delivery.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, but DeliveryDetail is not, so Java serialization of this object throws
 * NotSerializableException while delivery is non-null.
 */
public class NewDeliveryVO implements Serializable {

    public DeliveryDetail getDelivery() {
        return delivery;
    }

    public void setDelivery(DeliveryDetail delivery) {
        this.delivery = delivery;
    }

    private DeliveryDetail delivery;

    private List<ExpressList> expressList;

    public void setExpressList(List<ExpressList> expressList) {
        this.expressList = expressList;
    }

    public List<ExpressList> getExpressList() {
        return expressList;
    }

    private List<CustomerList> customerList;

    public void setCustomerList(List<CustomerList> customerList) {
        this.customerList = customerList;
    }

    public List<CustomerList> getCustomerList() {
        return customerList;
    }

    private List<ColorList> colorList;

    public void setColorList(List<ColorList> colorList) {
        this.colorList = colorList;
    }

    public List<ColorList> getColorList() {
        return colorList;
    }

    private ADefault setting;

    public ADefault getSetting() {
        return setting;
    }

    public void setSetting(ADefault setting) {
        this.setting = setting;
    }

    private PhotoSample photoSample;

    public PhotoSample getPhotoSample() {
        return photoSample;
    }

    public void setPhotoSample(PhotoSample photoSample) {
        this.photoSample = photoSample;
    }
}
