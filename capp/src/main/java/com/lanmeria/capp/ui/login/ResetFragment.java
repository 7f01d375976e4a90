/*
 * Drives the reset-password screen: three inputs report their character counts through listeners,
 * and checkInput enables the commit button only while all three are non-empty. Typing a phone
 * number switches the code field's timer status on; its restart callback requests an SMS code, and
 * a successful response starts a 60-second countdown. Commit sends mobile, code and new password
 * to resetPassword and pops the fragment on success. Both requests show progressDialog, hand it to
 * LanmeriaObserver and are bound to the PAUSE event.
 */
package com.lanmeria.capp.ui.login;

import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.login.model.request.ResetParams;
import com.lanmeria.capp.ui.login.model.request.VerifyCodeParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.edittext.EditTextLinstener;
import com.lanmeria.capp.widget.edittext.InputEditText;
import com.lanmeria.capp.widget.edittext.PasswordEditText;
import com.lanmeria.capp.widget.edittext.VerifyCodeEditText;
import com.lanmeria.capp.widget.edittext.VerifyCodeRestartListener;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ResetFragment extends BaseFragment {
  @Inject
  AppApis mApi;

  @BindView(R.id.tel_edt)
  InputEditText telEdt;
  @BindView(R.id.password_edt)
  PasswordEditText passwordEdt;
  @BindView(R.id.verify_code_edt)
  VerifyCodeEditText verifyCodeEdit;

  @BindView(R.id.commit_button)
  Button commitBtn;

  /**
   * Countdown length in seconds and also the number of interval ticks taken, so the field shows 60
   * down to 1.
   */
  public final static int VEFIFY_CODE_TIME = 60;
  /**
   * Last counts reported by each field's listener; checkInput requires all three to be above zero.
   */
  private int telSize = 0;
  private int verifyCodeSize = 0;
  private int passwordSize = 0;

  DelayedProgressDialog progressDialog = new DelayedProgressDialog();

  public static ResetFragment newInstance() {
    return new ResetFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_reset_password;
  }

  @Override
  protected void initInject() {
    App.getInstance().getFragmentComponent().inject(this);

  }

  /**
   * Runs after every count change and switches enabled state, background and text colour together
   * so the button's look matches whether it can be clicked.
   */
  private void checkInput() {
    if (telSize > 0 && passwordSize > 0 && verifyCodeSize > 0) {
      commitBtn.setEnabled(true);
      commitBtn.setBackgroundResource(R.drawable.shape_main_button_select);
      commitBtn.setTextColor(getResources().getColor(R.color.text_white));
    } else {
      commitBtn.setEnabled(false);
      commitBtn.setBackgroundResource(R.drawable.shape_main_button_unselect);
      commitBtn.setTextColor(getResources().getColor(R.color.text_gray));
    }
  }

  @Override
  protected void initViewAndEvent() {
    telEdt.setHint("请输入手机号");
    telEdt.setLinstener(new EditTextLinstener() {
      @Override
      public void onInput(int count, String text) {
        // The code field's timer status follows whether the phone field has any characters: true
        // for one or more, false once it is cleared.
        if (count > 0){
          verifyCodeEdit.showTimerStatus(true);
        }else {
          verifyCodeEdit.showTimerStatus(false);
        }
        telSize = count;
        checkInput();
      }
    });
    verifyCodeEdit.setLinstener(new EditTextLinstener() {
      @Override
      public void onInput(int count, String text) {
        verifyCodeSize = count;
        checkInput();
      }
    });
    passwordEdt.setLinstener(new EditTextLinstener() {
      @Override
      public void onInput(int count, String text) {
        passwordSize = count;
        checkInput();
      }
    });
    // Starts in the no-number state, matching the phone field before any input arrives.
    verifyCodeEdit.showTimerStatus(false);
    verifyCodeEdit.setReStartListener(new VerifyCodeRestartListener() {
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

  void startTimer() {
    verifyCodeEdit.startTimerStatus();
    // interval(0, 1s) emits 0 at once and then one value per second; take(60) stops after ticks
    // 0..59, so the label reads 60, 59 … 1 before onComplete calls reStartTimerStatus.
    // bindToLifecycle disposes the stream if the fragment's lifecycle ends first, and then
    // onComplete does not run.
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
            verifyCodeEdit.setText(VEFIFY_CODE_TIME - tick);
          }

          @Override
          public void onError(Throwable throwable) {

          }

          @Override
          public void onComplete() {
            verifyCodeEdit.reStartTimerStatus();
          }
        });
  }

  @OnClick(R.id.commit_button)
  void resetAccount() {
    // DoubleClickUtils is checked on top of the binding's debouncing before a reset request is
    // sent.
    if (!DoubleClickUtils.isDoubleClick()) {
      resetRequest();
    }
  }

  private void resetRequest() {
    progressDialog.show(getFragmentManager(), "ResetFragment");
    ResetParams params = new ResetParams();
    params.setAccountMobile(telEdt.getContent());
    params.setVerificationCode(verifyCodeEdit.getContent());
    params.setAccountPassword(passwordEdt.getContent());
    // bindUntilEvent(PAUSE) drops the response if the fragment pauses first, so the toast and pop
    // run only on a screen that is still resumed.
    mApi.resetPassword(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<BaseResponse>bindUntilEvent(FragmentEvent.PAUSE))
        .subscribe(new LanmeriaObserver(getActivity(), progressDialog) {
          @Override
          protected void onSuccess(BaseResponse response) {
            ToastUtils.showShortToast("重置成功");
            pop();
          }
        });
  }

  /**
   * Entry point for the code field's restart callback; it uses the same DoubleClickUtils check as
   * resetAccount.
   */
  private void getVerifyCode() {
    if (!DoubleClickUtils.isDoubleClick()) {
        verifyCodeRequest();
    }
  }

  private void verifyCodeRequest() {
    progressDialog.show(getFragmentManager(), "ResetFragment");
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
            // The countdown starts only after the server accepts the code request.
            startTimer();
          }
        });
  }
}
