/*
 * Binds ResetPlanSettingOneActivity's views with ButterKnife. The constructor finds the back
 * button, the list and the next button under the given root view and stores them in the activity's
 * fields. Clicks on both buttons are routed to onViewClicked. The clicked views are kept here as
 * well, so unbind can remove their listeners and null every reference, and a second unbind throws.
 */
package com.lanmeria.capp.ui.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class ResetPlanSettingOneActivity_ViewBinding implements Unbinder {
  private ResetPlanSettingOneActivity target;

  private View view7f090288;

  private View view7f0905ef;

  public ResetPlanSettingOneActivity_ViewBinding(ResetPlanSettingOneActivity target) {
    // Binds against the window's decor view, so the content layout must be set first, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPlanSettingOneActivity_ViewBinding(final ResetPlanSettingOneActivity target,
                                                 View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTraining = Utils.findRequiredViewAsType(source, R.id.rvTraining, "field 'rvTraining'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    view7f0905ef = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap on
    // next does not open the second screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPlanSettingOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvTraining = null;
    target.tvNext = null;

    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f0905ef.setOnClickListener(null);
    view7f0905ef = null;
  }
}
