/*
 * An ArticleBean tagged with item type 2, the type of the home list's article rows.
 */
package com.lanmeria.capp.ui.main.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.capp.ui.article.model.ArticleBean;

public class HomeArticle extends ArticleBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 2;
    }
}
