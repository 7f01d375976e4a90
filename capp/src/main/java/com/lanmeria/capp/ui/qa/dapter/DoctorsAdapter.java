/*
 * Binds each Doctor to a list row: a circular avatar loaded with Glide or a default portrait, the
 * name, up to three labels split from the territory string, and a click handler that opens a
 * DoctorDialog for that doctor. The FragmentManager given to the constructor is the one every
 * dialog is shown on, and each click builds a new dialog and keeps it in doctorDialog.
 */
package com.lanmeria.capp.ui.qa.dapter;

import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.qa.DoctorDialog;
import com.lanmeria.capp.ui.qa.model.Doctor;
import com.lanmeria.capp.util.DoubleClickListener;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.StringUtil;
import com.lanmeria.common.util.Strings;

public class DoctorsAdapter extends BaseQuickAdapter<Doctor, BaseViewHolder> {

    private DoctorDialog doctorDialog;
    private FragmentManager fragmentManager;

    public DoctorsAdapter(FragmentManager fragmentManager, int layoutResId) {
        super(layoutResId);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder holder, Doctor item) {
        ImageView imageView = holder.itemView.findViewById(R.id.doctor_head_img);
        // A non-empty head path is turned into a short picture URL and circle-cropped; the default
        // portrait serves as both placeholder and error image.
        if (!Strings.isNullOrEmpty(item.getDoctorHeadPath())) {
            GlideApp.with(mContext)
                    .load(ImageUtils.makeShortPicUrl(mContext, item.getDoctorHeadPath()))
                    .circleCrop()
                    .placeholder(R.mipmap.ic_head_portrait)
                    .error(R.mipmap.ic_head_portrait).into(imageView);
        } else {
            // Clearing cancels any load still pending for a recycled view, so an earlier doctor's
            // avatar cannot land on top of the default portrait set next.
            GlideApp.with(mContext).clear(imageView);
            imageView.setImageResource(R.mipmap.ic_head_portrait);
        }
        holder.setText(R.id.doctor_name_textview, item.getDoctorName());

        // All three labels are always set, blank when the territory has too few parts, so a
        // recycled row never keeps old text; e.g. two parts fill desc1 and desc2 and blank desc3.
        String[] strs = StringUtil.strToArray(item.getDoctorTerritory());
        if (strs.length >= 1) {
            holder.setText(R.id.desc1_textview, strs[0]);
        } else {
            holder.setText(R.id.desc1_textview, "");
        }

        if (strs.length >= 2) {
            holder.setText(R.id.desc2_textview, strs[1]);
        } else {
            holder.setText(R.id.desc2_textview, "");
        }

        if (strs.length >= 3) {
            holder.setText(R.id.desc3_textview, strs[2]);
        } else {
            holder.setText(R.id.desc3_textview, "");
        }

        holder.itemView.setOnClickListener(new DoubleClickListener() {
            @Override
            protected void onClick() {
                // A fresh dialog is built on each click from the clicked item, made cancelable and
                // shown with the tag "doctorDialog".
                doctorDialog = DoctorDialog.newInstance(item);
                doctorDialog.setCancelable(true);
                doctorDialog.show(fragmentManager, "doctorDialog");
            }
        });
    }
}
