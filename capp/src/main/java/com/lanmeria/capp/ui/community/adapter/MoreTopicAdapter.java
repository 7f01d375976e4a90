/*
 * Fills each topic tile by loading the topic's image through the app's short-image URL builder,
 * with the home-page background shown while it loads or if it fails.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.model.TopicBean;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;

public class MoreTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public MoreTopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        ImageView ivTopic = helper.getView(R.id.ivTopic);
        GlideApp.with(mContext)
                .load(ImageUtils.makeShortPicUrl(mContext, item.getTopicImagePath()))
                .placeholder(R.mipmap.bg_home_page)
                .error(R.mipmap.bg_home_page)
                .into(ivTopic);

    }
}
