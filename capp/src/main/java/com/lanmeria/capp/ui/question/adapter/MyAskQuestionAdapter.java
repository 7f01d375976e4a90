/*
 * Binds one row of the user's asked-question list: title, read count, optional creation time, an
 * answered marker, an optional rounded thumbnail and an audit badge. Most item-dependent views are
 * set both ways on each bind, because rows are reused for other items. Audit values 0, 1 and 2
 * select the in-review badge, no badge, or the rejected badge.
 */
package com.lanmeria.capp.ui.question.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.question.model.MyAskQuestionBean;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.widget.CornerTransform;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.SizeUtil;

public class MyAskQuestionAdapter extends BaseQuickAdapter<MyAskQuestionBean, BaseViewHolder> {

    private int STATUS_ANSWER = 1;
    private int STATUS_AUDIT_ING = 0;
    private int STATUS_AUDIT = 1;
    private int STATUS_AUDIT_BACK = 2;

    public MyAskQuestionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAskQuestionBean item) {
        helper.setText(R.id.tvQuestionTitle, item.getProblemTitle())
                .setText(R.id.tvBrowseNum, item.getProblemReadCount());

        TextView tvQuestionCreateTime = helper.getView(R.id.tvQuestionCreateTime);
        // An empty or null time hides the view instead of leaving blank space.
        if (!TextUtils.isEmpty(item.getProblemCreateTime())) {
            helper.setText(R.id.tvQuestionCreateTime, item.getProblemCreateTime());
            tvQuestionCreateTime.setVisibility(View.VISIBLE);
        } else {
            tvQuestionCreateTime.setVisibility(View.GONE);
        }

        if (item.getProblemAnswerStatus() == STATUS_ANSWER) {
            helper.setVisible(R.id.tvAnswer, true);
        } else {
            helper.setVisible(R.id.tvAnswer, false);
        }

        ImageView ivQuestionPhoto = helper.getView(R.id.ivQuestionPhoto);
        // Hidden first so a recycled row never keeps an earlier item's thumbnail visible. It is
        // shown again only after a load starts for a non-empty path.
        ivQuestionPhoto.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getImagePath())) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Rounds the corners by 2dp converted to pixels. The thumbnail is center-cropped,
            // loaded at immediate priority and cached on disk as the transformed resource.
            options.transform(new CornerTransform(SizeUtil.dp2px(2), 0));
            GlideApp.with(mContext)
                    .load(ImageUtils.makePicUrl(mContext, item.getImagePath()))
                    .apply(options)
                    .placeholder(R.mipmap.ic_default_common)
                    .error(R.mipmap.ic_default_common)
                    .into(ivQuestionPhoto);
            ivQuestionPhoto.setVisibility(View.VISIBLE);
        }

        RelativeLayout rlImage = helper.getView(R.id.rlImage);
        // An approved question needs no badge, so the image area is kept only when there is a
        // thumbnail. In review or rejected keeps the area visible even without one. Any other
        // audit value leaves both views as the row last had them.
        if (item.getProblemAuditDid() == STATUS_AUDIT) {
            helper.setVisible(R.id.ivAuditing, false);
            if (TextUtils.isEmpty(item.getImagePath())) {
                rlImage.setVisibility(View.GONE);
            } else {
                rlImage.setVisibility(View.VISIBLE);
            }
        } else if (item.getProblemAuditDid() == STATUS_AUDIT_ING) {
            helper.setVisible(R.id.ivAuditing, true).setBackgroundRes(R.id.ivAuditing, R.mipmap.ic_in_the_review);
            rlImage.setVisibility(View.VISIBLE);
        } else if (item.getProblemAuditDid() == STATUS_AUDIT_BACK) {
            helper.setVisible(R.id.ivAuditing, true).setBackgroundRes(R.id.ivAuditing, R.mipmap.ic_not_through);
            rlImage.setVisibility(View.VISIBLE);
        }
    }
}
