package com.lanmeria.capp.ui.community.model;

import java.util.List;

/**
 * One page of dynamic items, plus pages, the total page count.
 */
public class DynamicVO {
    private List<DynamicBean> list;
    private int pages;

    public List<DynamicBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
