/*
 * Binds each top-level comment row: author avatar, name, text, time, like count and like icon,
 * plus a nested list of replies. Each bind creates a fresh DetailSecondCommentAdapter for the
 * row's replies and shows at most three of them, with a "more" view when there are more. Taps on
 * the like icon are registered as child clicks, so the owner of this adapter handles liking.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.model.DetailsCommentOneListBean;
import com.lanmeria.capp.ui.community.model.DetailsCommentSecondListBean;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.NumUtils;
import com.lanmeria.common.app.GlideApp;

import java.util.List;

public class DetailCommentAdapter extends BaseQuickAdapter<DetailsCommentOneListBean, BaseViewHolder> {
    private String secondComment = "";
    private Context context;


    public DetailCommentAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsCommentOneListBean item) {

        ImageView imgHead = helper.itemView.findViewById(R.id.imgHead);
        // The avatar is circle-cropped, with the default head image shown while loading and when
        // the load fails.
        GlideApp.with(mContext)
                .load(ImageUtils.makeShortPicUrl(mContext, item.getPersonHeadPath()))
                .circleCrop()
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(imgHead);

        helper.setText(R.id.tvName, item.getPersonName())
                .setText(R.id.tvOneComment, item.getCommentContent())
                .setText(R.id.tvCommentTime, item.getCommentCreateTime())
                .setText(R.id.tvCommentLike, NumUtils.getTenThousandStr(item.getCommentLikeCount()));


        ImageView ivLike = helper.itemView.findViewById(R.id.ivLike);
        // A like status of 0 shows the grey icon; any other value shows the red one.
        if (item.getCommentLikeStatus() == 0) {
            ivLike.setImageResource(R.mipmap.ic_like_grey);
        } else {
            ivLike.setImageResource(R.mipmap.ic_like_red);
        }
        // Only a flag of 1 shows the icon and count; otherwise both are INVISIBLE, so they keep
        // their space in the row.
        if (item.getLikeShowFlag() == 1) {
            ivLike.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tvCommentLike, true);
        } else {
            ivLike.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.tvCommentLike, false);
        }


        // 赋值给子盒子 并且判断子盒子大于3 在评论更多

        LinearLayout llComment = helper.itemView.findViewById(R.id.llComment);
        TextView tvMore = helper.itemView.findViewById(R.id.tvMore);
        RecyclerView recycleSecondComment = helper.itemView.findViewById(R.id.recycleSecondComment);
        // Null and empty reply lists both hide the whole reply block and the more view.
        if (item.getSecondCommentList() != null && item.getSecondCommentList().size() > 0) {
            llComment.setVisibility(View.VISIBLE);
            DetailSecondCommentAdapter detailSecondCommentAdapter = new DetailSecondCommentAdapter(R.layout.item_comment_second_list);
            if (item.getSecondCommentList().size() > 3) {
                tvMore.setVisibility(View.VISIBLE);
                // subList gives a view of the first three replies, not a copy; for example five
                // replies show the first three plus the more view.
                List<DetailsCommentSecondListBean> list = item.getSecondCommentList().subList(0, 3);
                detailSecondCommentAdapter.setNewData(list);
            } else {
                tvMore.setVisibility(View.GONE);
                detailSecondCommentAdapter.setNewData(item.getSecondCommentList());
            }
            recycleSecondComment.setAdapter(detailSecondCommentAdapter);
        } else {
            llComment.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        }


        // Registers ivLike as a child view whose taps reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.ivLike);
    }

}
