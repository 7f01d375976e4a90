/*
 * Binds posts in a topic feed: avatar, a praise badge, name, text, time, counts, topic text, a
 * nested three-column photo grid and a horizontal label strip. Nested adapters are made anew on
 * each bind. Photo taps open the post's detail screen. Row and topic taps go to the host through
 * item-child clicks.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.DynamicDetailsActivity;
import com.lanmeria.capp.ui.community.model.TopicDynamicBean;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;

public class TopicDynamicAdapter extends BaseQuickAdapter<TopicDynamicBean, BaseViewHolder> {

    public TopicDynamicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicDynamicBean item) {
        ImageView ivHead = helper.itemView.findViewById(R.id.ivHeadPhoto);
        GlideApp.with(mContext)
                .load(ImageUtils.makeShortPicUrl(mContext, item.getAccountHeadPath()))
                .circleCrop()
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(ivHead);
        // The praise badge shows for any dispose value other than 0.
        if (item.getDynamicDisposeDid()==0){
            helper.setVisible(R.id.ivPraise,false);
        }else {
            helper.setVisible(R.id.ivPraise,true);
        }
        // Comment and like counts are joined with Chinese suffixes into strings before they are
        // set.
        helper.setText(R.id.tvName, item.getAccountName())
                .setText(R.id.tvTitle, item.getDynamicContent())
                .setText(R.id.tvTime, item.getDynamicIssueTime())
                .setText(R.id.tvCommentNum, item.getDynamicCommentCount() + "评论")
                .setText(R.id.tvLikeNum, item.getDynamicLikeCount() + "喜欢");
        // Topic text is written with a "#" prefix when present and cleared otherwise. Its
        // visibility is not changed here.
        if (!TextUtils.isEmpty(item.getTopicCategoryContent())) {
            helper.setText(R.id.tvTopic, "#" + item.getTopicCategoryContent());
        } else {
            helper.setText(R.id.tvTopic, "");
        }
        // A fresh photo adapter per bind means rows whose picture flag isn't 1 show an empty grid
        // rather than a recycled post's photos.
        final RecyclerView recyclePhoto = helper.getView(R.id.recyclePhoto);
        DynamicPhotoAdapter dynamicPhotoAdapter = new DynamicPhotoAdapter(R.layout.item_photo);
        recyclePhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclePhoto.setAdapter(dynamicPhotoAdapter);
        // Tapping any photo opens the whole post's detail screen, keyed by its dynamic id; the
        // photo position is ignored.
        dynamicPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                intent.putExtra(DynamicDetailsActivity.DYNAMIC_ID, item.getDynamicId());
                mContext.startActivity(intent);
            }
        });
        // The grid's visibility isn't changed here, only its data, so an empty grid stays in the
        // layout.
        if (item.getDynamicPictureDid()==1){
            dynamicPhotoAdapter.setNewData(item.getDynamicImagePathList());
        }
        // Labels run in one horizontal row; the list is passed as it comes, without the empty
        // check the user's own feed uses.
        final RecyclerView recycleFlag = helper.getView(R.id.recycleFlag);
        CommonLabelsAdapter communityLabelsAdapter = new CommonLabelsAdapter(R.layout.item_community_text);
        LinearLayoutManager linearLayoutManage1r = new LinearLayoutManager(mContext);
        linearLayoutManage1r.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleFlag.setLayoutManager(linearLayoutManage1r);
        recycleFlag.setAdapter(communityLabelsAdapter);
        communityLabelsAdapter.setNewData(item.getDynamicLabelList());
        // These ids feed BaseQuickAdapter's item-child click listener, which the host sets to
        // handle row, second area and topic taps.
        helper.addOnClickListener(R.id.llItemView);
        helper.addOnClickListener(R.id.llItemView1);
        helper.addOnClickListener(R.id.tvTopic);
    }
}
