/*
 * Lets a user sign in with a mobile number and password, then starts an IM session and opens the
 * main screen. initViewAndEvent prefills the mobile from the arguments and wires both inputs so
 * checkInput enables login only when each holds text. A login click checks the agreement box and
 * posts the credentials through mApi. On success, loginIm saves the session, issues the IM login
 * and replaces the activity with MainActivity, while the IM callback later stores the IM account
 * and applies notification settings. Other clicks open the agreement or privacy pages, or push the
 * reset or registration fragments.
 */
package com.lanmeria.capp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.im.DemoCache;
import com.lanmeria.capp.im.UserPreferences;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.login.model.Account;
import com.lanmeria.capp.ui.login.model.LoginVO;
import com.lanmeria.capp.ui.login.model.request.LoginWithPasswordParams;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.util.LoginInfoUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.capp.widget.edittext.EditTextLinstener;
import com.lanmeria.capp.widget.edittext.InputEditText;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.UidUtils;
import com.lanmeria.common.util.UserStatusUtils;
import com.lanmeria.common.util.hosts.UrlLocal;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PasswordFragment extends BaseFragment {

    @BindView(R.id.tel_edt)
    InputEditText telEdt;
    @BindView(R.id.password_edt)
    InputEditText passwordEdt;
    @BindView(R.id.login_button)
    Button loginBtn;
    @BindView(R.id.checkbox_agreement)
    CheckBox agreementCheckBox;

    @Inject
    AppApis mApi;

    /**
     * Last lengths reported by the two inputs; checkInput enables login only when both are above
     * zero.
     */
    private int telSize = 0;
    private int passwordSize = 0;

    /**
     * Shown before the login request and handed, with the activity, to the response observer.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    /**
     * The bundle may carry a "mobile" string to prefill, and it must not be null, since
     * initViewAndEvent calls getString on getArguments() directly.
     */
    public static PasswordFragment newInstance(Bundle bundle) {
        PasswordFragment fragment = new PasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password;
    }

    @Override
    protected void initInject() {
        // Fills mApi from the app's fragment component, through the members injector in this
        // package.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        telEdt.setHint("请输入手机号");
        // A prefilled number also seeds telSize. With an 11-character mobile already present,
        // typing the first password character makes both sizes positive and enables login.
        String tel = getArguments().getString("mobile");
        if (!Strings.isNullOrEmpty(tel)) {
            telEdt.setContent(tel);
            telSize = tel.length();
        }
        passwordEdt.setHint("请输入密码");
        passwordEdt.setInputType(InputType.TYPE_CLASS_TEXT|
                 InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Each listener stores its own size and rechecks both, so the button reacts to edits in
        // either field.
        telEdt.setLinstener(new EditTextLinstener() {
            @Override
            public void onInput(int size, String content) {
                telSize = size;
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
    }

    /**
     * Enables and restyles the button together, so its look matches whether it can be pressed.
     */
    private void checkInput() {
        if (telSize > 0 && passwordSize > 0) {
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundResource(R.drawable.shape_main_button_select);
            loginBtn.setTextColor(getResources().getColor(R.color.text_white));

        } else {
            loginBtn.setEnabled(false);
            loginBtn.setBackgroundResource(R.drawable.shape_main_button_unselect);
            loginBtn.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    @OnClick(R.id.register_agreement_textview)
    void gotoAgreement() {
        // The agreement page sits under the base address registered for "html", with the file name
        // appended.
        WebViewUtils.gotoH5(getActivity(), UrlLocal.getInstance(getActivity()).getUrl("html") + "registerAgreement.html");
    }

    @OnClick(R.id.privacy_policy_textview)
    void gotoPrivacy() {
        WebViewUtils.gotoH5(getActivity(), "https://merp.example/#/static-page/app-mishu-android");
    }

    @OnClick(R.id.back_img)
    void back() {
        pop();
    }


    @OnClick(R.id.login_button)
    void login() {
        loginWithPassword();
    }

    @OnClick(R.id.forget_password_textview)
    void ResetPassword() {
        // Pushes the reset screen on top of this fragment; popping from there returns here.
        start(ResetFragment.newInstance());
    }

    private void loginWithPassword() {
        // The agreement gate runs before the dialog or any request, so an unchecked box only shows
        // a toast.
        if (!agreementCheckBox.isChecked()) {
            ToastUtils.showLongToast("请同意《示例用户注册协议》、《隐私政策》");
            return;
        }
        progressDialog.show(getFragmentManager(), "PasswordFragment");
        LoginWithPasswordParams params = new LoginWithPasswordParams();
        params.setAccountMobile(telEdt.getContent());
        params.setAccountPassword(passwordEdt.getContent());
        // Work runs on the IO scheduler and results arrive on the main thread.
        // bindUntilEvent(PAUSE) disposes the subscription when the fragment pauses, so a later
        // response is dropped.
        mApi.loginWithPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<LoginVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<LoginVO>(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(final BaseResponse<LoginVO> response) {
                        // loginIm runs first and launches MainActivity; the two SPUtils writes
                        // happen after it returns, under keys separate from those the IM callback
                        // writes.
                        loginIm(response.data.getAccount());
                        SPUtils.put("accountDataYunxiId", response.data.getAccount().getAccountYunXinId());
                        SPUtils.put("accountDataToken", response.data.getAccount().getAccountToken());
                    }
                });
    }

    /**
     * Uses the account's YunXin id and token as the IM login pair. Session data is saved and
     * MainActivity started right after NimUIKit.login is issued, without waiting for its callback,
     * so the screen change does not depend on the IM result.
     */
    private void loginIm(Account account){
        final String yunXinAccount = account.getAccountYunXinId();
        final String token = account.getAccountToken();
        final LoginInfo info = new LoginInfo(yunXinAccount, token);
        RequestCallback<LoginInfo> callback =
            new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    // Only a successful IM login records the account in DemoCache and saves the
                    // returned token and account before notifications are set up.
                    DemoCache.setAccount(info.getAccount());
                    SPUtils.put("tokenYunXin", param.getToken());
                    SPUtils.put("accountYunXin", param.getAccount());
                    initNotificationConfig();

                }

                @Override
                public void onFailed(int code) {
                    // IM failures are only logged with their code; the user has already been sent
                    // to the main screen.
                    Log.e("imError",code+"");
                }

                @Override
                public void onException(Throwable exception) {
                    Log.e("imError", "IM login exception", exception);
                }
            };

        // 开始登录
        NimUIKit.login(info, callback);

        // Stores the server token, mobile and id for later use, and marks the user status as the
        // patient type.
        TokenUtils.saveToken(account.getAccountToken());
        LoginInfoUtils.saveAccount(account.getAccountMobile());
        UidUtils.saveUid(account.getAccountId());
        UserStatusUtils.saveUserStatus(UserStatusUtils.USER_STATUS_PATIENT);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity, and finishing the host
        // keeps back from returning to this login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Applies the saved notification toggle and status bar settings to the IM client; it runs only
     * from the IM success callback.
     */
    private void initNotificationConfig() {
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();

        // With nothing saved yet, the DemoCache default is used and persisted, so later logins
        // read it back.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }

        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    @OnClick(R.id.regist_textview)
    void gotoRegist() {
        // Pushes the registration screen, which pops itself after a successful sign-up.
        start(RegistFragment.newInstance());
    }

    @OnClick(R.id.password_textview)
    void gotoPassWord() {
        // Pops this fragment, the same as back.
        pop();
    }

}
