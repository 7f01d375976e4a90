/*
 * Turns DeliveryItem records into list rows for sent deliveries: avatar, customer name, express
 * name, courier number and model serial number. BaseQuickAdapter inflates each row and builds a
 * SendViewHolder, which binds its views through ButterKnife. convert then writes one record into
 * those views each time a row is shown or reused. It mirrors ReceiveAdapter but reads the
 * delivery-prefixed getters.
 */
package com.lanmeria.capp.ui.logistics.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.logistics.model.DeliveryItem;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.Utils;

import java.util.Objects;

public class SendAdapter extends BaseQuickAdapter<DeliveryItem, SendAdapter.SendViewHolder> {
    /**
     * Kept only to build avatar URLs through ImageUtils.makeShortPicUrl.
     */
    private Context context;
    public SendAdapter(Context context,int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(SendViewHolder viewHolder, DeliveryItem deliveryItem) {
        // An empty or null head path sets the default avatar directly and starts no load.
        // Otherwise Glide loads the built URL with a circle crop and falls back to the default
        // avatar on failure.
        if (Strings.isNullOrEmpty(deliveryItem.getCustomerHeadPath())) {
            viewHolder.headImage.setImageResource(R.mipmap.ic_default_head);
        }else{
            GlideApp.with(Utils.getContext())
                    .load(ImageUtils.makeShortPicUrl(context,deliveryItem.getCustomerHeadPath()))
                    .circleCrop()
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .into(viewHolder.headImage);
        }
        // A courier number "123" with no express name gives " 123" in the logistics line, because
        // the space is added in every case.
        viewHolder.nameTv.setText(deliveryItem.getCustomerName());
        // A null express name or courier number is shown as empty text rather than the word
        // "null".
        viewHolder.logisticsTv.setText(Objects.toString(deliveryItem.getExpressName(), "") +" "+ Objects.toString(deliveryItem.getDeliveryCourierNo(), ""));
        viewHolder.deliveryModelSnTv.setText(deliveryItem.getDeliveryModelSn());
        // Both values are also shown apart from the joined logistics line.
        viewHolder.expressNameTv.setText(deliveryItem.getExpressName());
        viewHolder.deliveryCourierNoTv.setText(deliveryItem.getDeliveryCourierNo());
    }

    /**
     * Package-private view fields let the generated binding class fill them.
     */
    public class SendViewHolder extends BaseViewHolder {
        @BindView(R.id.head_img)
        ImageView headImage;
        @BindView(R.id.name_textview)
        TextView nameTv;
        @BindView(R.id.logistics_info_textview)
        TextView logisticsTv;
        @BindView(R.id.delivery_model_sn_textview)
        TextView deliveryModelSnTv;
        @BindView(R.id.express_name_textview)
        TextView expressNameTv;
        @BindView(R.id.delivery_courier_no_textview)
        TextView deliveryCourierNoTv;


        public SendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
