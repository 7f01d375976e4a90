/*
 * Styles a list of records so that only the row at one position gets a bottom-rounded background.
 * Each holder saves its view's original background when it is created, so that later binds can put
 * it back.
 */
package com.lanmeria.capp.ui.logistics.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;

public class LogisticDetailAdapter extends BaseQuickAdapter<Object, LogisticDetailAdapter.DetailViewHolder> {
    public LogisticDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(DetailViewHolder detailViewHolder, Object record) {
        // The holder's adapter position is compared with the data count. With three records, only
        // position 3 takes the rounded drawable.
        if (getData().size() == detailViewHolder.getAdapterPosition()) {
            detailViewHolder.itemView.setBackgroundResource(R.drawable.shape_circular_bead_bottom);
        } else {
            // Holders are recycled, so without this restore a view that once got the rounded shape
            // would keep it at every later position.
            detailViewHolder.itemView.setBackground(detailViewHolder.defaultBackground);
        }
    }

    public class DetailViewHolder extends BaseViewHolder {
        /**
         * Read before convert runs for the first time, so it is the layout's own background and
         * not the rounded drawable.
         */
        private final Drawable defaultBackground;



        public DetailViewHolder(View view) {
            super(view);
            defaultBackground = view.getBackground();

        }
    }
}
