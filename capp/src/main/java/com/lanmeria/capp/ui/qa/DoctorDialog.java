/*
 * Shows a centred, full-width dialog describing one Doctor passed in through the fragment
 * arguments. newInstance stores the Doctor in a Bundle, and onViewCreated reads it back to fill in
 * the avatar, name, up to three specialties and the explanation text. onStart adjusts the window
 * once the dialog is showing and makes its background transparent. The close icon dismisses the
 * dialog.
 */
package com.lanmeria.capp.ui.qa;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.qa.model.Doctor;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.StringUtil;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.Utils;

public class DoctorDialog extends DialogFragment {

    private ImageView headImg;
    private TextView nameTv;
    private TextView doctorTerritoryTv;
    private TextView explainTv;
    private ImageView closeImg;
    /**
     * Rebuilt on each onViewCreated when at least one specialty exists; when there are none it
     * keeps its earlier value, which is null on first use.
     */
    private String desc;
    /**
     * Build the dialog through this method, because onViewCreated reads the Doctor back under the
     * same "doctor" key and cannot work without it.
     */
    public static DoctorDialog newInstance(Doctor doctor) {

        DoctorDialog fragment = new DoctorDialog();
        Bundle args = new Bundle();
        args.putSerializable("doctor", doctor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_doctor, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final Doctor doctor = (Doctor) getArguments().getSerializable("doctor");
        closeImg = view.findViewById(R.id.close_img);
        explainTv = view.findViewById(R.id.message_textview);
        doctorTerritoryTv = view.findViewById(R.id.territory_textview);
        nameTv = view.findViewById(R.id.name_textview);
        headImg = view.findViewById(R.id.head_img);
        // The avatar is requested only when a head path exists; otherwise the ImageView keeps
        // whatever the layout gives it. If the load fails, the default portrait is shown instead.
        if (!Strings.isNullOrEmpty(doctor.getDoctorHeadPath())) {
            GlideApp.with(Utils.getContext())
                    .load(ImageUtils.makeShortPicUrl(Utils.getContext(), doctor.getDoctorHeadPath()))
                    .circleCrop()
                    .placeholder(R.mipmap.ic_head_portrait)
                    .error(R.mipmap.ic_head_portrait)
                    .into(headImg);
        }
        nameTv.setText(doctor.getDoctorName());

        //医生擅长
        String[] doctorTerritorys = StringUtil.strToArray(doctor.getDoctorTerritory());
        // At most three specialties are joined with " · " and any beyond the third are dropped;
        // for example, {"A","B","C","D"} becomes "A · B · C".
        if (doctorTerritorys.length >= 1) {
            desc = doctorTerritorys[0];
        }
        if (doctorTerritorys.length >= 2) {
            String item = doctorTerritorys[1];
            desc = desc + " · " + item;
        }
        if (doctorTerritorys.length >= 3) {
            String item = doctorTerritorys[2];
            desc = desc + " · " + item;
        }
        doctorTerritoryTv.setText(desc);
        explainTv.setText(doctor.getDoctorExplain());
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so that the width, gravity and background overrides apply to
        // the window that is already showing.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 大小
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // 透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
