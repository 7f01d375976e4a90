/*
 * Binds LoginFragment's views and click handlers to a given root view and later releases them. The
 * constructor looks up each view by id and writes it into the fragment's field. For clickable
 * views it also keeps the view and attaches a DebouncingOnClickListener that calls the fragment's
 * @OnClick method. unbind reverses all of this and may run only once.
 */
package com.lanmeria.capp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.edittext.InputEditText;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats the null as the sign that bindings are already cleared.
   */
  private LoginFragment target;

  /**
   * Kept only so unbind can detach the listeners; the agreement and privacy views have no fragment
   * field, so these references are the only handles to them.
   */
  private View commitBtnView;
  private View userTvView;
  private View passwordTvView;
  private View registTvView;
  private View agreementView;
  private View privacyView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from source, and the quoted description
    // names the field or method in the message.
    target.telInputEdt = Utils.findRequiredViewAsType(source, R.id.iput_edt, "field 'telInputEdt'", InputEditText.class);
    view = Utils.findRequiredView(source, R.id.get_verify_code_button, "field 'commitBtn' and method 'gotoVerifyCode'");
    target.commitBtn = Utils.castView(view, R.id.get_verify_code_button, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    // The debouncing listener drops a further click until the previous one's reset runs; this adds
    // to the DoubleClickUtils check inside gotoVerifyCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_textview, "field 'userTv' and method 'onSwitchUser'");
    target.userTv = Utils.castView(view, R.id.user_textview, "field 'userTv'", TextView.class);
    userTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_textview, "field 'passwordTv' and method 'gotoPassWordLogin'");
    target.passwordTv = Utils.castView(view, R.id.password_textview, "field 'passwordTv'", TextView.class);
    passwordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPassWordLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_textview, "field 'registTv' and method 'gotoRegist'");
    target.registTv = Utils.castView(view, R.id.regist_textview, "field 'registTv'", TextView.class);
    registTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRegist();
      }
    });
    target.explantv = Utils.findRequiredViewAsType(source, R.id.login_explan_textview, "field 'explantv'", TextView.class);
    target.agreementCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_agreement, "field 'agreementCheckBox'", CheckBox.class);
    // Looked up only to attach its click handler; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.register_agreement_textview, "method 'gotoAgreement'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_textview, "method 'gotoPrivacy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPrivacy();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws here instead of running again, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding released views.
    target.telInputEdt = null;
    target.commitBtn = null;
    target.userTv = null;
    target.passwordTv = null;
    target.registTv = null;
    target.explantv = null;
    target.agreementCheckBox = null;

    // The listeners capture the fragment through the constructor's final parameter, so removing
    // them drops each view's reference to it.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    userTvView.setOnClickListener(null);
    userTvView = null;
    passwordTvView.setOnClickListener(null);
    passwordTvView = null;
    registTvView.setOnClickListener(null);
    registTvView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
