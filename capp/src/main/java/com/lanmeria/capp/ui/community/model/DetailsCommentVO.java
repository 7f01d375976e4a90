package com.lanmeria.capp.ui.community.model;

import java.util.List;

/**
 * One page of first-level comments with their replies, plus pages, the total page count.
 */
public class DetailsCommentVO {
    private List<DetailsCommentOneListBean> list;
    private int pages;

    public List<DetailsCommentOneListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
