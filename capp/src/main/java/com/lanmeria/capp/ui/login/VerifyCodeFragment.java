/*
 * Runs the second login step. The user enters the SMS code sent to a phone number passed in the
 * arguments, and submitting sends the number and code to the quick-login API. A successful
 * response starts the IM SDK login, stores the token, mobile, uid and patient status, then
 * restarts MainActivity and finishes the current activity. A 60-second countdown on the input
 * widget starts after the enter animation and again after each successful resend. When the
 * countdown completes, the widget switches to its restart state, and that state's listener
 * requests a new code. The commit button is enabled only while the input is non-empty.
 */
package com.lanmeria.capp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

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
import com.lanmeria.capp.ui.login.model.request.LoginParams;
import com.lanmeria.capp.ui.login.model.request.VerifyCodeParams;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.LoginInfoUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.edittext.EditTextLinstener;
import com.lanmeria.capp.widget.edittext.VerifyCodeEditText;
import com.lanmeria.capp.widget.edittext.VerifyCodeRestartListener;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.StringUtil;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.UidUtils;
import com.lanmeria.common.util.UserStatusUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VerifyCodeFragment extends BaseFragment {

    /**
     * Countdown length in seconds. startTimer takes this many one-second ticks and shows the
     * seconds remaining.
     */
    public static final int VEFIFY_CODE_TIME = 60;

    @Inject
    AppApis mApi;
    /**
     * One dialog instance serves both the resend and the login request. It is shown before each
     * call and handed to LanmeriaObserver.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();
    @BindView(R.id.iput_edt)
    VerifyCodeEditText verifyCodeEdt;

    @BindView(R.id.get_verify_code_button)
    Button commitBtn;

    @BindView(R.id.hint_textview)
    TextView telHint;
    /**
     * Phone number read from the "telNum" argument. It stays null when that key is absent, and
     * null is then sent in both requests.
     */
    private String telNum;

    public static VerifyCodeFragment newInstance(Bundle bundle) {
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify_code;
    }

    @Override
    protected void initViewAndEvent() {
        Bundle bundle = getArguments();
        // Without a "telNum" key, the hint keeps its layout text. getArguments is dereferenced
        // directly, so the fragment must be created with a non-null bundle, as newInstance does.
        if (bundle.containsKey("telNum")) {
            telNum = bundle.getString("telNum");
            telHint.setText("短信验证码已发送至 " + StringUtil.formatTelNumber(telNum));
        }

        // The button starts disabled with the unselected style, because the input is empty until
        // the first onInput callback.
        commitBtn.setEnabled(false);
        commitBtn.setBackgroundResource(R.drawable.shape_main_button_unselect);
        commitBtn.setTextColor(getResources().getColor(R.color.text_gray));
        verifyCodeEdt.setLinstener(new EditTextLinstener() {
            @Override
            public void onInput(int length, String content) {
                // Any non-empty content enables submission, with no check against a full code
                // length. For example, one typed digit already enables the button.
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
        // This is the resend path: getVerifyCode requests a new SMS, and its success starts a
        // fresh countdown.
        verifyCodeEdt.setReStartListener(new VerifyCodeRestartListener() {
            @Override
            public void restart() {
                getVerifyCode();
            }
        });
    }

    @OnClick(R.id.back_img)
    void back() {
        pop();
    }

    /**
     * The first countdown starts here, at the end of the enter transition, rather than when the
     * views are initialised.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        startTimer();
    }

    void startTimer() {
        verifyCodeEdt.startTimerStatus();
        // Ticks are observed on the main thread so they can update the widget. bindToLifecycle
        // ends the stream when the matching lifecycle event arrives.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(VEFIFY_CODE_TIME)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long tick) {
                        // interval(0, 1s) emits 0, 1, 2 and so on, and take(60) keeps ticks 0 to
                        // 59. The widget therefore shows 60 - 0 = 60 first and 60 - 59 = 1 last,
                        // before onComplete runs.
                        verifyCodeEdt.setText(VEFIFY_CODE_TIME - tick);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        verifyCodeEdt.reStartTimerStatus();
                    }
                });
    }

    @OnClick(R.id.get_verify_code_button)
    void gotoMain() {
        // Taps that DoubleClickUtils judges too close together are ignored instead of starting a
        // second login request.
        if (!DoubleClickUtils.isDoubleClick()) {
            login();
        }
    }

    private void getVerifyCode() {
        progressDialog.show(getFragmentManager(), "VerifyCodeFragment");
        VerifyCodeParams params = new VerifyCodeParams();
        params.setVerificationMobile(telNum);
        // bindUntilEvent(PAUSE) disposes the request if the fragment pauses, so a response
        // arriving after that is not delivered to this observer.
        mApi.getVerifyCode(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(), progressDialog) {

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        startTimer();
                    }
                });
    }

    private void login() {
        progressDialog.show(getFragmentManager(), "VerifyCodeFragment");
        LoginParams params = new LoginParams();
        params.setVerificationMobile(telNum);
        params.setVerificationCode(verifyCodeEdt.getContent());
        mApi.quickLogin(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<LoginVO>(getActivity(), progressDialog) {

                    @Override
                    protected void onSuccess(BaseResponse<LoginVO> response) {
                        // loginIm only starts the IM login and the activity switch, so the two
                        // SPUtils writes below still run in this callback afterwards.
                        loginIm(response.data.getAccount());
                        // These keys hold the IM id and token from the API response. They are
                        // separate from the tokenYunXin and accountYunXin keys, which are written
                        // only after the IM login itself succeeds.
                        SPUtils.put("accountDataYunxiId", response.data.getAccount().getAccountYunXinId());
                        SPUtils.put("accountDataToken", response.data.getAccount().getAccountToken());
                    }
                });
    }

    private void loginIm(final Account account) {
        // The IM id and token from the API account are used as the IM login credentials.
        LoginInfo loginInfo = new LoginInfo(account.getAccountYunXinId(), account.getAccountToken());
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // Runs only when the IM SDK reports success. It caches and saves the
                        // account and token, then applies the notification settings.
                        DemoCache.setAccount(loginInfo.getAccount());
                        SPUtils.put("tokenYunXin", param.getToken());
                        SPUtils.put("accountYunXin", param.getAccount());
                        // 初始化消息提醒
                        initNotificationConfig();
                    }

                    @Override
                    public void onFailed(int code) {
                        // Failures are only logged with the SDK code. The navigation below does
                        // not wait for this callback.
                        Log.e("imError", code + "");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Log.e("imError", "IM login exception", exception);
                    }
                };
        NimUIKit.login(loginInfo, callback);
        // Local session data is stored right after the IM login is requested, without waiting for
        // its result.
        TokenUtils.saveToken(account.getAccountToken());
        LoginInfoUtils.saveAccount(account.getAccountMobile());
        UidUtils.saveUid(account.getAccountId());
        UserStatusUtils.saveUserStatus(UserStatusUtils.USER_STATUS_PATIENT);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, and
        // finish() then closes the hosting login activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // When no status-bar config has been saved, the one from DemoCache is used and persisted,
        // so later logins read it from preferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }
}
