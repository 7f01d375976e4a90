/*
 * Wraps a list of AreaItem; getList returns null until the list is set.
 */
package com.lanmeria.capp.widget.address.model;

import java.util.List;

public class AreaVO {
    private List<AreaItem> list;

    public List<AreaItem> getList() {
        return list;
    }
}
