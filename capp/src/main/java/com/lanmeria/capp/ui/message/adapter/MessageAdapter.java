/*
 * Fills each row of the message list from a MessageItem. convert copies the title, creation-time
 * string and content into the holder's text views, and shows the unread marker unless the read
 * status equals 1. MessageHolder gets its views through ButterKnife when it is constructed, so
 * convert can use the fields directly.
 */
package com.lanmeria.capp.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.message.model.MessageItem;

public class MessageAdapter extends BaseQuickAdapter<MessageItem, MessageAdapter.MessageHolder> {
    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(MessageHolder helper, MessageItem item) {
        helper.titleTv.setText(item.getMessageTitle());
        helper.timeTV.setText(item.getMessageCreateTimeString());
        helper.contentTv.setText(item.getMessageContext());
        // Read status 1 means read; 0 and any other value keep the unread image visible. INVISIBLE
        // rather than GONE keeps the image's space, so the row layout does not shift.
        if (item.getMessageReadStatus() == 1) {
            helper.unReadImg.setVisibility(View.INVISIBLE);
        } else {
            helper.unReadImg.setVisibility(View.VISIBLE);
        }
    }

    public class MessageHolder extends BaseViewHolder {

        @BindView(R.id.title_textview)
        TextView titleTv;

        @BindView(R.id.time_textview)
        TextView timeTV;

        @BindView(R.id.content_textview)
        TextView contentTv;

        @BindView(R.id.unread_img)
        ImageView unReadImg;

        public MessageHolder(View view) {
            super(view);
            // Binding in the constructor fills the four fields before convert ever runs for this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
