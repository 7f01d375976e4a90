/*
 * Shows each image path of a post as one picture, resolved through ImageUtils.makeShortPicUrl and
 * loaded with Glide.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;

public class DynamicPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DynamicPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPhoto = (ImageView) helper.getView(R.id.ivPhoto);

        // The common default image fills the view while loading and when the load fails.
        GlideApp
                .with(mContext)
                .load(ImageUtils.makeShortPicUrl(mContext, item))
                .placeholder(R.mipmap.ic_default_common)
                .error(R.mipmap.ic_default_common)
                .into(ivPhoto);

    }
}
