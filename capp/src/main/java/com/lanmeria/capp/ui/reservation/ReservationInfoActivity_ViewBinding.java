/*
 * ButterKnife binding that looks up the activity's seven views by id under a root view, stores
 * them in its `@BindView` fields, and nulls them again on `unbind`. The one-argument constructor
 * uses the window's decor view as that root.
 */
package com.lanmeria.capp.ui.reservation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class ReservationInfoActivity_ViewBinding implements Unbinder {
  private ReservationInfoActivity target;

  public ReservationInfoActivity_ViewBinding(ReservationInfoActivity target) {
    // The window decor view contains the whole content layout, so every id in
    // `activity_reservation_info` can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public ReservationInfoActivity_ViewBinding(ReservationInfoActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails if the id is absent or the view is not of the given class.
    // The quoted field name is used in that failure message.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tvPersonType, "field 'tvPersonType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationInfoActivity target = this.target;
    // `target` is nulled on the first call, so `unbind` works once and every later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even if this binding object stays
    // reachable.
    target.mainToolbar = null;
    target.tvPersonType = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvContent = null;
  }
}
