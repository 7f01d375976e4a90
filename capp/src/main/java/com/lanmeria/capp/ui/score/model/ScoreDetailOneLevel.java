/*
 * Top-level row of an expandable list for the adapter library's multi-type support, holding one
 * text value and ScoreDetailTwoLevel children. Level and item type are both fixed at 0.
 */
package com.lanmeria.capp.ui.score.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ScoreDetailOneLevel extends AbstractExpandableItem<ScoreDetailTwoLevel> implements MultiItemEntity {
    private String data;
    /**
     * A flag of this class only, starting false and changed only through setExpand.
     */
    private boolean isExpand = false;
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
