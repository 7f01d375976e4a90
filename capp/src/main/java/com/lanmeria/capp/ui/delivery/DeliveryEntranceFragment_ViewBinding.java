/*
 * Wires the two entrance buttons to DeliveryEntranceFragment's click handlers and keeps the views
 * so unbind can undo it.
 */
package com.lanmeria.capp.ui.delivery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class DeliveryEntranceFragment_ViewBinding implements Unbinder {
  private DeliveryEntranceFragment target;

  private View onlineView;

  private View expressView;

  @UiThread
  public DeliveryEntranceFragment_ViewBinding(final DeliveryEntranceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted handler name
    // goes into that error.
    view = Utils.findRequiredView(source, R.id.btnNewDeliveryOnline, "method 'onDeliveryOnlineClick'");
    onlineView = view;
    // The debouncing listener ignores a tap that arrives before clicks are re-enabled after the
    // previous one, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliveryOnlineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNewDelivery, "method 'onDeliveryClick'");
    expressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliveryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; after the check, both listeners are removed and the views dropped so
    // the fragment's views are not held here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    onlineView.setOnClickListener(null);
    onlineView = null;
    expressView.setOnClickListener(null);
    expressView = null;
  }
}
