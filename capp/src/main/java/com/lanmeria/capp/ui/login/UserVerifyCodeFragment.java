/*
 * Handles logging in with an SMS code for a phone number passed in the fragment arguments under
 * telNum. The countdown starts when the enter animation ends, and the code field's restart
 * callback requests a new code. The submit button is enabled only while the code field has text.
 * Submitting calls doctorLogin; the returned id and token log in to the NIM messaging SDK and are
 * saved, the user status is stored as doctor, and ImQaOrInquiryActivity replaces the current
 * activity. Two text links open agreement and privacy pages in a web view.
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
import com.lanmeria.capp.ui.imnotify.ImQaOrInquiryActivity;
import com.lanmeria.capp.ui.login.model.UserLoginVO;
import com.lanmeria.capp.ui.login.model.request.LoginParams;
import com.lanmeria.capp.ui.login.model.request.VerifyCodeParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.capp.widget.edittext.EditTextLinstener;
import com.lanmeria.capp.widget.edittext.VerifyCodeEditText;
import com.lanmeria.capp.widget.edittext.VerifyCodeRestartListener;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.StringUtil;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.UserStatusUtils;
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

public class UserVerifyCodeFragment extends BaseFragment {
  @Inject
  AppApis mApi;

  @BindView(R.id.iput_edt)
  VerifyCodeEditText verifyCodeEdt;
  @BindView(R.id.hint_textview)
  TextView telHint;
  @BindView(R.id.get_verify_code_button)
  Button commitBtn;

  /**
   * Read from the arguments in initViewAndEvent and left null if the bundle lacks telNum; both
   * requests below send it as the mobile number.
   */
  private String telNum;

  public final static int VEFIFY_CODE_TIME = 60;

  DelayedProgressDialog progressDialog = new DelayedProgressDialog();

  public static UserVerifyCodeFragment newInstance(Bundle bundle) {
    UserVerifyCodeFragment fragment = new UserVerifyCodeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_verify_code;
  }

  @Override
  protected void initInject() {
    App.getInstance().getFragmentComponent().inject(this);
  }

  @Override
  protected void initViewAndEvent() {
    Bundle bundle = this.getArguments();
    if (bundle.containsKey("telNum")) {
      telNum = bundle.getString("telNum");
      telHint.setText("短信验证码已发送至 " + StringUtil.formatTelNumber(telNum));
    }
    // Starts disabled because the code field is empty; the listener below then follows its
    // character count.
    commitBtn.setEnabled(false);
    commitBtn.setBackgroundResource(R.drawable.shape_main_button_unselect);
    commitBtn.setTextColor(getResources().getColor(R.color.text_gray));

    verifyCodeEdt.setLinstener(new EditTextLinstener() {
      @Override
      public void onInput(int count, String text) {
        if (count > 0) {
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
   * The countdown begins once the enter animation finishes, without requesting a code here;
   * further codes come only through the restart callback.
   */
  @Override
  public void onEnterAnimationEnd(Bundle savedInstanceState) {
    super.onEnterAnimationEnd(savedInstanceState);
    startTimer();
  }

  void startTimer() {
    verifyCodeEdt.startTimerStatus();
    // Ticks 0..59 display 60 down to 1, then onComplete calls reStartTimerStatus; if
    // bindToLifecycle disposes the stream early, onComplete is skipped.
    Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(VEFIFY_CODE_TIME)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .compose(this.<Long>bindToLifecycle())
        .subscribe(new Observer<Long>() {
          @Override
          public void onSubscribe(Disposable disposable) {

          }

          @Override
          public void onNext(Long tick) {
            verifyCodeEdt.setText(VEFIFY_CODE_TIME - tick);
          }

          @Override
          public void onError(Throwable throwable) {

          }

          @Override
          public void onComplete() {
            verifyCodeEdt.reStartTimerStatus();
          }
        });
  }

  /**
   * Submits the typed code via login, but only for taps that pass the DoubleClickUtils check.
   */
  @OnClick(R.id.get_verify_code_button)
  void gotoMain() {
    if (!DoubleClickUtils.isDoubleClick()) {
      login();
    }
  }


  /**
   * Requests another code with getUserVerifyCode, and the countdown restarts only on a successful
   * response.
   */
  private void getVerifyCode() {
    progressDialog.show(getFragmentManager(), "VerifyCodeFragment");
    VerifyCodeParams params = new VerifyCodeParams();
    params.setVerificationMobile(telNum);
    mApi.getUserVerifyCode(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<BaseResponse>bindUntilEvent(FragmentEvent.PAUSE))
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
    // Sends the stored mobile and the typed code; the response is dropped if the fragment pauses
    // first.
    mApi.doctorLogin(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<BaseResponse<UserLoginVO>>bindUntilEvent(FragmentEvent.PAUSE))
        .subscribe(new LanmeriaObserver<UserLoginVO>(getActivity(), progressDialog) {
          @Override
          protected void onSuccess(BaseResponse<UserLoginVO> response) {
            // The id and token from response.data are used for the NIM login and are also stored
            // under their own preference keys.
            loginIm(response.data);
            SPUtils.put("accountDataYunxiId", response.data.getUserYunxinId());
            SPUtils.put("accountDataToken", response.data.getUserToken());
          }
        });
  }

  /**
   * 基于account和token
   */
  private void loginIm(UserLoginVO accountData) {
    final String account = accountData.getUserYunxinId();
    final String token = accountData.getUserToken();
    // 登录
    LoginInfo info = new LoginInfo(account, token);
    // NIM login is asynchronous: the token and status saving and the activity switch below run
    // without waiting for onSuccess. The preference writes and notification setup inside the
    // callback are therefore not ordered with navigation.
    NimUIKit.login(info, new RequestCallback<LoginInfo>() {
      @Override
      public void onSuccess(LoginInfo loginInfo) {
        DemoCache.setAccount(account);
        SPUtils.put("tokenYunXin", loginInfo.getToken());
        SPUtils.put("accountYunXin", loginInfo.getAccount());
        initNotificationConfig();
      }

      @Override
      public void onFailed(int i) {
        Log.e("imError", "" + i);
      }

      @Override
      public void onException(Throwable throwable) {
        Log.e("imError", "NIM login exception", throwable);
      }
    });

    TokenUtils.saveUserToken(accountData.getUserToken());
    UserStatusUtils.saveUserStatus(UserStatusUtils.USER_STATUS_DOCTOR);
    Intent intent = new Intent(getActivity(), ImQaOrInquiryActivity.class);
    // CLEAR_TOP removes activities above an existing ImQaOrInquiryActivity instance, and finish()
    // closes the activity hosting this fragment.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    getActivity().finish();
  }

  /**
   * Applies stored notification preferences. When no status bar config has been saved yet,
   * DemoCache's config is stored in UserPreferences so later calls read it from there.
   */
  private void initNotificationConfig() {
    // 初始化消息提醒
    NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

    // 初始化通知栏配置
    StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
    if (config == null) {
      config = DemoCache.getNotificationConfig();
      UserPreferences.setStatusConfig(config);
    }
    NIMClient.updateStatusBarNotificationConfig(config);
  }

  @OnClick(R.id.register_agreement_textview)
  void gotoAgreement() {
    // The agreement URL is the configured base for the "html" key plus a fixed file name.
    WebViewUtils.gotoH5(getActivity(), UrlLocal.getInstance(getActivity()).getUrl("html") + "registerAgreement.html");
  }

  @OnClick(R.id.privacy_policy_textview)
  void gotoPrivacy() {
    // Opens a fixed privacy-policy address in the web view.
    WebViewUtils.gotoH5(getActivity(), "https://merp.company.example/#/static-page/app-mishu-android");
  }
}
