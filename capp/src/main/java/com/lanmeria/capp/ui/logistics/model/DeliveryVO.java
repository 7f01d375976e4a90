/*
 * Wraps the DeliveryItem list; getList returns null until setList has been called.
 */
package com.lanmeria.capp.ui.logistics.model;

import java.util.List;

public class DeliveryVO {
    private List<DeliveryItem> list;

    public void setList(List<DeliveryItem> list) {
        this.list = list;
    }

    public List<DeliveryItem> getList() {
        return list;
    }
}
