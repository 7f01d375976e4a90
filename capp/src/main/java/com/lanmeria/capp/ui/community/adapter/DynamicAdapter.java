/*
 * Binds each post in a feed: avatar, name, text, time, comment and like counts, an optional topic
 * tag, a three-column photo grid and a horizontal label strip. Each bind builds new nested
 * adapters for photos and labels, so nothing carries over from the row's previous item. Taps on a
 * photo open the post's details, while taps on the item areas and the topic tag reach the owner
 * through child click callbacks.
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
import com.lanmeria.capp.ui.community.model.DynamicBean;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;

public class DynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    public DynamicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {

        ImageView headImg = helper.itemView.findViewById(R.id.ivHeadPhoto);
        GlideApp.with(mContext).load(ImageUtils.makeShortPicUrl(mContext, item.getAccountHeadPath())).circleCrop()
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(headImg);

        // 动态是否经过平台赋值 1即是
        if (item.getDynamicDisposeDid() == 0) {
            // setVisible(false) leaves the praise icon INVISIBLE, keeping its place in the layout.
            helper.setVisible(R.id.ivPraise, false);
        } else {
            helper.setVisible(R.id.ivPraise, true);
        }

        helper.setText(R.id.tvName, item.getAccountName())
                .setText(R.id.tvTitle, item.getDynamicContent())
                .setText(R.id.tvTime, item.getDynamicIssueTime())
                .setText(R.id.tvCommentNum, item.getDynamicCommentCount() + "评论")
                .setText(R.id.tvLikeNum, item.getDynamicLikeCount() + "喜欢");

        TextView tvTopic = helper.itemView.findViewById(R.id.tvTopic);
        // A null or empty topic hides the tag entirely with GONE.
        if (!TextUtils.isEmpty(item.getTopicCategoryContent())) {
            helper.setText(R.id.tvTopic, "#" + item.getTopicCategoryContent());
            tvTopic.setVisibility(View.VISIBLE);
        } else {
            tvTopic.setVisibility(View.GONE);
        }

        RecyclerView recyclePhoto = (RecyclerView) helper.getView(R.id.recyclePhoto);
        DynamicPhotoAdapter photoAdapter = new DynamicPhotoAdapter(R.layout.item_photo);
        // Three spans per row, so for example seven images fill three rows.
        recyclePhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclePhoto.setAdapter(photoAdapter);
        // A picture flag other than 1 hides the grid, and the new photo adapter then stays empty.
        if (item.getDynamicPictureDid() == 1) {
            photoAdapter.setNewData(item.getDynamicImagePathList());
            recyclePhoto.setVisibility(View.VISIBLE);
        } else {
            recyclePhoto.setVisibility(View.GONE);
        }

        // Any photo tap opens the details screen for the whole post by its id, not for the tapped
        // image.
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                intent.putExtra(DynamicDetailsActivity.DYNAMIC_ID, item.getDynamicId());
                mContext.startActivity(intent);
            }
        });

        RecyclerView recycleFlag = (RecyclerView) helper.getView(R.id.recycleFlag);
        CommonLabelsAdapter flagAdapter = new CommonLabelsAdapter(R.layout.item_community_text);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleFlag.setLayoutManager(layoutManager);
        recycleFlag.setAdapter(flagAdapter);
        // Null and empty label lists both hide the strip.
        if (item.getDynamicLabelList() != null && item.getDynamicLabelList().size() > 0) {
            recycleFlag.setVisibility(View.VISIBLE);
            flagAdapter.setNewData(item.getDynamicLabelList());
        } else {
            recycleFlag.setVisibility(View.GONE);
        }

        // These ids are reported to the adapter's item-child click listener, where the owner
        // decides what each tap does.
        helper.addOnClickListener(R.id.llItemView);
        helper.addOnClickListener(R.id.llItemView1);
        helper.addOnClickListener(R.id.tvTopic);

    }
}
