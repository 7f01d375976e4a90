/*
 * Full-screen dialog that shows the scanned patient's avatar, name and contact and lets the user
 * confirm the binding. The id and case record travel in the arguments bundle, while the API object
 * is a plain field set by newInstance. bindCase falls back to the host MyBindDoctorActivity's
 * injected appApis when that field is null, as it is after the system re-creates the fragment.
 * Each bind subscription is added to a CompositeDisposable, and dismiss clears it before closing
 * so that a pending reply is dropped.
 */
package com.lanmeria.capp.ui.mydoctor;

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

import androidx.fragment.app.DialogFragment;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.mydoctor.model.CaseMainBO;
import com.lanmeria.capp.ui.mydoctor.model.request.BindCaseParams;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.Utils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyBindDoctorDialog extends DialogFragment {
    private ImageView backImg;
    private TextView nameTv;
    private TextView mobileTv;
    private Button bindBtn;
    private ImageView headImg;
    private AppApis appApis;
    /**
     * Kept apart from the activity's progress dialog and shown through this fragment's child
     * fragment manager.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();
    /**
     * Created lazily by registerRx and stays null until the first bind request is subscribed.
     */
    protected CompositeDisposable mCompositeDisposable;

    public static MyBindDoctorDialog newInstance(String id, CaseMainBO caseMain, AppApis appApis) {
        MyBindDoctorDialog fragment = new MyBindDoctorDialog();
        Bundle bundle = new Bundle();
        // The id is stored with putSerializable but read back with getString in onViewCreated.
        // Both access the same String entry under the "id" key.
        bundle.putSerializable("id", id);
        bundle.putSerializable("caseMain", caseMain);
        fragment.setArguments(bundle);
        // This reference is not saved in the bundle, so it is lost when the fragment is
        // re-created; bindCase handles the null case.
        fragment.appApis = appApis;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_bind_doctor, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is assumed non-null, so the fragment must be built through newInstance.
        CaseMainBO caseMainBO = (CaseMainBO) getArguments().getSerializable("caseMain");
        String id = getArguments().getString("id");
        backImg = view.findViewById(R.id.back_img);
        nameTv = view.findViewById(R.id.name_textview);
        mobileTv = view.findViewById(R.id.mobile_textview);
        headImg = view.findViewById(R.id.head_img);

        // Both the placeholder and the error image are the default head portrait, so a failed
        // avatar load still shows that portrait.
        GlideApp.with(Utils.getContext())
                .load(caseMainBO.getAvatarPath())
                .circleCrop()
                .placeholder(R.mipmap.ic_head_portrait_big)
                .error(R.mipmap.ic_head_portrait_big)
                .into(headImg);

        nameTv.setText(caseMainBO.getPatientName());
        mobileTv.setText(caseMainBO.getPatientContact());

        bindBtn = view.findViewById(R.id.bind_button);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyBindDoctorDialog.this.dismiss();
            }
        });

        bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contact sent is the one shown above, so the bind request uses exactly what
                // the user saw.
                bindCase(id, caseMainBO.getPatientContact());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then. The window is stretched to
        // fill the screen, pinned to the top, and placed over a semi-transparent black backdrop.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0x80000000));//灰色背景
    }


    private void bindCase(String caseGuid, String phone) {
        if (appApis == null) {
            appApis = ((MyBindDoctorActivity) requireActivity()).appApis;
        }
        progressDialog.show(getChildFragmentManager(), "bindCase");
        BindCaseParams requestBean = new BindCaseParams();
        requestBean.setCaseGuid(caseGuid);
        requestBean.setPatientContact(phone);

        appApis.bindCase(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                        // Registering the subscription here lets dismiss dispose this request.
                        registerRx(d);
                    }

                    @Override
                    public void onNext(BaseResponse resultBean) {
                        MyBindDoctorDialog.this.dismiss();
                        // Status 1 counts as success: a toast shows, the dialog closes and the
                        // host activity finishes. Any other status shows the server message, or a
                        // generic error when that message is null.
                        if (resultBean.status == 1) {
                            ToastUtils.showShortToast("您的医生已绑定");
                            dismiss();
                            requireActivity().finish();
                        } else {
                            if (resultBean.getMsg() != null) {
                                ToastUtils.showShortToast(resultBean.getMsg());
                            } else {
                                ToastUtils.showShortToast(("未知错误"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only cancels the progress dialog and shows a
                        // network-error toast. The dialog stays open, so the user can tap bind
                        // again.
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

    @Override
    public void dismiss() {
        // Clearing before super.dismiss disposes any in-flight bind request, so its callbacks no
        // longer run after the dialog is closed.
        clearRx();
        super.dismiss();
    }

    public void clearRx() {
        if (mCompositeDisposable != null) {
            // clear, unlike dispose, leaves the container usable, so a later bindCase can register
            // a new subscription.
            mCompositeDisposable.clear();
        }
    }

    protected void registerRx(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }

        this.mCompositeDisposable.add(disposable);
    }
}
