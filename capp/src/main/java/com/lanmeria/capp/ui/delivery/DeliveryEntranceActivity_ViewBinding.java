/*
 * Binds DeliveryEntranceActivity's toolbar field by view id and clears it on unbind. The
 * one-argument constructor searches the window's decor view. unbind works once: a second call
 * finds the target null and throws IllegalStateException.
 */
package com.lanmeria.capp.ui.delivery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class DeliveryEntranceActivity_ViewBinding implements Unbinder {
  private DeliveryEntranceActivity target;

  @UiThread
  public DeliveryEntranceActivity_ViewBinding(DeliveryEntranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryEntranceActivity_ViewBinding(DeliveryEntranceActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is absent from source or the view there is not a CommonToolBar.
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryEntranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the field, so this binder stops holding the activity
    // and cannot unbind it twice.
    this.target = null;

    target.commonToolBar = null;
  }
}
