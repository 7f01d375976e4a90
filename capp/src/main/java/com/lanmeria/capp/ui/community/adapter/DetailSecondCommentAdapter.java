/*
 * Renders each reply as one line of text, with the author part, including a reply target when
 * present, tinted and the comment body after a colon.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.model.DetailsCommentSecondListBean;

//评论内二级评论适配器
public class DetailSecondCommentAdapter extends BaseQuickAdapter<DetailsCommentSecondListBean, BaseViewHolder> {
    private String commentConent;
    private String commentPerson;

    public DetailSecondCommentAdapter( int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsCommentSecondListBean item) {

        // A null or empty passive name means a plain reply, shown by the author's name alone.
        if (TextUtils.isEmpty(item.getPassivePersonName())) {
            commentPerson = item.getPersonName();
        } else {
            commentPerson = item.getPersonName()+"回复@"+item.getPassivePersonName();
        }
        commentConent =": "+item.getCommentContent();

        SpannableString spannableString = new SpannableString(commentPerson+commentConent);
        // The span runs from 0 to the end of the author part; for author A replying to B with "hi"
        // the text is A回复@B: hi and the first five characters are tinted.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_84CBFF)),0,commentPerson.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tvSecondComment, spannableString);
    }
}
