/*
 * Binds PasswordFragment's views and click handlers to an inflated layout and undoes this on
 * unbind. The constructor looks up each required id in source, assigns the four view fields and
 * attaches debounced click listeners that call the fragment's handler methods. The clicked views
 * are kept in fields so that unbind can detach them. unbind clears the target, its view fields and
 * every listener, and may run once per binding.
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

public class PasswordFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call sees this and throws.
   */
  private PasswordFragment target;

  private View view2131297049;

  private View view2131297341;

  private View view2131297342;

  private View view2131297261;

  private View view2131296408;

  private View view2131296743;

  private View view2131297232;

  public PasswordFragment_ViewBinding(final PasswordFragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls fail if the layout lacks the id, so every bound id must exist in
    // fragment_password.
    target.telEdt = Utils.findRequiredViewAsType(source, R.id.tel_edt, "field 'telEdt'", InputEditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", InputEditText.class);
    // The login button is both a field and a click target, so one lookup feeds both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginBtn' and method 'login'");
    target.loginBtn = Utils.castView(view, R.id.login_button, "field 'loginBtn'", Button.class);
    view2131297049 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, which
    // limits duplicate login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.agreementCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_agreement, "field 'agreementCheckBox'", CheckBox.class);
    // The click-only views get no fragment field; only this binding keeps them, so unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.register_agreement_textview, "method 'gotoAgreement'");
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_textview, "method 'gotoPrivacy'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_textview, "method 'ResetPassword'");
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ResetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_textview, "method 'gotoRegist'");
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRegist();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_textview, "method 'gotoPassWord'");
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPassWord();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordFragment target = this.target;
    // Guards against a double unbind; target is cleared before the fields so a repeat call fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telEdt = null;
    target.passwordEdt = null;
    target.loginBtn = null;
    target.agreementCheckBox = null;

    // Removing the listeners stops the views from calling into a fragment whose fields are now
    // null.
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
  }
}
