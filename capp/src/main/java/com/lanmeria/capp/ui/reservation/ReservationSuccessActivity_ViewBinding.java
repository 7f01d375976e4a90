/*
 * ButterKnife binding that looks up the toolbar by id under a root view for
 * `ReservationSuccessActivity` and clears it on `unbind`. The one-argument constructor uses the
 * window decor view as that root.
 */
package com.lanmeria.capp.ui.reservation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class ReservationSuccessActivity_ViewBinding implements Unbinder {
  private ReservationSuccessActivity target;

  public ReservationSuccessActivity_ViewBinding(ReservationSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReservationSuccessActivity_ViewBinding(ReservationSuccessActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", CommonToolBar.class);
  }

  @Override
  public void unbind() {
    ReservationSuccessActivity target = this.target;
    // Since `target` is cleared here, a second `unbind` call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
  }
}
