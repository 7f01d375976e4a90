/*
 * One page of MyAskQuestionBean entries with the total page count, used for paging.
 */
package com.lanmeria.capp.ui.question.model;

import java.util.List;

public class MyAskQuestionVO {
    private List<MyAskQuestionBean> list;
    private int pages;

    public List<MyAskQuestionBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
