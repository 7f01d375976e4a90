/*
 * A full-screen dialog that shows a doctor's photo, name and mobile number and lets the user bind
 * to that doctor. newInstance puts the DoctorBO in the arguments and keeps the AppApis in a field.
 * onViewCreated reads the doctor back, fills the views and wires the bind button to bindingDoctor
 * with the doctor's ID. The request's Disposable is collected in mCompositeDisposable, which
 * dismiss and onDestroyView clear. On success the dialog closes, PlanSettingOneActivity starts and
 * the host activity finishes.
 */
package com.lanmeria.capp.ui.training;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.training.model.DoctorBO;
import com.lanmeria.capp.ui.training.model.request.BindDoctorParams;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.Utils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BindDoctorDialog extends DialogFragment {

    private ImageView backImg;
    private TextView mobileTv;
    private TextView nameTv;
    private ImageView headImg;
    private Button bindBtn;

    /**
     * Shown in the child fragment manager while a bind request runs, and cancelled on error or
     * completion.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();
    /**
     * Not stored in the arguments Bundle, so it is null after the fragment is recreated;
     * bindingDoctor then falls back to the host's field.
     */
    private AppApis appApis;
    /**
     * Created lazily by registerRx and stays null until the first request subscribes.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * Public no-argument constructor so the framework can recreate the fragment; data is supplied
     * through newInstance.
     */
    public BindDoctorDialog() {

    }

    /**
     * putSerializable requires DoctorBO to be Serializable, and the doctor survives recreation
     * through the arguments.
     */
    public static BindDoctorDialog newInstance(DoctorBO doctor, AppApis appApis) {
        BindDoctorDialog fragment = new BindDoctorDialog();
        Bundle args = new Bundle();
        args.putSerializable("doctor", doctor);
        fragment.setArguments(args);
        fragment.appApis = appApis;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_bind_doctor, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Requires the arguments that newInstance sets; without them bundle is null.
        DoctorBO doctorBO = (DoctorBO) bundle.getSerializable("doctor");

        backImg = view.findViewById(R.id.back_img);
        nameTv = view.findViewById(R.id.name_textview);
        mobileTv = view.findViewById(R.id.mobile_textview);
        headImg = view.findViewById(R.id.head_img);

        // Glide is given the context from Utils.getContext() instead of the fragment. circleCrop
        // makes the photo round, and the placeholder and error image are the same default
        // portrait.
        Context applicationContext = Utils.getContext();
        GlideApp.with(applicationContext)
                .load(doctorBO.getPhotoBigPath())
                .circleCrop()
                .placeholder(R.mipmap.ic_head_portrait_big)
                .error(R.mipmap.ic_head_portrait_big)
                .into(headImg);
        nameTv.setText(doctorBO.getName());
        mobileTv.setText(doctorBO.getMobile());
        bindBtn = view.findViewById(R.id.bind_button);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doctorBO is captured from onViewCreated, so the click binds the doctor that is
                // shown.
                bindingDoctor(doctorBO.getID());
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then. It makes the window fill the
        // screen, anchors it to the top and sets the ColorDrawable colour below as its background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0x80000000));

    }

    /**
     * Shows progress, sends the bind request for doctorGuid, and reacts to the server status on
     * the main thread.
     */
    private void bindingDoctor(String doctorGuid) {


        progressDialog.show(getChildFragmentManager(), "bindingDoctor");
        BindDoctorParams params = new BindDoctorParams();
        params.setAdDoctorGuid(doctorGuid);
        // After recreation appApis is null, so the host's injected field is used instead; the cast
        // needs the host to be a BindDoctorActivity.
        if (appApis == null) {
            appApis = ((BindDoctorActivity) requireActivity()).appApis;
        }
        appApis.bindingDoctor(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                        // Registering lets dismiss and onDestroyView dispose the request if the
                        // dialog goes away first.
                        registerRx(d);
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // A status of 1 counts as success. Any other status shows the server's
                        // msg, or a generic message when msg is null.
                        if(response.status == 1){
                            // Dismissing first also clears the registered request; the host is
                            // then finished after the plan setup screen is started.
                            dismiss();
                            Intent intent = new Intent(getActivity(), PlanSettingOneActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().finish();
                        }else{
                            if (response.msg != null) {
                                ToastUtils.showShortToast(response.getMsg());
                            } else {
                                ToastUtils.showShortToast("未知错误");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is cancelled on both terminal paths because onNext
                        // leaves it alone.
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        ToastUtils.showShortToast("网络错误，请重试");
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                    }

                });
    }

    /**
     * Clears pending requests whenever the dialog is dismissed, in addition to the cleanup in
     * onDestroyView.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        clearRx();
    }

    @Override
    public void onDestroyView() {
        clearRx();
        super.onDestroyView();
    }

    /**
     * clear() disposes every registered request but leaves the container usable, so a later
     * registerRx still works.
     */
    public void clearRx() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void registerRx(Disposable d) {
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }
}
