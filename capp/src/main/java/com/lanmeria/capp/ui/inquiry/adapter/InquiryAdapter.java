/*
 * Fills one appointment row per InquiryListBean. The avatar is loaded with Glide from the URL that
 * ImageUtils.makePicUrl builds, and the same icon serves as placeholder and error image. The row
 * also shows the name and a time line made of the date, a space, then begin and end joined by a
 * dash with no spaces. The status text is shown as is, and its color is chosen by comparing it
 * with three fixed status strings.
 */
package com.lanmeria.capp.ui.inquiry.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.inquiry.model.InquiryListBean;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;

/***问答列表adapter***/
public class InquiryAdapter extends BaseQuickAdapter<InquiryListBean, BaseViewHolder> {

    public InquiryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryListBean item) {
        ImageView headImg = helper.getView(R.id.ivHeadImg);
        GlideApp.with(mContext).load(ImageUtils.makePicUrl(mContext, item.getAccountHeadPath()))
                .placeholder(R.mipmap.ic_inquiry_num).error(R.mipmap.ic_inquiry_num).into(headImg);
        helper.setText(R.id.tvName,item.getAccountName())
                .setText(R.id.tvTime,item.getAppointDate()+" " +
                        item.getAppointTimeBegin() + "-" + item.getAppointTimeEnd())
                .setText(R.id.tvState, item.getAppointType());
        // Blue for "已开始", grey for "已结束", red for "未开始"; any other status leaves the text color
        // unchanged.
        if (item.getAppointType().equals("已开始")) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.color_60bcff));
        } else if (item.getAppointType().equals("已结束")) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.color_cccccc));
        } else if (item.getAppointType().equals("未开始")) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.text_red));
        }
    }
}
