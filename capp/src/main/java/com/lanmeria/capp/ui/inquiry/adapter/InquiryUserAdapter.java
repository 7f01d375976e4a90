/*
 * Fills one row per InquiryUserListBean for the user list screen. It loads the avatar with Glide
 * from the URL built by ImageUtils.makePicUrl, using the same icon as placeholder and error image.
 * It shows the name and the date followed by begin and end times joined by " - ". It uses the
 * appointment type only to show or hide the participation marker.
 */
package com.lanmeria.capp.ui.inquiry.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.inquiry.model.InquiryUserListBean;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;

/**
 * 问答用户adapter
 */

public class InquiryUserAdapter extends BaseQuickAdapter<InquiryUserListBean, BaseViewHolder> {

    public InquiryUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryUserListBean item) {
        ImageView headImg = helper.getView(R.id.ivHeadImg);
        GlideApp.with(mContext).load(ImageUtils.makePicUrl(mContext, item.getAccountHeadPath()))
                .placeholder(R.mipmap.ic_inquiry_num).error(R.mipmap.ic_inquiry_num).into(headImg);
        helper.setText(R.id.tvName,item.getAccountName())
                .setText(R.id.tvTime,item.getAppointDate()+" " +
                        item.getAppointTimeBegin() + " - " + item.getAppointTimeEnd());
        ImageView isJoinImg = helper.getView(R.id.ivIsJoin);
        // The marker shows for "未参与" and is hidden for "已参与"; any other value leaves its
        // visibility as it was.
        if (item.getAppointType().equals("未参与")) {
            isJoinImg.setVisibility(View.VISIBLE);
        } else if (item.getAppointType().equals("已参与")) {
            isJoinImg.setVisibility(View.GONE);
        }
    }
}
