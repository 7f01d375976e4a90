/*
 * Connects PlanSettingOneActivity to its layout. It fills the back icon, the list and the Next
 * text fields, and routes clicks on back and Next to onViewClicked through debouncing listeners.
 * unbind clears the fields and listeners, and it is allowed only once.
 */
package com.lanmeria.capp.ui.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class PlanSettingOneActivity_ViewBinding implements Unbinder {
  private PlanSettingOneActivity target;

  private View ivBackView;

  private View tvNextView;

  @UiThread
  public PlanSettingOneActivity_ViewBinding(PlanSettingOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanSettingOneActivity_ViewBinding(final PlanSettingOneActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once and then cast to the
    // field type.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTraining = Utils.findRequiredViewAsType(source, R.id.rvTraining, "field 'rvTraining'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanSettingOneActivity target = this.target;
    // Fails if unbind is called a second time, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvTraining = null;
    target.tvNext = null;

    // Removing the listeners stops them from holding the activity after the views are released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
