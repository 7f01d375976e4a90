/*
 * Wraps the ReceiveItem list; getList returns null until setList has been called.
 */
package com.lanmeria.capp.ui.logistics.model;

import java.util.List;

public class ReceiveVO {
    private List<ReceiveItem> list;

    public void setList(List<ReceiveItem> list) {
        this.list = list;
    }

    public List<ReceiveItem> getList() {
        return list;
    }
}
