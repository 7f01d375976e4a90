/*
 * Binds each OnlineAnswerBean into one row of a question list through BaseQuickAdapter.
 * BaseQuickAdapter calls convert for every row it shows, and the view holder it passes may be
 * recycled. Because holders are reused, each bind sets the visibility of the creation time, the
 * answer block and the question photo on both branches, so a row never keeps the state of the item
 * shown before it. Image paths from the bean go through ImageUtils.makePicUrl and are loaded with
 * Glide, with default images shown while loading and on failure.
 */
package com.lanmeria.capp.ui.question.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.question.model.OnlineAnswerBean;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.widget.CornerTransform;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.SizeUtil;

public class OnlineAnswerAdapter extends BaseQuickAdapter<OnlineAnswerBean, BaseViewHolder> {

    /**
     * Compared with problemAnswerStatus; only an exact value of 1 shows the answerer block, so 0
     * or any other value hides it.
     */
    private int STATUS_ANSWER = 1; //已回答

    /**
     * Only the row layout is given here; the data list is not passed to this constructor.
     */
    public OnlineAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineAnswerBean item) {
        helper.setText(R.id.ivQuestionName, item.getAccountName()).setText(R.id.tvQuestionTitle, item.getProblemTitle())
                .setText(R.id.tvBrowseNum, item.getProblemReadCount());
        //解决RV复用的时候出现gone无效
        TextView textView = (TextView) helper.getView(R.id.tvQuestionCreateTime);
        // TextUtils.isEmpty is true for both null and empty strings, so either one hides the time
        // view instead of showing a blank line.
        if (!TextUtils.isEmpty(item.getProblemCreateTime())) {
            helper.setText(R.id.tvQuestionCreateTime, item.getProblemCreateTime());
            textView.setVisibility(View.VISIBLE);
        } else
            textView.setVisibility(View.GONE);
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.llAnswerInfo);
        //记住,每次都要赋值好,否则会出现复用bug
        if (item.getProblemAnswerStatus() == STATUS_ANSWER) {
            linearLayout.setVisibility(View.VISIBLE);
            ImageView ivAnswerHeadImg = helper.getView(R.id.ivAnswerHeadImg);
            GlideApp.with(mContext).load(ImageUtils.makePicUrl(mContext, item.getUserHeadPath())).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).circleCrop().into(ivAnswerHeadImg);
            helper.setText(R.id.tvAnswerName,item.getUserName());
        } else
            linearLayout.setVisibility(View.GONE);
        ImageView ivQuestionImg = helper.getView(R.id.ivQuestionHeadImg);
        GlideApp.with(mContext).load(ImageUtils.makePicUrl(mContext, item.getAccountHeadPath())).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).circleCrop().into(ivQuestionImg);

        ImageView imagePhoto = helper.getView(R.id.ivQuestionPhoto);
        imagePhoto.setVisibility(View.GONE);
        if (TextUtils.isEmpty(item.getImagePath()))
            imagePhoto.setVisibility(View.GONE);
        else {
            imagePhoto.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            // The question photo is center-cropped and loaded at immediate priority, and its
            // transformed result is cached on disk; 2dp converted to pixels is passed to
            // CornerTransform.
            options.centerCrop().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new CornerTransform(SizeUtil.dp2px(2f), 0));
            GlideApp.with(mContext).load(ImageUtils.makePicUrl(mContext, item.getImagePath())).apply(options).placeholder(R.mipmap.ic_default_common).error(R.mipmap.ic_default_common).into(imagePhoto);
        }
    }
}
