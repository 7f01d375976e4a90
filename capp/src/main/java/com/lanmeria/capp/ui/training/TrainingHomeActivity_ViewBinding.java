package com.lanmeria.capp.ui.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

/**
 * Connects a TrainingHomeActivity to its layout. The constructor finds the count texts, tip image,
 * three status layouts, two button images and the reset-plan image in the source view and stores
 * them in the activity's fields. ivResetPlan, ivBack, ivDoctor and ivRecord each get a debouncing
 * click listener that forwards to onViewClicked. Each of these four views is kept in a private
 * field so unbind can remove its listener; unbind clears the fields and listeners and can be
 * called once.
 */
public class TrainingHomeActivity_ViewBinding implements Unbinder {
  private TrainingHomeActivity target;

  /**
   * The four view fields here hold, in order, the ivResetPlan, ivRecord, ivBack and ivDoctor
   * views, as assigned in the constructor.
   */
  private View view2131296926;

  private View view2131296925;

  private View view2131296904;

  private View view2131296910;

  @UiThread
  public TrainingHomeActivity_ViewBinding(TrainingHomeActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingHomeActivity_ViewBinding(final TrainingHomeActivity target, View source) {
    this.target = target;

    View view;
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_textview, "field 'daysTv'", TextView.class);
    target.startsTv = Utils.findRequiredViewAsType(source, R.id.stars_textview, "field 'startsTv'", TextView.class);
    target.tipsImg = Utils.findRequiredViewAsType(source, R.id.tips_img, "field 'tipsImg'", ImageView.class);
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
    target.continueLayout = Utils.findRequiredViewAsType(source, R.id.continue_layout, "field 'continueLayout'", LinearLayout.class);
    target.completeLayout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'completeLayout'", LinearLayout.class);
    // startBtn and continueBtn get no listener here; the activity's setView sets theirs according
    // to record status.
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.start_btn_img, "field 'startBtn'", ImageView.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn_img, "field 'continueBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivResetPlan, "field 'ivResetPlan' and method 'onViewClicked'");
    target.ivResetPlan = Utils.castView(view, R.id.ivResetPlan, "field 'ivResetPlan'", ImageView.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack, ivDoctor and ivRecord have no field in the activity and only get a listener, so each
    // view is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDoctor, "method 'onViewClicked'");
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRecord, "method 'onViewClicked'");
    view2131296925 = view;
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
    TrainingHomeActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daysTv = null;
    target.startsTv = null;
    target.tipsImg = null;
    target.startLayout = null;
    target.continueLayout = null;
    target.completeLayout = null;
    target.startBtn = null;
    target.continueBtn = null;
    target.ivResetPlan = null;

    // The activity fields are already nulled, but these private fields still reach the clicked
    // views so their listeners can be removed.
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
  }
}
