package com.lanmeria.capp.ui.training.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.training.model.VideoVO;
import com.lanmeria.common.app.GlideApp;

/**
 * One row per training video: its name and cover. The row layout must contain title_textview and
 * video_img.
 */
public class VideoListAdapter extends BaseQuickAdapter<VideoVO, BaseViewHolder> {

    public VideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoVO item) {
        helper.setText(R.id.title_textview, item.getMediaName());
        ImageView cover = helper.getView(R.id.video_img);
        GlideApp.with(mContext).load(item.getCoverPath()).placeholder(R.mipmap.bg_video).error(R.mipmap.bg_video).into(cover);
    }
}
