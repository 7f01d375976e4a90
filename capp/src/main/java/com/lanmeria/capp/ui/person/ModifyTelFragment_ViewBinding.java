/*
 * Binds ModifyTelFragment's toolbar, phone input, code input, modify button and code text from the
 * root view. Only the modify button gets a debounced listener here, and it calls modifyMobile.
 * unbind may run once; it clears all five fields and removes that one listener.
 */
package com.lanmeria.capp.ui.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.edittext.InputEditText;

public class ModifyTelFragment_ViewBinding implements Unbinder {
  private ModifyTelFragment target;

  private View view7f0902cc;

  public ModifyTelFragment_ViewBinding(final ModifyTelFragment target, View source) {
    this.target = target;

    View view;
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.newTelEdt = Utils.findRequiredViewAsType(source, R.id.new_tel_edt, "field 'newTelEdt'", InputEditText.class);
    target.verifyCodeEdt = Utils.findRequiredViewAsType(source, R.id.verify_code_edt, "field 'verifyCodeEdt'", EditText.class);
    // One lookup serves both the modifyBtn field and its click target. A missing id throws at bind
    // time.
    view = Utils.findRequiredView(source, R.id.modify_button, "field 'modifyBtn' and method 'modifyMobile'");
    target.modifyBtn = Utils.castView(view, R.id.modify_button, "field 'modifyBtn'", Button.class);
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyMobile();
      }
    });
    // Bound as a field only. Its click listener is set by the fragment itself, so unbind does not
    // remove it.
    target.verifyCodeTv = Utils.findRequiredViewAsType(source, R.id.verify_code_textview, "field 'verifyCodeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyTelFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.newTelEdt = null;
    target.verifyCodeEdt = null;
    target.modifyBtn = null;
    target.verifyCodeTv = null;

    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
  }
}
