/*
 * Lays out the user's own diaries as a two-column staggered grid. The constructor computes one
 * column width. convert sizes each image to that width, with one of two heights, then fills the
 * author, title and likes, plus lock and highlight icons from flags on the item. Tapping a row
 * opens the diary detail screen for a result.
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
import com.lanmeria.capp.ui.community.DiaryDetailActivity;
import com.lanmeria.capp.ui.community.MyDiaryActivity;
import com.lanmeria.capp.ui.community.model.MyDiaryVO;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.WaterFallRandomUtils;
import com.lanmeria.capp.widget.CornerTransform;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.Utils;

public class MyDiaryAdapter extends BaseQuickAdapter<MyDiaryVO, BaseViewHolder> {

    private Context context;

    private int standardWidth;

    public MyDiaryAdapter(Context context, int resLayout) {
        super(resLayout);
        this.context = context;
        // Column width is the screen width minus three 15dp gutters (left, middle, right), split
        // in two; e.g. a 1080px screen at density 3 gives (1080 - 3*45) / 2 = 472px.
        standardWidth = (SizeUtil.getScreenWidth(context) -
                SizeUtil.dp2px(15) * 3) / 2;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyDiaryVO item) {
        ViewGroup.LayoutParams ivImgParams = helper.itemView.findViewById(R.id.my_diary_img).getLayoutParams();

        ivImgParams.width = standardWidth;

        // Rows get one of two heights chosen from their position: 472 * 150 / 165 = 429px when the
        // helper returns 2, otherwise 472 * 210 / 165 = 600px, both by integer division.
        if (WaterFallRandomUtils.randomWaterFallView(helper.getAdapterPosition(), 3) == 2) {
            ivImgParams.height = standardWidth * 150 / 165;
            helper.itemView.findViewById(R.id.my_diary_img).setLayoutParams(ivImgParams);
        } else {
            ivImgParams.height = standardWidth * 210 / 165;
            helper.itemView.findViewById(R.id.my_diary_img).setLayoutParams(ivImgParams);
        }

        // The center crop runs before the 4-unit corner rounding, so the rounded corners match the
        // cropped frame.
        GlideApp.with(context)
                .load(ImageUtils.makeShortPicUrl(Utils.getContext(),item.getDiaryImagePath()))
                .transform(new CenterCrop(), new CornerTransform(4))
                .into((ImageView) helper.itemView.findViewById(R.id.my_diary_img));

        // The topic title block belongs to a shared row layout and is never shown in this list.
        helper.setVisible(R.id.topic_title_layout, false);
        GlideApp.with(context)
                .load(ImageUtils.makeShortPicUrl(Utils.getContext(),item.getAccountHeadPath()))
                .circleCrop()
                .error(R.mipmap.ic_default_head_mall)
                .placeholder(R.mipmap.ic_default_head_mall)
                .into((ImageView) helper.itemView.findViewById(R.id.diary_user_head_img));
        helper.setText(R.id.diary_user_name_textview, item.getAccountName());
        // The count is turned into a string here, because passing an int to setText would be read
        // as a resource id.
        helper.setText(R.id.like_num_textview, item.getDiaryLikeCount() + " ");
        helper.setText(R.id.diary_title_textview, item.getDiaryTitle());

        if (item.getDiaryPrivateDid() == 1) {
            //日志是否私密 0否  1是
            helper.setVisible(R.id.lock_img, true);
        } else {
            helper.setVisible(R.id.lock_img, false);
        }

        if (item.getDiaryDisposeDid() == 1) {
            //日志管理状态
            helper.setVisible(R.id.hot_img, true);
        } else {
            helper.setVisible(R.id.hot_img, false);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The double-tap guard keeps one quick double tap from opening the detail screen
                // twice.
                if (!DoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(context, DiaryDetailActivity.class);
                    // The extra key is spelled "dirayId", which is the key the detail screen reads
                    // from this adapter.
                    intent.putExtra("dirayId", item.getDiaryId());

                    ((MyDiaryActivity)context).startActivityForResult(intent, 0);
                }
            }
        });
    }

}
