/*
 * Binds TopicBean items to list cells. Each picture is sized from the screen width for two cells
 * per row, loaded through Glide with a center crop and then rounded corners, and captioned with
 * the follower count and category. A click opens TopicDetailActivity with the bean. The width is
 * worked out once in the constructor, while convert runs for every recycled view, so each bind
 * resets size, image, texts, visibility and listener.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.TopicDetailActivity;
import com.lanmeria.capp.ui.community.model.TopicBean;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.widget.CornerTransform;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.SizeUtil;

public class TopicSquareAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    private Context context;
    private int standardWidth;
    public TopicSquareAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        // Two cells share the width left after three 15dp gaps. For example, a 1080px screen at 3x
        // density gives (1080 - 135) / 2 = 472px.
        standardWidth = (SizeUtil.getScreenWidth(context) - (3 * SizeUtil.dp2px(15))) / 2;

    }

    @Override
    protected void convert(BaseViewHolder holder, final TopicBean topicBean) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.findViewById(R.id.topic_square_img).getLayoutParams();
        layoutParams.width = standardWidth;
        // Multiplying before dividing keeps the 210:165 ratio in integer math: 210 * 472 / 165 =
        // 600, while 210 / 165 on its own would be 1.
        layoutParams.height = 210 * standardWidth / 165;
        holder.itemView.findViewById(R.id.topic_square_img).setLayoutParams(layoutParams);
        GlideApp.with(context).load(ImageUtils.makeShortPicUrl(context, topicBean
                .getTopicIndexImagePath()))
                .transform(new CenterCrop(), new CornerTransform(4))
                .into((ImageView) holder.itemView.findViewById(R.id.topic_square_img));
        holder.setText(R.id.attention_textview, topicBean.getTopicCareNum() + "人关注");
        holder.setText(R.id.interesting_story_textview, "#" + topicBean.getTopicCategoryContent() + "");

        // The status layout is visible only when getTopicValidDid() is 0. Setting it in both
        // branches keeps a recycled cell from showing the previous item's state.
        if (topicBean.getTopicValidDid() == 0) {
            holder.setVisible(R.id.status_layout, true);
        } else {
            holder.setVisible(R.id.status_layout, false);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are dropped so the detail screen opens once.
                if (DoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra(TopicDetailActivity.TOPIC_BEAN, topicBean);
                context.startActivity(intent);
            }
        });
    }
}
