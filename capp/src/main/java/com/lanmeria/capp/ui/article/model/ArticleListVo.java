package com.lanmeria.capp.ui.article.model;

import java.util.List;

/**
 * One page of articles, plus pages, the total page count.
 */
public class ArticleListVo {
    private List<ArticleBean> list;
    private int pages;

    public List<ArticleBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
