/*
 * Binds ModifyPassWordFragment's toolbar, both password inputs and the modify button from the root
 * view. Clicks on the button are debounced and routed to modifyPassword. unbind may run once; it
 * clears all four fields and removes the click listener.
 */
package com.lanmeria.capp.ui.person;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.edittext.InputEditText;

public class ModifyPassWordFragment_ViewBinding implements Unbinder {
  private ModifyPassWordFragment target;

  private View view7f0902cc;

  public ModifyPassWordFragment_ViewBinding(final ModifyPassWordFragment target, View source) {
    this.target = target;

    View view;
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.newPassWordEdt = Utils.findRequiredViewAsType(source, R.id.new_password_edt, "field 'newPassWordEdt'", InputEditText.class);
    target.againPasswordEdt = Utils.findRequiredViewAsType(source, R.id.again_password_edt, "field 'againPasswordEdt'", InputEditText.class);
    // One lookup gives both the modifyBtn field and the click target. A missing modify_button id
    // throws at bind time.
    view = Utils.findRequiredView(source, R.id.modify_button, "field 'modifyBtn' and method 'modifyPassword'");
    target.modifyBtn = Utils.castView(view, R.id.modify_button, "field 'modifyBtn'", Button.class);
    // Kept only so that unbind can detach the listener after the fragment's fields are cleared.
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPassWordFragment target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.newPassWordEdt = null;
    target.againPasswordEdt = null;
    target.modifyBtn = null;

    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
  }
}
