/*
 * Wraps a list of ArticleVideoTypeBean entries, stored and returned as given; it is null until
 * set.
 */
package com.lanmeria.capp.ui.article.model;

import java.util.List;

public class ArticleVideoTypeVO {


    private List<ArticleVideoTypeBean> typeList;

    public List<ArticleVideoTypeBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ArticleVideoTypeBean> typeList) {
        this.typeList = typeList;
    }
}
