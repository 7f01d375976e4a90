/*
 * Drives the home feed list. Each entry is a MultiItemEntity whose getItemType picks one of four
 * layouts registered in the constructor: 0 title, 1 video card, 2 article card, 3 footer. convert
 * switches on the holder's view type, casts the entry to the matching model and fills the row. It
 * also attaches click handlers that open a listing activity or a web page through
 * WebViewUtils.gotoH5. The context given to the constructor serves every row for image loading and
 * navigation.
 */
package com.lanmeria.capp.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.article.ArticleMoreActivity;
import com.lanmeria.capp.ui.main.model.HomeArticle;
import com.lanmeria.capp.ui.main.model.HomeTitle;
import com.lanmeria.capp.ui.main.model.HomeVideo;
import com.lanmeria.capp.ui.video.VideoMoreActivity;
import com.lanmeria.capp.util.DoubleClickListener;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.SizeUtil;

import java.util.List;

public class HomePageNewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Cast to Activity in the video case, so an adapter built with a non-Activity context throws
     * ClassCastException when it binds a video row.
     */
    private Context context;

    public HomePageNewAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.context = context;
        // These numbers must match what each entity's getItemType returns (HomeFooter returns 3).
        // The casts in convert rely on every entity of a given type being the model class handled
        // in that case.
        addItemType(0, R.layout.layout_home_title);
        addItemType(1, R.layout.layout_home_video_item);
        addItemType(2, R.layout.layout_home_article_item);
        addItemType(3, R.layout.view_home_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        final int type = helper.getItemViewType();
        switch (type) {
            case 0:
                final HomeTitle title = (HomeTitle) item;
                // Only title types 0 and 1 set a background; any other value leaves the background
                // the reused row already had.
                if (title.getTitleType() == 0) {
                    helper.setBackgroundRes(R.id.title_textview, R.mipmap.ic_selected_video);
                } else if (title.getTitleType() == 1) {
                    helper.setBackgroundRes(R.id.title_textview, R.mipmap.ic_article);
                }
                helper.setText(R.id.more_textview, title.getTitleDes());
                helper.itemView.setOnClickListener(new DoubleClickListener() {
                    @Override
                    protected void onClick() {
                        // The click chooses by the same title type, but any value other than 0,
                        // not only 1, opens the article listing.
                        if (title.getTitleType() == 0) {
                            Intent intent = new Intent(context, VideoMoreActivity.class);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, ArticleMoreActivity.class);
                            context.startActivity(intent);
                        }
                    }
                });
                break;
            case 1:
                final HomeVideo video = (HomeVideo) item;
                RoundedCorners roundedCorners = new RoundedCorners(SizeUtil.dp2px(6));
                ImageView videoImg = helper.itemView.findViewById(R.id.video_img);
                ViewGroup.LayoutParams lp = videoImg.getLayoutParams();
                WindowManager wm = ((Activity) context).getWindowManager();
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                // The cover is sized from the current screen width minus 30dp and kept at a
                // 345:160 ratio. For example, a 1080px screen where dp2px(30) is 90 gives width
                // 990 and height 990 * 160 / 345 = 459, with the integer division dropping the
                // fraction.
                lp.width = outMetrics.widthPixels - SizeUtil.dp2px(30);
                lp.height = lp.width * 160 / 345;
                videoImg.setLayoutParams(lp);
                // Corners are rounded by 6dp here and by 2dp on article covers; placeholder and
                // error both show the same local background.
                RequestOptions videoOption = RequestOptions.bitmapTransform(roundedCorners);
                GlideApp.with(context)
                        .load(ImageUtils.makeShortPicUrl(context, video.getVideoCoverPath()))
                        .apply(videoOption)
                        .error(R.mipmap.bg_video)
                        .placeholder(R.mipmap.bg_video)
                        .into(videoImg);
                ImageView videoHeadImg = helper.itemView.findViewById(R.id.head_img);
                GlideApp.with(context)
                        .load(ImageUtils.makeShortPicUrl(context, video.getUserHeadPath()))
                        .circleCrop()
                        .placeholder(R.mipmap.ic_default_head)
                        .error(R.mipmap.ic_default_head)
                        .into(videoHeadImg);
                helper.setText(R.id.title_textview, video.getVideoTitle());
                helper.setText(R.id.name_textview, video.getUserName());
                helper.setText(R.id.information_textview, video.getVideoReadCount() + "观看 · " + video.getVideoLikeCount() + "喜欢");
                // Only the cover image opens the video page, so tapping elsewhere in a video row
                // does nothing, while article rows listen on the whole item.
                videoImg.setOnClickListener(new DoubleClickListener() {
                    @Override
                    protected void onClick() {
                        WebViewUtils.gotoH5(context, video.getVideoPath(), true);
                    }
                });
                break;
            case 2:
                final HomeArticle article = (HomeArticle) item;
                // Hides the divider only for the row at the last index of the data list, so with
                // five entries position 4 has no line. Every other row turns it back on because
                // holders are reused.
                if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.setVisible(R.id.line_view, false);
                } else {
                    helper.setVisible(R.id.line_view, true);
                }
                ImageView articleImg = helper.itemView.findViewById(R.id.article_img);
                RoundedCorners roundedCorner = new RoundedCorners(SizeUtil.dp2px(2));
                RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorner);
                GlideApp.with(context)
                        .load(ImageUtils.makeShortPicUrl(context, article.getArticleCoverPath()))
                        .apply(requestOptions)
                        .error(R.mipmap.bg_word)
                        .placeholder(R.mipmap.bg_word)
                        .into(articleImg);
                ImageView headImg = helper.itemView.findViewById(R.id.head_img);
                GlideApp.with(context)
                        .load(ImageUtils.makeShortPicUrl(context, article.getUserHeadPath()))
                        .circleCrop()
                        .placeholder(R.mipmap.ic_default_head)
                        .error(R.mipmap.ic_default_head)
                        .into(headImg);
                helper.setText(R.id.title_textview, article.getArticleTitle());
                helper.setText(R.id.name_textview, article.getUserName());
                helper.setText(R.id.information_textview, article.getArticleReadCount() + "观看 · " + article.getArticleLikeCount() + "喜欢");
                helper.itemView.setOnClickListener(new DoubleClickListener() {
                    @Override
                    protected void onClick() {
                        WebViewUtils.gotoH5(context, article.getArticlePath(), true);
                    }
                });

                break;
            // Footer rows need no binding; their layout is shown as inflated.
            case 3:
                break;

        }
    }
}
