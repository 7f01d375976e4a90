/*
 * Login screen that requests an SMS verification code for the typed phone number and then opens
 * the matching code-entry screen. The send button is enabled only while the phone field is
 * non-empty. A click must pass DoubleClickUtils and the agreement checkbox, and then userStatus,
 * toggled by the switch label, picks one of two API calls and target fragments. Both requests run
 * on the io scheduler, deliver on the main thread, share one progress dialog and are disposed when
 * the fragment pauses.
 */
package com.lanmeria.capp.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.login.model.request.VerifyCodeParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.capp.widget.edittext.EditTextLinstener;
import com.lanmeria.capp.widget.edittext.InputEditText;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.UserStatusUtils;
import com.lanmeria.common.util.hosts.UrlLocal;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 登录
 */

public class LoginFragment extends BaseFragment {

    @Inject
    AppApis mApi;
    @BindView(R.id.iput_edt)
    InputEditText telInputEdt;
    @BindView(R.id.get_verify_code_button)
    Button commitBtn;
    @BindView(R.id.user_textview)
    TextView userTv;
    @BindView(R.id.password_textview)
    TextView passwordTv;
    @BindView(R.id.regist_textview)
    TextView registTv;
    @BindView(R.id.login_explan_textview)
    TextView explantv;
    @BindView(R.id.checkbox_agreement)
    CheckBox agreementCheckBox;

