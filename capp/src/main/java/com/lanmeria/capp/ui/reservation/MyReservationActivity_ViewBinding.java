/*
 * Binds MyReservationActivity's toolbar, reservation list and swipe-refresh layout by id into its
 * fields and clears them on unbind. Lookups start from the given view, or from the window's decor
 * view with the one-argument constructor, and a missing or mistyped view fails at once.
 */
package com.lanmeria.capp.ui.reservation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class MyReservationActivity_ViewBinding implements Unbinder {
  private MyReservationActivity target;

  public MyReservationActivity_ViewBinding(MyReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyReservationActivity_ViewBinding(MyReservationActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mRecMyReservation = Utils.findRequiredViewAsType(source, R.id.recMyReservation, "field 'mRecMyReservation'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyReservationActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecMyReservation = null;
    target.refreshLayout = null;
  }
}
