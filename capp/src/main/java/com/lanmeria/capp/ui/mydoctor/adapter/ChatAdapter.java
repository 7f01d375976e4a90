/*
 * Binds each Interlocutor into a chat list row for BaseQuickAdapter. It shows or hides a delete
 * icon by deleteStatus, chooses the name and avatar source by type, then fills the time and
 * content texts. Taps on the delete icon go to the adapter's child-click listener rather than
 * being handled here.
 */
package com.lanmeria.capp.ui.mydoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.mydoctor.model.Interlocutor;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;

public class ChatAdapter extends BaseQuickAdapter<Interlocutor, BaseViewHolder> {
    /**
     * Used only as the Glide request context for avatar loads.
     */
    private Context context;

    public ChatAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Interlocutor item) {
        ImageView del = helper.itemView.findViewById(R.id.img_del);
        ImageView img = helper.itemView.findViewById(R.id.head_img);
        // Only deleteStatus 1 shows the icon; any other value sets GONE. The else branch is needed
        // because rows are recycled and would otherwise keep an earlier row's visibility.
        if (item.getDeleteStatus() == 1) {
            del.setVisibility(View.VISIBLE);
        } else {
            del.setVisibility(View.GONE);
        }
        // Type 1 shows the doctor's name and loads the user head path as given; any other type
        // shows the account name and first passes the account head path through
        // ImageUtils.makeShortPicUrl. Both crop to a circle and show the default head image while
        // loading and on error.
        if (item.getType() == 1) {
            helper.setText(R.id.name_textview, item.getDoctorName());
            GlideApp.with(context).load(item.getUserHeadPath()).circleCrop().placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(img);
        } else {
            helper.setText(R.id.name_textview, item.getAccountName());
            GlideApp.with(context).load(ImageUtils.makeShortPicUrl(context, item.getAccountHeadPath())).circleCrop().placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(img);
        }
        helper.setText(R.id.time_textview, item.getCreateTime());
        helper.setText(R.id.content_textview, item.getContent());
        // Registers img_del as a clickable child so that the owner's item child click listener
        // receives taps on it.
        helper.addOnClickListener(R.id.img_del);
    }

}
