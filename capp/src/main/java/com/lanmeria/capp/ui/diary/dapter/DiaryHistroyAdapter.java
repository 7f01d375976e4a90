/*
 * Renders a two-level expandable history list in one RecyclerView. Type 0 rows are
 * StageHistoryOneLevel headers and type 1 rows are StageHistoryTwoLevel entries. The base adapter
 * picks each row's layout from the item's type and then calls convert, which casts by that same
 * type. An item's type therefore has to match its class, or the cast throws ClassCastException.
 */
package com.lanmeria.capp.ui.diary.dapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.diary.model.StageHistoryOneLevel;
import com.lanmeria.capp.ui.diary.model.StageHistoryTwoLevel;

import java.util.List;

public class DiaryHistroyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    private Context context;


    /**
     * The data list is handed to the base adapter, which owns it from then on; context is only
     * stored.
     */
    public DiaryHistroyAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.context = context;

        // 0: braces level, 1: daily record level
        addItemType(0, R.layout.item_stage_history_num);
        addItemType(1, R.layout.item_stage_history_diary);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any view type other than 0 or 1 matches no case, and the row is left as last bound.
        switch (helper.getItemViewType()) {
            case 0:
                final StageHistoryOneLevel levelOne = (StageHistoryOneLevel) item;
                helper.setText(R.id.num_textview, levelOne.getNum());
                helper.setText(R.id.day_textview, levelOne.getDay());
                // An expanded header shows the up arrow and hides the divider line, and a
                // collapsed one shows the down arrow and the line. Both branches set both views
                // because holders are recycled and would keep another row's state.
                if (levelOne.isExpand()) {
                    helper.setImageResource(R.id.arrow_img, R.mipmap.ic_arrow_top);
                    helper.setVisible(R.id.line_textview, false);
                } else {
                    helper.setImageResource(R.id.arrow_img, R.mipmap.ic_arrow_under);
                    helper.setVisible(R.id.line_textview, true);

                }
                // Only an advanceFlag of exactly 1 shows the tip. Any other value, including 0,
                // hides it.
                if (levelOne.getAdvanceFlag() == 1) {
                    helper.setVisible(R.id.tips_textview, true);
                } else {
                    helper.setVisible(R.id.tips_textview, false);
                }
                // Sends taps on arrow_img to whatever item-child click listener the adapter's
                // owner registers, instead of the row's own click.
                helper.addOnClickListener(R.id.arrow_img);
                break;
            case 1:
                StageHistoryTwoLevel levelTwo = (StageHistoryTwoLevel) item;
                helper.setText(R.id.date_textview, levelTwo.getDate());
                helper.setText(R.id.time_textview, levelTwo.getTime());
                break;
        }
    }
}
