/*
 * One page of OnlineAnswerBean entries and the total number of pages.
 */
package com.lanmeria.capp.ui.question.model;

import java.util.List;

public class OnlineAnswerVO {
    private List<OnlineAnswerBean> list;
    private int pages;

    public List<OnlineAnswerBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
