/*
 * Request body carrying a single int, typeDid, which is 0 until set.
 */
package com.lanmeria.capp.ui.article.model;

public class ArticleVideoTypeParams {


    private int typeDid;

    public int getTypeDid() {
        return typeDid;
    }

    public void setTypeDid(int typeDid) {
        this.typeDid = typeDid;
    }
}
