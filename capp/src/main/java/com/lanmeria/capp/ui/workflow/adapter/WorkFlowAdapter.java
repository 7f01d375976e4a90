/*
 * Renders a list of WorkFlow steps in a RecyclerView, choosing one of two row layouts by each
 * item's type and filling the row from the step's title, time, content, icon and optional button.
 * The holder records the row's initial background, line visibility and button styling when it is
 * created. convert restores those values on every bind, because a recycled holder keeps whatever
 * the previous item set. Taps on the button are passed to the base adapter's child-click mechanism
 * rather than handled here.
 */
package com.lanmeria.capp.ui.workflow.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.workflow.model.WorkFlow;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.Utils;

import java.util.List;

public class WorkFlowAdapter extends BaseMultiItemQuickAdapter<WorkFlow, WorkFlowAdapter.WorkFlowViewHolder> {

    private Context context;

    public WorkFlowAdapter(Context context, List<WorkFlow> workFlowList) {
        super(workFlowList);
        this.context = context;
        // Item type 1 maps to the regular row layout and 2 to the bottom row layout; the type is
        // read from WorkFlow.getItemType.
        addItemType(1, R.layout.layout_workflow_list_item);
        addItemType(2, R.layout.layout_workflow_list_bottom_item);
    }

    @Override
    protected void convert(WorkFlowViewHolder holder, WorkFlow item) {
        // Matches only when the holder's adapter position equals the number of data items, for
        // example position 5 with five items; that row gets the rounded bottom background and
        // loses its progress line.
        if (getData().size() == holder.getAdapterPosition()) {
            holder.itemView.setBackgroundResource(R.drawable.shape_circular_bead_bottom);
            holder.progressLine.setVisibility(View.INVISIBLE);
        } else {
            // Every other row goes back to the defaults captured in the holder constructor,
            // undoing bottom styling left on a recycled holder.
            holder.itemView.setBackground(holder.defaultItemBackground);
            holder.progressLine.setVisibility(holder.defaultLineVisibility);
        }

        if (Strings.isNullOrEmpty(item.getFlowContent())) {
            holder.contentTv.setVisibility(View.GONE);
        } else {
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.contentTv.setText(item.getFlowContent());
        }

        holder.statusTv.setText(item.getFlowTitle());

        // Only the value 1 highlights the step; 0 and every other value take the muted colours.
        if (item.getFlowTitleLight() == 1) {
            holder.statusTv.setTextColor(context.getResources().getColor(R.color.blue_theme));
            holder.timeTv.setTextColor(context.getResources().getColor(R.color.text_mormal));
            holder.contentTv.setTextColor(context.getResources().getColor(R.color.text_mormal));
        } else {
            holder.statusTv.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.timeTv.setTextColor(context.getResources().getColor(R.color.text_hint));
            holder.contentTv.setTextColor(context.getResources().getColor(R.color.text_hint));
        }

        // Glide loads with the context from Utils rather than the adapter's context; the URL comes
        // from ImageUtils.makeShortPicUrl applied to the step's image value.
        GlideApp.with(Utils.getContext())
                .load(ImageUtils.makeShortPicUrl(context, item.getFlowImage()))
                .into(holder.flowImg);

        // Any nonzero flag shows the button, while INVISIBLE rather than GONE keeps its space in
        // the row when it is hidden.
        if (item.getFlowButton() != 0) {
            holder.controlTv.setVisibility(View.VISIBLE);
            holder.controlTv.setText(item.getFlowButtonTxt());
            if (item.getFlowButtonLight() == 1) {
                holder.controlTv.setBackground(
                        context.getResources().getDrawable(R.drawable.shape_blue_theme_bg_btn));
                holder.controlTv.setTextColor(
                        context.getResources().getColor(R.color.text_white));
            } else {
                // A plain button returns to the styling recorded at holder creation, so a holder
                // reused from a highlighted row does not keep the theme background and white text.
                holder.controlTv.setBackground(holder.defaultControlBackground);
                holder.controlTv.setTextColor(holder.defaultControlTextColors);
            }
        } else {
            holder.controlTv.setVisibility(View.INVISIBLE);
        }

        if (Strings.isNullOrEmpty(item.getFlowTime())) {
            holder.timeTv.setVisibility(View.GONE);
        } else {
            holder.timeTv.setVisibility(View.VISIBLE);
            holder.timeTv.setText(item.getFlowTime());
        }

        // Registers the button id so that taps reach the base adapter's item-child click listener
        // with this row's position.
        holder.addOnClickListener(R.id.control_textview);
    }

    /**
     * Holds the bound views plus the row's initial look, which convert uses as the reset state.
     */
    public class WorkFlowViewHolder extends BaseViewHolder {

        @BindView(R.id.progress_line)
        View progressLine;
        @BindView(R.id.status_textview)
        TextView statusTv;
        @BindView(R.id.flowIcon_img)
        ImageView flowImg;
        @BindView(R.id.control_textview)
        TextView controlTv;
        @BindView(R.id.time_textview)
        TextView timeTv;
        @BindView(R.id.content_textview)
        TextView contentTv;

        private Drawable defaultItemBackground;
        private int defaultLineVisibility;
        private Drawable defaultControlBackground;
        private ColorStateList defaultControlTextColors;

        /**
         * ButterKnife.bind must run before the defaults are read, because progressLine and
         * controlTv stay null until it assigns them.
         */
        public WorkFlowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultItemBackground = itemView.getBackground();
            defaultLineVisibility = progressLine.getVisibility();
            defaultControlBackground = controlTv.getBackground();
            defaultControlTextColors = controlTv.getTextColors();
        }

    }

}
