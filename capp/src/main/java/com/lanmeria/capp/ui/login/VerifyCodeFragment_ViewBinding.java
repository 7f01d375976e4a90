/*
 * Binds the verify-code fragment's input box, submit button and hint text. Taps on the submit
 * button and the back image are routed to gotoMain and back through debounced listeners. Both
 * clicked views are kept, so that unbind can clear the fragment's bound fields, detach the
 * listeners and drop the views. unbind may run only once per binding; a second call throws because
 * target is already null.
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

public class VerifyCodeFragment_ViewBinding implements Unbinder {
  private VerifyCodeFragment target;

  private View commitView;

  private View backView;

  public VerifyCodeFragment_ViewBinding(final VerifyCodeFragment target, View source) {
    this.target = target;

    View view;
    target.verifyCodeEdt = Utils.findRequiredViewAsType(source, R.id.iput_edt, "field 'verifyCodeEdt'", VerifyCodeEditText.class);
    // Construction throws if the id is missing or the view is not a Button, and the exception
    // message names the field.
    view = Utils.findRequiredView(source, R.id.get_verify_code_button, "field 'commitBtn' and method 'gotoMain'");
    target.commitBtn = Utils.castView(view, R.id.get_verify_code_button, "field 'commitBtn'", Button.class);
    commitView = view;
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
  }

  @Override
  public void unbind() {
    VerifyCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCodeEdt = null;
    target.commitBtn = null;
    target.telHint = null;

    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
