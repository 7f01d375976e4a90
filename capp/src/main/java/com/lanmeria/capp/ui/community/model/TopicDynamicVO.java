/*
 * Read-only holder of one page of TopicDynamicBean items plus a pages count, with no setters.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

public class TopicDynamicVO {
    private List<TopicDynamicBean> list;
    private int pages;

    public List<TopicDynamicBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
