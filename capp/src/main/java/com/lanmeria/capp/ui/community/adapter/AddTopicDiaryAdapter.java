/*
 * Shows each topic as a row with its name, an active marker and a post count, and a tap hands the
 * chosen topic back to the host activity and closes it.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.AddDiaryTopicActivity;
import com.lanmeria.capp.ui.community.model.AddTopicDiaryVO;
import com.lanmeria.capp.util.DoubleClickUtils;

public class AddTopicDiaryAdapter extends BaseQuickAdapter<AddTopicDiaryVO, BaseViewHolder> {

    private Context context;



    /**
     * The context is later cast to AddDiaryTopicActivity, so it must be that activity.
     */
    public AddTopicDiaryAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddTopicDiaryVO item) {
        helper.setText(R.id.topic_name_textview,"#"+item.getTopicCategoryContent());
        // Any flag other than 1 resets the status to an empty string, since a recycled row may
        // still hold the earlier text.
        if (item.getValidFlag()==1){
            helper.setText(R.id.topic_status_textview,"活动中");
        }else {
            helper.setText(R.id.topic_status_textview,"");
        }
        helper.setText(R.id.count_textview,item.getTopicNum()+"条");

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that DoubleClickUtils reports as double clicks are ignored, so the result
                // is set and the activity finished only once.
                if (!DoubleClickUtils.isDoubleClick()) {
                        Intent intent = new Intent();
                        intent.putExtra("topic", item);
                            ((AddDiaryTopicActivity) context).setResult(200, intent);
                            ((AddDiaryTopicActivity) context).finish();
                    }
                }
        });
    }
}
