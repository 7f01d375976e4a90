/*
 * Wraps a list of MyHospital rows; the getter returns the stored list itself, and it stays null
 * until setList is called.
 */
package com.lanmeria.capp.ui.delivery.bean;

import java.io.Serializable;
import java.util.List;

public class MyHospitalVO implements Serializable {

    private List<MyHospital> list;

    public void setList(List<MyHospital> list) {
        this.list = list;
    }

    public List<MyHospital> getList() {
        return list;
    }
}
