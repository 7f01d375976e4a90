/*
 * Fills a two-column waterfall of diary cards inside DiaryFragment. Every card gets the same width
 * and one of two heights picked per adapter position. The first card becomes a topic-square banner
 * when its item carries a topic-square image, and every other card shows the diary image, author,
 * likes and title. The banner opens TopicSquareActivity, while diary cards open
 * DiaryDetailActivity for a result through the fragment.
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
import com.lanmeria.capp.ui.community.DiaryFragment;
import com.lanmeria.capp.ui.community.TopicSquareActivity;
import com.lanmeria.capp.ui.community.model.DiaryVO;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.WaterFallRandomUtils;
import com.lanmeria.capp.widget.CornerTransform;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.Utils;

public class DiaryTagAdapter extends BaseQuickAdapter<DiaryVO, BaseViewHolder> {
    private DiaryFragment context;
    private int standardWidth;

    public DiaryTagAdapter(DiaryFragment context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        // Card width is the screen width minus three 15dp gaps, halved with integer division; on a
        // 1080px screen at 3x density that is (1080 - 135) / 2 = 472.
        standardWidth = (SizeUtil.getScreenWidth(context.getActivity()) - SizeUtil.dp2px(15.0F) * 3) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaryVO item) {
        View viewLayout = helper.itemView.findViewById(R.id.my_diary_img);
        ViewGroup.LayoutParams layoutParams = viewLayout.getLayoutParams();
        layoutParams.width = standardWidth;
            // randomWaterFallView picks the height variant from the position; type 2 gives the
            // shorter 150:165 card and any other type the taller 210:165 one.
            int type = WaterFallRandomUtils.randomWaterFallView(helper.getAdapterPosition(),3);
            if(type==2){
                // Multiplication runs before division, so width 472 gives 472 * 150 / 165 = 429
                // here and 472 * 210 / 165 = 600 in the other branch.
                layoutParams.height= standardWidth * 150/165;
                helper.itemView.findViewById(R.id.my_diary_img).setLayoutParams(layoutParams);
            } else{
                layoutParams.height= standardWidth * 210/165;
                helper.itemView.findViewById(R.id.my_diary_img).setLayoutParams(layoutParams);

            }

        // Only position 0 with a non-empty topic-square image path is the banner; the same test is
        // repeated for the click handler below, so the two must stay in step.
        if (helper.getAdapterPosition() == 0&& !Strings.isNullOrEmpty(item.getTopicSquareImagePath())) {
            // Loading with the fragment ties the image request to the fragment's lifecycle.
            GlideApp
                    .with(context)
                    .load(ImageUtils.makeShortPicUrl(Utils.getContext(), item.getTopicSquareImagePath()))

                    .transform(new CenterCrop(),new CornerTransform(4))
                    .into((ImageView) helper.itemView.findViewById(R.id.my_diary_img));
            // Rows are recycled, so both branches set every toggled view: here the diary details
            // are GONE and the topic title layout is shown.
            helper.setGone(R.id.diary_title_textview,false);
            helper.setGone(R.id.diary_user_head_img,false);
            helper.setGone(R.id.diary_user_name_textview,false);
            helper.setGone(R.id.like_num_textview,false);
            helper.setVisible(R.id.topic_title_layout,true);
            helper.setGone(R.id.like_img,false);
        } else {
            GlideApp
                    .with(context)
                    .load(ImageUtils.makeShortPicUrl(Utils.getContext(),item.getDiaryImagePath()))

                    .transform(new CenterCrop(),new CornerTransform(4))
                    .into((ImageView) helper.itemView.findViewById(R.id.my_diary_img));


            helper.setGone(R.id.diary_title_textview,true);
            helper.setGone(R.id.diary_user_head_img,true);
            helper.setGone(R.id.diary_user_name_textview,true);
            helper.setGone(R.id.like_num_textview,true);
            // setVisible(false) makes the topic layout INVISIBLE rather than GONE, so it still
            // takes space in the card.
            helper.setVisible(R.id.topic_title_layout,false);
            helper.setVisible(R.id.like_img,true);


            GlideApp
                    .with(context)
                    .load(ImageUtils.makeShortPicUrl(Utils.getContext(), item.getAccountHeadPath()))
                    .circleCrop()
                    .error(R.mipmap.ic_default_head_mall)
                    .placeholder(R.mipmap.ic_default_head_mall)
                    .into((ImageView) helper.itemView.findViewById(R.id.diary_user_head_img));
            helper.setText(R.id.diary_user_name_textview,item.getAccountName());
            helper.setText(R.id.like_num_textview,""+item.getDiaryLikeCount());
            helper.setText(R.id.diary_title_textview,item.getDiaryTitle());
        }
        // The hot marker shows only when the dispose flag is 1; otherwise it is INVISIBLE.
        if (item.getDiaryDisposeDid()==1){
            helper.setVisible(R.id.hot_img,true);
        }else {
            helper.setVisible(R.id.hot_img,false);
        }
        //点击进入话题广场或日记详情页
        if (helper.getAdapterPosition() == 0&& !Strings.isNullOrEmpty(item.getTopicSquareImagePath())) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DoubleClickUtils.isDoubleClick()) {
                        Intent intent = new Intent(context.getActivity(), TopicSquareActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DoubleClickUtils.isDoubleClick()) {
                        Intent intent = new Intent(context.getActivity(), DiaryDetailActivity.class);
                        intent.putExtra("dirayId", item.getDiaryId());
                        // Started from the fragment with request code 0, so the result comes back
                        // to DiaryFragment; the diary id travels under the key dirayId.
                        context.startActivityForResult(intent, 0);
                    }
                }
            });
        }

    }
}
