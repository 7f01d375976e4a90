/*
 * Lets the user change their phone number. A new-number input and a code input enable the modify
 * button through EditTextUtil. Tapping the code text asks the server to send a code to the typed
 * number; if that succeeds, a 60-second countdown disables the code text. The modify button sends
 * the number and code through AppApis.modifyMobile; on success the stored token is cleared and
 * LoginActivity is started. Both requests run on an io thread, report on the main thread and are
 * dropped once the fragment pauses.
 */
package com.lanmeria.capp.ui.person;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.login.model.request.VerifyCodeParams;
import com.lanmeria.capp.ui.person.model.request.ModifyMobileParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.EditTextUtil;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.edittext.InputEditText;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 修改手机号
 */
public class ModifyTelFragment extends BaseFragment {
    @Inject
    AppApis mApi;

    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;

    @BindView(R.id.new_tel_edt)
    InputEditText newTelEdt;
    /**
     * This is a plain EditText, so its value is read with getText() instead of getContent().
     */
    @BindView(R.id.verify_code_edt)
    EditText verifyCodeEdt;
    @BindView(R.id.modify_button)
    Button modifyBtn;
    /**
     * This view acts both as the "get code" button and as the countdown display. Its click
     * listener is set in initViewAndEvent, not by the binding class.
     */
    @BindView(R.id.verify_code_textview)
    TextView verifyCodeTv;

    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    /**
     * Countdown length in seconds; it is also the number of ticks taken in startTimer.
     */
    public static final int VEFIFY_CODE_TIME = 60;

    public static ModifyTelFragment newInstance() {
        return new ModifyTelFragment();
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_tel;
    }

    @Override
    protected void initViewAndEvent() {
        commonToolBar.setup("修改手机号", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });

        // 输入检查
        EditTextUtil editTextUtil = new EditTextUtil(new EditTextUtil.EditTextCheckListener() {
            @Override
            public void onComplete(boolean bCanLogin) {
                if (bCanLogin) {
                    modifyBtn.setEnabled(true);
                    modifyBtn.setBackgroundResource(R.drawable.shape_main_btn_cirle);
                    modifyBtn.setTextColor(getResources().getColor(R.color.text_white));
                } else {
                    modifyBtn.setEnabled(false);
                    modifyBtn.setBackgroundResource(R.drawable.shape_main_btn_cirle_gray);
                    modifyBtn.setTextColor(getResources().getColor(R.color.text_gray));
                }
            }
        });
        // Both the phone field and the code field must pass EditTextUtil's check before the modify
        // button is enabled.
        editTextUtil.init(newTelEdt.getEdit(), verifyCodeEdt);

        newTelEdt.setHint("请输入新的手机号");
        newTelEdt.setStyle(1);
        // TYPE_CLASS_NUMBER brings up a numeric keyboard for the phone number.
        newTelEdt.setInputType(InputType.TYPE_CLASS_NUMBER);

        verifyCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with an empty number field does nothing. A second tap that
                // DoubleClickUtils treats as a repeat is also ignored, so no duplicate code
                // request is sent.
                if (newTelEdt.getContent().length() > 0 && !DoubleClickUtils.isDoubleClick()) {
                    verifyCodeRequest();
                }
            }
        });
    }

    @OnClick(R.id.modify_button)
    void modifyMobile() {
        // Only the double-click guard applies here; the inputs were already gated by the button's
        // enabled state.
        if (!DoubleClickUtils.isDoubleClick()) {
            modifyMobileRequest();
        }
    }

    /**
     * 获取验证码
     */
    private void verifyCodeRequest() {
        progressDialog.show(getFragmentManager(), ModifyTelFragment.class.getSimpleName());
        VerifyCodeParams params = new VerifyCodeParams();
        params.setVerificationMobile(newTelEdt.getContent());

        mApi.getVerifyCode(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The countdown starts only after the server accepts the code request. A
                        // failed request leaves the code text enabled for another try.
                        startTimer();
                    }
                });
    }

    /**
     * 修改手机号
     */
    private void modifyMobileRequest() {
        progressDialog.show(getFragmentManager(), ModifyTelFragment.class.getSimpleName());
        ModifyMobileParams params = new ModifyMobileParams();
        params.setAccountMobile(newTelEdt.getContent());
        // The code is sent exactly as typed, with no trimming.
        params.setVerificationCode(verifyCodeEdt.getText().toString());

        mApi.modifyMobile(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ToastUtils.showShortToast("修改成功,请重新登录");
                        // The token is cleared before LoginActivity starts, so the login screen
                        // opens without the previous token.
                        TokenUtils.cleanToken();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    }
                });
    }

    /**
     * Grays out and disables the code text, then counts down. interval(0, 1, SECONDS) emits 0 at
     * once and then 1, 2 and so on. take(60) stops after the values 0 to 59, so the label reads
     * 60s, 59s, down to 1s. onComplete then restores the retry text, the blue colour and the
     * enabled state about 60 seconds after the start.
     */
    void startTimer() {
        verifyCodeTv.setTextColor(getResources().getColor(R.color.text_gray));
        verifyCodeTv.setEnabled(false);
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(VEFIFY_CODE_TIME)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // aLong counts up from 0, so 60 - 0 gives "60s" and 60 - 59 gives "1s".
                        verifyCodeTv.setText(VEFIFY_CODE_TIME - aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        verifyCodeTv.setText("重新获取验证码");
                        verifyCodeTv.setTextColor(getResources().getColor(R.color.blue_theme));
                        verifyCodeTv.setEnabled(true);
                    }
                });
    }
}
