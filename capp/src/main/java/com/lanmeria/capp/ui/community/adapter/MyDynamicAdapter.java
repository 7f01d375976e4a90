/*
 * Binds the feed of the user's own posts: avatar, name, text, time, counts, an optional "#topic"
 * tag, a status icon, a nested three-column photo grid and a horizontal label strip. Each bind
 * builds fresh nested adapters for the photos and labels. Tapping a photo opens the post's detail
 * screen. Taps on the row and topic areas are passed to the host's item-child click listener.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.DynamicDetailsActivity;
import com.lanmeria.capp.ui.community.model.MyDynamicBean;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;

public class MyDynamicAdapter extends BaseQuickAdapter<MyDynamicBean, BaseViewHolder> {

    public MyDynamicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDynamicBean item) {
        ImageView ivHead = helper.itemView.findViewById(R.id.ivHeadPhoto);
        GlideApp.with(mContext)
                .load(ImageUtils.makeShortPicUrl(mContext, item.getAccountHeadPath()))
                .circleCrop()
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(ivHead);
        // Counts get Chinese suffixes for comments and likes; building the string keeps the
        // numbers from being read as resource ids.
        helper.setText(R.id.tvName, item.getAccountName())
                .setText(R.id.tvTitle, item.getDynamicContent())
                .setText(R.id.tvTime, item.getDynamicIssueTime())
                .setText(R.id.tvCommentNum, item.getDynamicCommentCount() + "评论")
                .setText(R.id.tvLikeNum, item.getDynamicLikeCount() + "喜欢");
        final TextView tvTopic = helper.itemView.findViewById(R.id.tvTopic);
        // The topic tag is hidden when there is no topic, so a recycled row doesn't keep the
        // previous post's tag.
        if (!TextUtils.isEmpty(item.getTopicCategoryContent())) {
            helper.setText(R.id.tvTopic, "#" + item.getTopicCategoryContent());
            tvTopic.setVisibility(View.VISIBLE);
        } else {
            tvTopic.setVisibility(View.GONE);
        }

        // One icon slot serves two states, and the private flag wins: a private post shows the
        // lock; otherwise dispose 0 hides the icon and any other dispose value shows the top icon.
        if (item.getDynamicPrivateDid() == 1) {
            helper.setVisible(R.id.ivPrivate, true)
                    .setBackgroundRes(R.id.ivPrivate, R.mipmap.ic_private_small);
        } else if (item.getDynamicDisposeDid() == 0) {
            helper.setVisible(R.id.ivPrivate, false);
        } else {
            helper.setVisible(R.id.ivPrivate, true)
                    .setBackgroundRes(R.id.ivPrivate, R.mipmap.ic_top);
        }
        final RecyclerView recyclePhoto = helper.getView(R.id.recyclePhoto);
        // A new photo adapter is made on every bind, so no photo data carries over from the post
        // this row showed before.
        DynamicPhotoAdapter dynamicPhotoAdapter = new DynamicPhotoAdapter(R.layout.item_photo);
        recyclePhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclePhoto.setAdapter(dynamicPhotoAdapter);
        // Any photo in the grid opens the whole post, not a single-image viewer; the tapped
        // position is unused.
        dynamicPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                intent.putExtra(DynamicDetailsActivity.DYNAMIC_ID, item.getDynamicId());
                mContext.startActivity(intent);
            }
        });
        // The grid is shown only when the picture flag is 1. Otherwise it is hidden even if a path
        // list is present.
        if (item.getDynamicPictureDid()==1) {
            dynamicPhotoAdapter.setNewData(item.getDynamicImagePathList());
            recyclePhoto.setVisibility(View.VISIBLE);
        } else {
            recyclePhoto.setVisibility(View.GONE);
        }

        final RecyclerView recycleFlag = helper.getView(R.id.recycleFlag);
        CommonLabelsAdapter communityLabelsAdapter = new CommonLabelsAdapter(R.layout.item_community_text);
        LinearLayoutManager linearLayoutManage1r = new LinearLayoutManager(mContext);
        linearLayoutManage1r.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleFlag.setLayoutManager(linearLayoutManage1r);
        recycleFlag.setAdapter(communityLabelsAdapter);
        // The label strip is hidden on a null or empty list, leaving its fresh adapter empty.
        if (item.getDynamicLabelList() != null && item.getDynamicLabelList().size() > 0) {
            recycleFlag.setVisibility(View.VISIBLE);
            communityLabelsAdapter.setNewData(item.getDynamicLabelList());
        } else {
            recycleFlag.setVisibility(View.GONE);
        }
        // These ids go to BaseQuickAdapter's item-child click handling, so the host decides what
        // row, second area and topic taps do.
        helper.addOnClickListener(R.id.llItemView);
        helper.addOnClickListener(R.id.llItemView1);
        helper.addOnClickListener(R.id.tvTopic);
    }
}
