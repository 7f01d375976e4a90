/*
 * Renders a mixed list of plan groups and plan contents by view type. The constructor ties each
 * type number to a layout. convert casts each item to its model class according to that type, then
 * shows the item's title and an image that reflects its state.
 */
package com.lanmeria.capp.ui.training.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.training.model.PlanSettingOneLevel;
import com.lanmeria.capp.ui.training.model.PlanSettingTwoLevel;

import java.util.List;

/**
 * Expandable plan list: type 0 is a PlanSettingOneLevel group with its arrow, type 1 a
 * PlanSettingTwoLevel content with its selection mark. Taps on arrowImg and selectImg go to the
 * child-click listener.
 */
public class PlanSettingOneAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The type numbers must match getItemType in the models: PlanSettingOneLevel returns 0 and
     * PlanSettingTwoLevel returns 1.
     */
    public PlanSettingOneAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_plan_setting_group);
        addItemType(1, R.layout.item_plan_setting_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each cast holds only while item types and model classes stay paired; an item of another
        // class that reports 0 or 1 would throw ClassCastException. A type other than 0 or 1 falls
        // through without being bound.
        switch (helper.getItemViewType()) {
            case 0:
                PlanSettingOneLevel group = (PlanSettingOneLevel) item;
                helper.setText(R.id.title_textview, group.getGroupTitle());
                // The arrow points up when the group is expanded and down when it is collapsed;
                // isExpanded comes from AbstractExpandableItem.
                helper.setImageResource(R.id.arrowImg, group.isExpanded() ? R.mipmap.ic_arrow_top : R.mipmap.ic_arrow_under);
                helper.addOnClickListener(R.id.arrowImg);
                break;
            case 1:
                PlanSettingTwoLevel content = (PlanSettingTwoLevel) item;
                helper.setText(R.id.title_textview, content.getChildTitle());
                // The select flag chooses between the two button shapes, so a toggle must change
                // the item's flag and have the row redrawn before the mark changes.
                helper.setImageResource(R.id.selectImg, content.isSelect() ? R.drawable.shape_main_button_select : R.drawable.shape_main_button_unselect);
                helper.addOnClickListener(R.id.selectImg);
                break;
        }
    }
}
