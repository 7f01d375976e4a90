/*
 * Lists Entity items through BaseQuickAdapter, showing each entity's key with a divider line under
 * the row. The line is hidden on the row bound at the last position. Rows are RelationHolder
 * instances whose views ButterKnife binds.
 */
package com.lanmeria.capp.widget.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.dialog.model.Entity;

public class RelationAdapter extends BaseQuickAdapter<Entity, RelationAdapter.RelationHolder> {
    public RelationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(RelationHolder holder, Entity participants) {
        holder.contentTv.setText(participants.getKey());
        // A row is last when its position plus one equals the data size, for example position 2 in
        // a list of 3. INVISIBLE hides the line but keeps its space.
        if(getData().size() == holder.getAdapterPosition() + 1) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    public class RelationHolder extends BaseViewHolder  {

        @BindView(R.id.tv_item)
        TextView contentTv;

        @BindView(R.id.part_line)
        View line;

        public RelationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
