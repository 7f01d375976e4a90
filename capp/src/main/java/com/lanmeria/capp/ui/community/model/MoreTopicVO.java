/*
 * Read-only holder of one page of TopicBean items plus a pages count, with no setters.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

public class MoreTopicVO {
    private List<TopicBean> list;
    private int pages;

    public List<TopicBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
