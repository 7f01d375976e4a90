/*
 * Renders DeliveryList records as rows. BaseQuickAdapter inflates the layout id passed to the
 * constructor and builds a HomePageHolder for each row, whose constructor binds its six views.
 * convert then copies one record into those views each time a row is shown or reused. Only the
 * head image has a fallback; the five text fields are set straight from the record.
 */
package com.lanmeria.capp.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.main.model.DeliveryList;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.Utils;

public class HomePageAdapter extends BaseQuickAdapter<DeliveryList, HomePageAdapter.HomePageHolder> {
    private Context context;

    public HomePageAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(HomePageHolder holder, DeliveryList item) {
        String customerHeadPath = item.getCustomerHeadPath();
        if (Strings.isNullOrEmpty(customerHeadPath)) {
            // A reused row may still have a load running for the previous record's head image.
            // Clearing it first stops that load from finishing later and replacing the default
            // image set on the next line.
            GlideApp.with(Utils.getContext()).clear(holder.headImg);
            holder.headImg.setImageResource(R.mipmap.ic_default_head);
        } else {
            // Non-empty paths become a URL through ImageUtils.makeShortPicUrl and load as a
            // circle, with the default head shown while loading and on failure.
            GlideApp.with(Utils.getContext())
                    .load(ImageUtils.makeShortPicUrl(context, customerHeadPath))
                    .circleCrop()
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .into(holder.headImg);
        }
        holder.nameTv.setText(item.getCustomerName());
        holder.statusTv.setText(item.getRecordModelStatus());
        holder.deliveryModelSn.setText(item.getDeliveryModelSn());
        holder.expressName.setText(item.getExpressName());
        holder.deliveryCourierNo.setText(item.getDeliveryCourierNo());
    }


    public class HomePageHolder extends BaseViewHolder {
        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.name_text)
        TextView nameTv;
        @BindView(R.id.status_textview)
        TextView statusTv;
        @BindView(R.id.delivery_model_sn_textview)
        TextView deliveryModelSn;
        @BindView(R.id.express_name_textview)
        TextView expressName;
        @BindView(R.id.delivery_courier_no_textview)
        TextView deliveryCourierNo;

        public HomePageHolder(View view) {
            super(view);
            ButterKnife.bind(this,itemView);
        }
    }
}
