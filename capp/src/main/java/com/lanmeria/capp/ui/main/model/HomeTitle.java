/*
 * Section header for the home list. titleType says which section it heads and titleDes is its
 * label; item type 0 gives it the header layout.
 */
package com.lanmeria.capp.ui.main.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeTitle implements MultiItemEntity {
    private int titleType;
    private String titleDes;

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public String getTitleDes() {
        return titleDes;
    }

    public void setTitleDes(String titleDes) {
        this.titleDes = titleDes;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
