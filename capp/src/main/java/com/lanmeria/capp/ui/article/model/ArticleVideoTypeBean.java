package com.lanmeria.capp.ui.article.model;

/**
 * An article or video type: the name used as the page title in MyViewPagerAdapter, and its id.
 */
public class ArticleVideoTypeBean {
    private String typeName;
    private int typeId;

    public String getTypeName() {
        return typeName;
    }

    public int getTypeId() {
        return typeId;
    }
}
