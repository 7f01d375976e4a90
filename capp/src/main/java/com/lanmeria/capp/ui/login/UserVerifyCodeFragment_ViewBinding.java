/*
 * Connects a verification-code fragment's views to its fields and click handlers, and later
 * detaches them. The constructor looks up each required view in the given root and assigns the
 * input box, commit button and hint text to the fragment. It also attaches debounced click
 * listeners that call gotoMain, back, gotoAgreement and gotoPrivacy. Each clicked view is kept in
 * a field so that unbind can remove its listener. unbind must follow the constructor and may run
 * only once; a second call throws.
 */
package com.lanmeria.capp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.edittext.VerifyCodeEditText;

public class UserVerifyCodeFragment_ViewBinding implements Unbinder {
  private UserVerifyCodeFragment target;

  private View commitView;

  private View backView;

  private View agreementView;

  private View privacyView;

  public UserVerifyCodeFragment_ViewBinding(final UserVerifyCodeFragment target, View source) {
    this.target = target;

    View view;
    target.verifyCodeEdt = Utils.findRequiredViewAsType(source, R.id.iput_edt, "field 'verifyCodeEdt'", VerifyCodeEditText.class);
    // One lookup serves two purposes: the view is stored in commitBtn and also given the gotoMain
    // listener. findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.get_verify_code_button, "field 'commitBtn' and method 'gotoMain'");
    target.commitBtn = Utils.castView(view, R.id.get_verify_code_button, "field 'commitBtn'", Button.class);
    commitView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still
    // pending, so a fast double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMain();
      }
    });
    target.telHint = Utils.findRequiredViewAsType(source, R.id.hint_textview, "field 'telHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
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
    UserVerifyCodeFragment target = this.target;
    // target is cleared first, so a repeated unbind fails at once instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCodeEdt = null;
    target.commitBtn = null;
    target.telHint = null;

    // The anonymous listeners capture target, so each one is removed before its view reference is
    // dropped; otherwise the views would keep the fragment reachable.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
