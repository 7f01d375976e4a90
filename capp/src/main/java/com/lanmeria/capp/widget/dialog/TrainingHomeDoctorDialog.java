/*
 * Shows a centered card with a doctor's photo, name and hospital, taken from a NewTrainingSwitchBO
 * passed in the arguments, plus a close button. newInstance serializes the object into the
 * arguments, and onCreateView inflates the layout without a title bar. onViewCreated fills the
 * views, and onStart sizes the window to a fixed aspect ratio on a transparent background.
 */
package com.lanmeria.capp.widget.dialog;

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
import com.lanmeria.capp.ui.training.model.NewTrainingSwitchBO;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.Utils;

public class TrainingHomeDoctorDialog extends DialogFragment {

    private View rootView;
    private ImageView ivDoctorHead;
    private TextView tvDoctorName, tvMobile;
    private ImageView ivClose;

    public static TrainingHomeDoctorDialog newInstance(NewTrainingSwitchBO data){
        TrainingHomeDoctorDialog fragment = new TrainingHomeDoctorDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("doctor", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content view is set, and
        // DialogFragment sets it only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_training_home_doctor, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //此处可以设置dialog显示的位置
        params.gravity = Gravity.CENTER;
        // Width is the screen width minus 115dp, and height keeps a 250:368 ratio using integer
        // division. For example, a screen 1080 px wide with 345 px for the margin gives 735 wide
        // by 735*368/250 = 1081 high.
        params.width = SizeUtil.getScreenWidth(getActivity()) - SizeUtil.dp2px(115.0F);
        params.height = params.width * 368 / 250;
        window.setAttributes(params);
        //设置dialog的背景
        window.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NewTrainingSwitchBO bo = (NewTrainingSwitchBO) getArguments().getSerializable("doctor");
        ivDoctorHead = view.findViewById(R.id.ivDoctorHead);

        tvDoctorName = view.findViewById(R.id.tvDoctorName);
        tvMobile = view.findViewById(R.id.tvMobile);

        // The photo is cropped to a circle, and the default head image is shown while it loads and
        // when the path fails to load.
        GlideApp.with(Utils.getContext()).load(bo.getPatientPhotoPath()).circleCrop()
                .placeholder(R.mipmap.ic_head_portrait_big)
                .error(R.mipmap.ic_head_portrait_big)
                .into(ivDoctorHead);

        tvDoctorName.setText(bo.getDoctorName());
        // The view named tvMobile receives the hospital name.
        tvMobile.setText(bo.getHospitalName());

        ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
