/*
 * Footer entry for the home feed. getItemType returns 3, the type HomePageNewAdapter maps to
 * view_home_footer and leaves unbound, so that adapter does not display footText.
 */
package com.lanmeria.capp.ui.main.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeFooter implements MultiItemEntity {
    private String footText;

    public String getFootText() {
        return footText;
    }

    public void setFootText(String footText) {
        this.footText = footText;
    }


    @Override
    public int getItemType() {
        return 3;
    }
}
