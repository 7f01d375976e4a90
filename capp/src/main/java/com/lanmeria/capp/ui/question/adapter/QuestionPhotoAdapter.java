/*
 * Shows a list of PhotoBean items as images. For each row, convert passes the item's imagePath
 * through ImageUtils.makePicUrl and loads it into the ivPhoto view with Glide, using the common
 * default image while loading and on failure. The list is given to the constructor.
 */
package com.lanmeria.capp.ui.question.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.question.model.PhotoBean;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;

import java.util.List;

public class QuestionPhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

    public QuestionPhotoAdapter(int layoutResId, List<PhotoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoBean item) {
        ImageView imageView = helper.getView(R.id.ivPhoto);
        GlideApp.with(mContext).load(ImageUtils.makePicUrl(mContext, item.getImagePath())).placeholder(R.mipmap.ic_default_common).error(R.mipmap.ic_default_common).into(imageView);
    }
}
