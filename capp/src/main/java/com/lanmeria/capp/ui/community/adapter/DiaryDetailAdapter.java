/*
 * Adapter type over top-level comment beans that inflates rows from the given layout and leaves
 * their views as inflated; the passed context is stored with it.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.ui.community.model.DetailsCommentOneListBean;

public class DiaryDetailAdapter extends BaseQuickAdapter<DetailsCommentOneListBean, BaseViewHolder> {

    private Context context;


    public DiaryDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, DetailsCommentOneListBean item) {

    }
}
