/*
 * Connects a ResetPlanSettingTwoActivity to its views. The constructor looks up ivBack, rvTraining
 * and tvSure in the source view and stores them in the activity's fields. Clicks on ivBack and
 * tvSure go to the activity's onViewClicked through debouncing listeners. unbind reverses this
 * once, clearing the fields and the listeners.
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

public class ResetPlanSettingTwoActivity_ViewBinding implements Unbinder {
  private ResetPlanSettingTwoActivity target;

  /**
   * Holds the ivBack view so unbind can detach its click listener after the activity's field has
   * been cleared.
   */
  private View view2131296904;

  private View view2131297792;

  @UiThread
  public ResetPlanSettingTwoActivity_ViewBinding(ResetPlanSettingTwoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPlanSettingTwoActivity_ViewBinding(final ResetPlanSettingTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTraining = Utils.findRequiredViewAsType(source, R.id.rvTraining, "field 'rvTraining'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    view2131297792 = view;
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
    ResetPlanSettingTwoActivity target = this.target;
    // A second unbind call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvTraining = null;
    target.tvSure = null;

    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131297792.setOnClickListener(null);
    view2131297792 = null;
  }
}
