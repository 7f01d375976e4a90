/*
 * Registers an account from a mobile number, an SMS code and a password. Three input listeners
 * record lengths so checkInput enables the register button only when all are filled, and the
 * mobile listener also toggles whether a code can be requested. Requesting a code goes through the
 * edit's restart listener, a double-click guard and verifyCodeRequest. Success starts a 60-tick
 * countdown in startTimer that blocks new requests until it completes. The register click checks
 * the agreement box, posts the three values and pops the fragment on success.
 */
package com.lanmeria.capp.ui.login;

import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.login.model.LoginVO;
import com.lanmeria.capp.ui.login.model.request.RegistParams;
import com.lanmeria.capp.ui.login.model.request.VerifyCodeParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.capp.widget.edittext.EditTextLinstener;
import com.lanmeria.capp.widget.edittext.InputEditText;
import com.lanmeria.capp.widget.edittext.PasswordEditText;
import com.lanmeria.capp.widget.edittext.VerifyCodeEditText;
import com.lanmeria.capp.widget.edittext.VerifyCodeRestartListener;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.hosts.UrlLocal;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RegistFragment extends BaseFragment {
    /**
     * Countdown length in seconds: it limits the interval and is the first number displayed.
     */
    public static final int VEFIFY_CODE_TIME = 60;

    @BindView(R.id.regist_button)
    Button registBtn;
    @BindView(R.id.tel_edt)
    InputEditText telEdt;
    @BindView(R.id.verify_code_edt)
    VerifyCodeEditText verifyCodeEdit;
    @BindView(R.id.password_edt)
    PasswordEditText passwordEdt;
    @BindView(R.id.checkbox_agreement)
    CheckBox agreementCheckBox;

    @Inject
    AppApis mApi;

    private int telSize = 0;
    private int verifyCodeSize = 0;
    private int passwordSize = 0;
    /**
     * False while a countdown runs; the mobile listener then leaves the timer display alone.
     */
    private boolean isCanGetVerifyCode = true;

    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    public static RegistFragment newInstance() {
        return new RegistFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    /**
     * Enables and restyles the button together, so it can be pressed only when the mobile, code
     * and password lengths are all above zero.
     */
    private void checkInput() {
        if (telSize > 0 && verifyCodeSize > 0 && passwordSize > 0) {
            registBtn.setEnabled(true);
            registBtn.setBackgroundResource(R.drawable.shape_main_button_select);
            registBtn.setTextColor(getResources().getColor(R.color.text_white));

        } else {
            registBtn.setEnabled(false);
            registBtn.setBackgroundResource(R.drawable.shape_main_button_unselect);
            registBtn.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    @Override
    protected void initViewAndEvent() {
        telEdt.setHint("请输入手机号");
        telEdt.setLinstener(new EditTextLinstener() {
            @Override
            public void onInput(int size, String content) {
                // Outside a countdown, a non-empty mobile shows the code action and clearing it
                // hides it. During a countdown the ticking display is not replaced.
                if (isCanGetVerifyCode) {
                    if (size > 0)
                        verifyCodeEdit.showTimerStatus(true);
                    else
                        verifyCodeEdit.showTimerStatus(false);
                }
                telSize = size;
                checkInput();
            }
        });
        verifyCodeEdit.setLinstener(new EditTextLinstener() {
            @Override
            public void onInput(int size, String content) {
                verifyCodeSize = size;
                checkInput();
            }
        });
        passwordEdt.setLinstener(new EditTextLinstener() {
            @Override
            public void onInput(int size, String content) {
                passwordSize = size;
                checkInput();
            }
        });

        // Starts hidden, so no code can be requested before a mobile is typed.
        verifyCodeEdit.showTimerStatus(false);
        verifyCodeEdit.setReStartListener(new VerifyCodeRestartListener() {
            @Override
            public void restart() {
                // The code edit's restart action is the only path here to request an SMS code.
                getVerifyCode();
            }
        });
        // The agreement starts unchecked on every view setup, so it must be ticked before
        // registering.
        agreementCheckBox.setChecked(false);
    }

    @OnClick(R.id.back_img)
    void back(){
        pop();
    }

    /**
     * interval(1, 1, SECONDS) emits 0, 1, 2 and so on, one second apart; take(60) stops after 60
     * values, and bindToLifecycle ends the stream with the fragment's lifecycle.
     */
    void startTimer() {
        verifyCodeEdit.startTimerStatus();
        isCanGetVerifyCode = false;
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(VEFIFY_CODE_TIME)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long value) {
                        // Shows the seconds left: value 0 gives 60 after the first second, and
                        // value 59 gives 1.
                        verifyCodeEdit.setText(VEFIFY_CODE_TIME - value);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // After the 60th tick the edit returns to its restart state and new code
                        // requests are allowed again.
                        verifyCodeEdit.reStartTimerStatus();
                        isCanGetVerifyCode = true;
                    }
                });
    }

    @OnClick(R.id.regist_button)
    void registAccount() {
        // Ignores a click that DoubleClickUtils reports as a double click, so one tap sends one
        // registration.
        if (!DoubleClickUtils.isDoubleClick()) {
            registRequest();
        }
    }

    private void registRequest() {
        // Checked before the dialog is shown, so an unchecked box only shows a toast.
        if (!agreementCheckBox.isChecked()) {
            ToastUtils.showLongToast("请同意《示例用户注册协议》、《隐私政策》");
            return;
        }
        progressDialog.show(getFragmentManager(), "RegistFragment");
        RegistParams params = new RegistParams();
        params.setAccountMobile(telEdt.getContent());
        params.setVerificationCode(verifyCodeEdit.getContent());
        params.setAccountPassword(passwordEdt.getContent());
        // Same threading and PAUSE binding as the code request, so a response after the fragment
        // pauses is discarded.
        mApi.registAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<LoginVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<LoginVO>(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<LoginVO> response) {
                        ToastUtils.showShortToast("注册成功");
                        // On success the fragment pops back without using the returned LoginVO.
                        pop();
                    }
                });
    }


    private void getVerifyCode() {
        if (!DoubleClickUtils.isDoubleClick())
            verifyCodeRequest();
    }

    /**
     * Sends only the mobile. The countdown starts only on success, so a failed request leaves the
     * code action available.
     */
    private void verifyCodeRequest() {
        progressDialog.show(getFragmentManager(), "RegistFragment");
        VerifyCodeParams params = new VerifyCodeParams();
        params.setVerificationMobile(telEdt.getContent());
        mApi.getVerifyCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ToastUtils.showShortToast("短信已经发送");
                        startTimer();
                    }
                });
    }

    @OnClick(R.id.register_agreement_textview)
    void gotoAgreement() {
        // Same agreement page as the password screen: the "html" base address plus the file name.
        WebViewUtils.gotoH5(getActivity(), UrlLocal.getInstance(getActivity()).getUrl("html") + "registerAgreement.html");
    }
    
    @OnClick(R.id.privacy_policy_textview)
    void gotoPrivacy() {
        WebViewUtils.gotoH5(getActivity(), "https://merp.example/#/static-page/app-mishu-android");
    }
}