    /**
     * Starts at 0 and afterwards holds whichever constant onSwitchUser last set; gotoVerifyCode
     * sends every value other than USER_STATUS_PATIENT down userVerifyCodeRequest.
     */
    private int userStatus = 0;
    /**
     * One dialog instance, shared by both code requests and handed to LanmeriaObserver.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();


    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initInject() {
        // Fills mApi; without this step both request methods would dereference a null field.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        // Starts disabled and grey because the phone field is empty; the onInput listener below is
        // the only place in this class that re-enables it.
        commitBtn.setEnabled(false);
        commitBtn.setBackgroundResource(R.drawable.shape_main_button_unselect);
        commitBtn.setTextColor(getResources().getColor(R.color.text_gray));
        telInputEdt.setHint("请输入手机号");
        telInputEdt.setLinstener(new EditTextLinstener() {
            @Override
            public void onInput(int length, String content) {
                // Any non-empty content enables the button, e.g. one typed digit gives length 1
                // and enables it, while clearing to length 0 restores the disabled grey look; no
                // number format is checked here.
                if (length > 0) {
                    commitBtn.setEnabled(true);
                    commitBtn.setBackgroundResource(R.drawable.shape_main_button_select);
                    commitBtn.setTextColor(getResources().getColor(R.color.text_white));
                } else {
                    commitBtn.setEnabled(false);
                    commitBtn.setBackgroundResource(R.drawable.shape_main_button_unselect);
                    commitBtn.setTextColor(getResources().getColor(R.color.text_gray));
                }
            }
        });
        // The same label that onSwitchUser sets when it moves into the USER_STATUS_PATIENT state.
        userTv.setText("医生登录");
    }

    //隐私政策
    @OnClick(R.id.privacy_policy_textview)
    void gotoPrivacy() {
        // Fixed absolute address, unlike gotoAgreement, whose address comes from UrlLocal.
        WebViewUtils.gotoH5(getActivity(), "https://portal.example/#/static-page/app-privacy-android");
    }

    //协议
    @OnClick(R.id.register_agreement_textview)
    void gotoAgreement() {
        // Built from the base UrlLocal returns for the "html" key with the agreement page name
        // appended, so it follows whatever host UrlLocal is set to.
        WebViewUtils.gotoH5(getActivity(), UrlLocal.getInstance(getActivity()).getUrl("html") + "registerAgreement.html");
    }

    //注册
    @OnClick(R.id.regist_textview)
    void gotoRegist() {
        start(RegistFragment.newInstance());
    }

    //密码登录
    @OnClick(R.id.password_textview)
    void gotoPassWordLogin() {
        Bundle bundle = new Bundle();
        // Passes the current field content, which may be empty, so the password screen can start
        // with it.
        bundle.putString("mobile", telInputEdt.getContent());
        start(PasswordFragment.newInstance(bundle));
    }

    @OnClick(R.id.get_verify_code_button)
    void gotoVerifyCode() {
        // A click that DoubleClickUtils reports as a double click falls into the empty branch and
        // is dropped.
        if (DoubleClickUtils.isDoubleClick()) {
        } else {
            // The agreement box is checked only at send time; if it is unchecked, a long toast is
            // shown and no request is made.
            if (!agreementCheckBox.isChecked()) {
                ToastUtils.showLongToast("请同意《示例用户注册协议》、《隐私政策》");
            } else {
                // USER_STATUS_PATIENT uses getVerifyCode and VerifyCodeFragment; every other
                // status uses getUserVerifyCode and UserVerifyCodeFragment.
                if (userStatus == UserStatusUtils.USER_STATUS_PATIENT) {
                    verifyCodeRequest();
                } else {
                    userVerifyCodeRequest();
                }
            }
        }

    }

    //用户/医生登录切换
    @OnClick(R.id.user_textview)
    void onSwitchUser() {
        // Toggles between two states. Besides changing the labels, the USER_STATUS_DOCTOR state
        // hides the password and register links with INVISIBLE, which keeps their layout space,
        // and switching back shows them again.
        if (userStatus == UserStatusUtils.USER_STATUS_PATIENT) {
            userTv.setText("用户登录");
            explantv.setText("医生快捷登录");
            userStatus = UserStatusUtils.USER_STATUS_DOCTOR;
            passwordTv.setVisibility(View.INVISIBLE);
            registTv.setVisibility(View.INVISIBLE);
        } else {
            userTv.setText("医生登录");
            explantv.setText("用户快捷登录");
            userStatus = UserStatusUtils.USER_STATUS_PATIENT;
            passwordTv.setVisibility(View.VISIBLE);
            registTv.setVisibility(View.VISIBLE);
        }
    }

    /***  验证码登录   ***/
    private void verifyCodeRequest() {
        // Shown before the call is made; the same instance is passed to LanmeriaObserver below,
        // under the same tag in both request methods.
        progressDialog.show(getFragmentManager(),"LoginFragment");
        VerifyCodeParams params = new VerifyCodeParams();
        params.setVerificationMobile(telInputEdt.getContent());
        // Network work runs on the io scheduler and results arrive on the main thread, which
        // onSuccess needs because it shows a toast and starts a fragment. bindUntilEvent(PAUSE)
        // disposes the subscription when the fragment pauses, so a reply that arrives after that
        // never reaches onSuccess.
        mApi.getVerifyCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(),progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        ToastUtils.showShortToast("短信已经发送");
                        Bundle bundle = new Bundle();
                        // Reads the field again at reply time, so the number passed on is whatever
                        // the field holds then, not a copy of what was sent.
                        bundle.putString("telNum", telInputEdt.getContent());
                        start(VerifyCodeFragment.newInstance(bundle));
                    }
                });
    }


    /**
     * Same sequence as verifyCodeRequest; it differs only in the API method called and the
     * fragment opened on success.
     */
    private void userVerifyCodeRequest() {
        progressDialog.show(getFragmentManager(),"LoginFragment");
        VerifyCodeParams params = new VerifyCodeParams();
        params.setVerificationMobile(telInputEdt.getContent());
        mApi.getUserVerifyCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(),progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        ToastUtils.showShortToast("短信已经发送");
                        Bundle bundle = new Bundle();
                        bundle.putString("telNum", telInputEdt.getContent());
                        start(UserVerifyCodeFragment.newInstance(bundle));
                    }
                });
    }


}
