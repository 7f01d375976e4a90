/*
 * Binds a ResetFragment to its layout. The constructor resolves the phone, password and code
 * inputs and the commit button into the fragment's fields, and routes taps on the commit button to
 * resetAccount and on the back image to back. The two clicked views are held so unbind can remove
 * their listeners. unbind clears target first and throws on any later call.
 */
package com.lanmeria.capp.ui.login;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.edittext.InputEditText;
import com.lanmeria.capp.widget.edittext.PasswordEditText;
import com.lanmeria.capp.widget.edittext.VerifyCodeEditText;

public class ResetFragment_ViewBinding implements Unbinder {
  private ResetFragment target;

  private View commitButtonView;

  private View backImgView;

  public ResetFragment_ViewBinding(final ResetFragment target, View source) {
    this.target = target;

    target.telEdt = Utils.findRequiredViewAsType(source, R.id.tel_edt, "field 'telEdt'", InputEditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", PasswordEditText.class);
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edt, "field 'verifyCodeEdit'", VerifyCodeEditText.class);
    View view;
    // The commit button is looked up once and used for both the commitBtn field and the
    // resetAccount handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.commit_button, "field 'commitBtn' and method 'resetAccount'");
    target.commitBtn = Utils.castView(view, R.id.commit_button, "field 'commitBtn'", Button.class);
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ResetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telEdt = null;
    target.passwordEdt = null;
    target.verifyCodeEdit = null;
    target.commitBtn = null;

    // Removing the listeners drops the views' references to the fragment captured by each handler.
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
