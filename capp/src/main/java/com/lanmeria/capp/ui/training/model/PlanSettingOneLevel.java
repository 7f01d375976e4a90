/*
 * Group header of the expandable plan list: a title plus child PlanSettingTwoLevel rows kept by
 * AbstractExpandableItem. It reports level 0 and item type 0, which PlanSettingOneAdapter binds to
 * the group layout.
 */
package com.lanmeria.capp.ui.training.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlanSettingOneLevel extends AbstractExpandableItem<PlanSettingTwoLevel> implements MultiItemEntity {
    private String groupTitle;

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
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
