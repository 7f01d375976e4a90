/*
 * Connects a RegistFragment to its inflated layout. The constructor looks up the phone, password
 * and code inputs, the register button and the agreement checkbox by id, and writes them into the
 * fragment's fields. It also sends taps on the register button, back image and the agreement and
 * privacy text views to fragment methods. The four clicked views are kept so unbind can detach
 * their listeners, and unbind throws if it is called a second time.
 */
package com.lanmeria.capp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.edittext.InputEditText;
import com.lanmeria.capp.widget.edittext.PasswordEditText;
import com.lanmeria.capp.widget.edittext.VerifyCodeEditText;

public class RegistFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a repeated unbind call detectable.
   */
  private RegistFragment target;

  private View registBtnView;

  private View backImgView;

  private View registerAgreementView;

  private View privacyPolicyView;

  public RegistFragment_ViewBinding(final RegistFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description if the id is absent or the view
    // has another type, so a layout mismatch fails here rather than leaving a null field.
    target.telEdt = Utils.findRequiredViewAsType(source, R.id.tel_edt, "field 'telEdt'", InputEditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", PasswordEditText.class);
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edt, "field 'verifyCodeEdit'", VerifyCodeEditText.class);
    View view;
    // One lookup serves both the registBtn field and the registAccount handler, so the description
    // names both uses.
    view = Utils.findRequiredView(source, R.id.regist_button, "field 'registBtn' and method 'registAccount'");
    target.registBtn = Utils.castView(view, R.id.regist_button, "field 'registBtn'", Button.class);
    registBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its queued re-enable runs, so a
    // fast double tap calls registAccount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registAccount();
      }
    });
    target.agreementCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_agreement, "field 'agreementCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agreement_textview, "method 'gotoAgreement'");
    registerAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_textview, "method 'gotoPrivacy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPrivacy();
      }
    });
  }

  @Override
  public void unbind() {
    RegistFragment target = this.target;
    // target is cleared before the fields, so a repeated call fails fast instead of touching a
    // released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telEdt = null;
    target.passwordEdt = null;
    target.verifyCodeEdit = null;
    target.registBtn = null;
    target.agreementCheckBox = null;

    // Each anonymous listener captures the fragment, so removing them stops the views from keeping
    // it reachable.
    registBtnView.setOnClickListener(null);
    registBtnView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    registerAgreementView.setOnClickListener(null);
    registerAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
