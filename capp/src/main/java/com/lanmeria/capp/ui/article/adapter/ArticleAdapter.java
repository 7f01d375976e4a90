/*
 * Fills one list row for each ArticleBean. The cover image and the author avatar are loaded
 * through Glide from paths passed through ImageUtils.makeShortPicUrl. The row then gets the title,
 * the author name and a read/like summary as text.
 */
package com.lanmeria.capp.ui.article.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.article.model.ArticleBean;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.SizeUtil;

public class ArticleAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {


    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleBean item) {
        ImageView articleImg = (ImageView) baseViewHolder.itemView.findViewById(R.id.article_img);
        // Corners are rounded with a 2 dp radius converted to pixels, so the rounding scales with
        // screen density; the same bg_word image serves as placeholder and as error fallback.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtil.dp2px(2)));
        GlideApp.with(mContext).load(ImageUtils.makeShortPicUrl(mContext, item.getArticleCoverPath())).apply(options).error(R.mipmap.bg_word).placeholder(R.mipmap.bg_word).into(articleImg);

        ImageView user_head_img = baseViewHolder.itemView.findViewById(R.id.head_img);
        GlideApp.with(mContext).load(ImageUtils.makeShortPicUrl(mContext, item.getUserHeadPath())).circleCrop().placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(user_head_img);

        baseViewHolder.setText(R.id.title_textview,item.getArticleTitle());
        baseViewHolder.setText(R.id.name_textview,item.getUserName());
        // The counts are Strings joined directly, so read count "12" and like count "3" give 12观看
        // · 3喜欢, and a null count shows as the text null.
        baseViewHolder.setText(R.id.information_textview,item.getArticleReadCount()+"观看 · "+item.getArticleLikeCount()+"喜欢");
    }

    public ArticleAdapter(int layoutResId) {
        super(layoutResId);
    }


}
