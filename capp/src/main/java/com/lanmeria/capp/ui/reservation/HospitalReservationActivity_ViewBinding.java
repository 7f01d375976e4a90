/*
 * Looks up the activity's toolbar, two filter buttons, list and subtitle by id and stores them in
 * its fields, then clears them on unbind. The one-argument constructor searches from the window's
 * decor view, so the layout must already be set. Each lookup fails at once if its id is missing or
 * the view has another type.
 */
package com.lanmeria.capp.ui.reservation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.FilterButton;

public class HospitalReservationActivity_ViewBinding implements Unbinder {
  private HospitalReservationActivity target;

  public HospitalReservationActivity_ViewBinding(HospitalReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HospitalReservationActivity_ViewBinding(HospitalReservationActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the view is missing or has the wrong
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mFilterGrading = Utils.findRequiredViewAsType(source, R.id.filterGrading, "field 'mFilterGrading'", FilterButton.class);
    target.mFilterName = Utils.findRequiredViewAsType(source, R.id.filterName, "field 'mFilterName'", FilterButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextSubTitle = Utils.findRequiredViewAsType(source, R.id.textSubTitle, "field 'mTextSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalReservationActivity target = this.target;
    // unbind may run once; a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.mToolbar = null;
    target.mFilterGrading = null;
    target.mFilterName = null;
    target.mRecyclerView = null;
    target.mTextSubTitle = null;
  }
}
