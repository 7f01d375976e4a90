/*
 * Binds each TypeBean in the list to a row by writing its label name into the layout's tvFlag text
 * view.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.model.TypeBean;

//公共标签适配器
public class CommonLabelsAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {


    /**
     * The layout passed here must contain a view with id tvFlag, since convert writes to it for
     * every row.
     */
    public CommonLabelsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        // A null item or an empty label name clears the row's text.
        if (item != null && !TextUtils.isEmpty(item.getLabelName())) {
            helper.setText(R.id.tvFlag, item.getLabelName());
        } else {
            // Writing an explicit empty string keeps a recycled row from showing the previous
            // item's label.
            helper.setText(R.id.tvFlag, "");
        }
    }
}
