/*
 * Holds the article type id, page number and page size for one article list page request. It has
 * setters only.
 */
package com.lanmeria.capp.ui.article.model;

public class ArticleListParams {
    private int articleTypeId;
    private int currPage;
    private int pageSize;

    public void setArticleTypeId(int articleTypeId) {
        this.articleTypeId = articleTypeId;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
