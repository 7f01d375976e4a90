/*
 * Read-only holder of one page of MyDynamicBean items plus a pages count, with no setters.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

public class MyDynamicVO {
    private List<MyDynamicBean> list;
    private int pages;

    public List<MyDynamicBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
