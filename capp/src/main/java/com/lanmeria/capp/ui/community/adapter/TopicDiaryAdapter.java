/*
 * Lays out diaries under a topic as a two-column staggered grid of rounded images, bound to a
 * fragment rather than an activity. The width and height rules match the user's own diary list,
 * and a highlight icon follows the item's dispose flag. Author, title and like views are filled on
 * each bind, and tapping a row opens the diary detail screen through the fragment.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.DiaryDetailActivity;
import com.lanmeria.capp.ui.community.TopicDiaryListFragment;
import com.lanmeria.capp.ui.community.model.TopicDiaryVO;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.WaterFallRandomUtils;
import com.lanmeria.capp.widget.CornerTransform;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.Utils;

public class TopicDiaryAdapter extends BaseQuickAdapter<TopicDiaryVO, BaseViewHolder> {

    /**
     * Holds the hosting fragment, which serves for screen size, Glide lifecycle and starting
     * activities; getActivity() must not be null at construction.
     */
    private TopicDiaryListFragment context;

    private int standardWidth;

    public TopicDiaryAdapter(TopicDiaryListFragment context, int resLayout) {
        super(resLayout);
        this.context = context;
        // Same column math as the user's own diary list, e.g. (1080 - 3*45) / 2 = 472px on a
        // 1080px screen at density 3.
        standardWidth = (SizeUtil.getScreenWidth(context.getActivity()) -
                SizeUtil.dp2px(15) * 3) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicDiaryVO item) {
        ViewGroup.LayoutParams ivImgParams = helper.itemView.findViewById(R.id.my_diary_img).getLayoutParams();

        ivImgParams.width = standardWidth;

        // Two heights by position: 472 * 150 / 165 = 429px when the helper returns 2, else 472 *
        // 210 / 165 = 600px.
        if (WaterFallRandomUtils.randomWaterFallView(helper.getAdapterPosition(), 3) == 2) {
            ivImgParams.height = standardWidth * 150 / 165;
            helper.itemView.findViewById(R.id.my_diary_img).setLayoutParams(ivImgParams);
        } else {
            ivImgParams.height = standardWidth * 210 / 165;
            helper.itemView.findViewById(R.id.my_diary_img).setLayoutParams(ivImgParams);
        }

        // Glide.with(fragment) ties these loads to the fragment's lifecycle, so they stop with it.
        GlideApp.with(context)
                .load(ImageUtils.makeShortPicUrl(Utils.getContext(),item.getDiaryImagePath()))
                .transform(new CenterCrop(), new CornerTransform(4))
                .into((ImageView) helper.itemView.findViewById(R.id.my_diary_img));

        // These four calls pass true for the title, avatar, name and like views, which are then
        // filled below.
        helper.setGone(R.id.diary_title_textview, true);
        helper.setGone(R.id.diary_user_head_img, true);
        helper.setGone(R.id.diary_user_name_textview, true);
        helper.setGone(R.id.like_num_textview, true);
        helper.setVisible(R.id.topic_title_layout, false);
        GlideApp.with(context)
                .load(ImageUtils.makeShortPicUrl(Utils.getContext(),item.getAccountHeadPath()))
                .circleCrop()
                .error(R.mipmap.ic_default_head_mall)
                .placeholder(R.mipmap.ic_default_head_mall)
                .into((ImageView) helper.itemView.findViewById(R.id.diary_user_head_img));
        helper.setText(R.id.diary_user_name_textview, item.getAccountName());
        // The count is concatenated with an empty string so setText receives text, not a resource
        // id.
        helper.setText(R.id.like_num_textview, item.getDiaryLikeCount() + "");
        helper.setText(R.id.diary_title_textview, item.getDiaryTitle());

        // Unlike the user's own list there is no lock icon here, only the highlight driven by the
        // dispose flag.
        if (item.getDiaryDisposeDid() == 1) {
            //日志管理状态
            helper.setVisible(R.id.hot_img, true);
        } else {
            helper.setVisible(R.id.hot_img, false);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double-tap guard so one quick double tap opens a single detail screen.
                if (!DoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(TopicDiaryAdapter.this.context.getActivity(), DiaryDetailActivity.class);
                    intent.putExtra("dirayId", item.getDiaryId());

                    // Started through the fragment with no request code, so no result comes back
                    // to this list.
                    TopicDiaryAdapter.this.context.startActivity(intent);
                }
            }
        });
    }

}
