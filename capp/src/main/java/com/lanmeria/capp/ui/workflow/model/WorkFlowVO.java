/*
 * Bundles a Delivery, a list of WorkFlow steps and an int faceCode, each stored and returned as
 * given. The list has the same element type that WorkFlowAdapter renders.
 */
package com.lanmeria.capp.ui.workflow.model;

import java.util.List;

public class WorkFlowVO {

    private Delivery delivery;
    private List<WorkFlow> list;
    private int faceCode;

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public void setList(List<WorkFlow> list) {
        this.list = list;
    }

    public List<WorkFlow> getList() {
        return list;
    }

    public int getFaceCode() {
        return faceCode;
    }

    public void setFaceCode(int faceCode) {
        this.faceCode = faceCode;
    }
}
