/*
 * Binds CommonToolBarActivity's mToolbar to the view with id main_toolbar and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run only after
 * the activity's layout is set.
 */
package com.lanmeria.capp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class CommonToolBarActivity_ViewBinding implements Unbinder {
  private CommonToolBarActivity target;

  public CommonToolBarActivity_ViewBinding(CommonToolBarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonToolBarActivity_ViewBinding(CommonToolBarActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
  }

  @Override
  public void unbind() {
    CommonToolBarActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of clearing
    // the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
