package com.lanmeria.capp.ui.community.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The list starts empty, not null: MyCommentActivity's adapter holds a new instance and adds to it.
 */
public class MyCommentListVO {
    private List<Comment> list = new ArrayList<>();
    private int currPage;
    private int pages;

    public List<Comment> getList() {
        return list;
    }

    public int getCurrPage() {
        return currPage;
    }

    public int getPages() {
        return pages;
    }
}
