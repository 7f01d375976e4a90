/*
 * Connects NewTrainingHomeActivity to its layout. It puts the three state layouts into the
 * activity's fields and sends clicks on the back, doctor, record and my-videos icons to
 * onViewClicked. unbind undoes this and can run only once.
 */
package com.lanmeria.capp.ui.training;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class NewTrainingHomeActivity_ViewBinding implements Unbinder {
  private NewTrainingHomeActivity target;

  private View ivBackView;

  private View ivDoctorView;

  private View ivRecordView;

  private View ivMyVideoView;

  @UiThread
  public NewTrainingHomeActivity_ViewBinding(NewTrainingHomeActivity target) {
    // Uses the window's decor view as the root for the view lookups, so it must run after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTrainingHomeActivity_ViewBinding(final NewTrainingHomeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing or has the wrong type, instead of
    // leaving a null field.
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
    target.noPlanLayout = Utils.findRequiredViewAsType(source, R.id.no_plan_layout, "field 'noPlanLayout'", LinearLayout.class);
    target.completeLayout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'completeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // All four icons share onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDoctor, "method 'onViewClicked'");
    ivDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRecord, "method 'onViewClicked'");
    ivRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_video, "method 'onViewClicked'");
    ivMyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields and listeners so that views do not keep holding the activity. A second call
   * throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewTrainingHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startLayout = null;
    target.noPlanLayout = null;
    target.completeLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDoctorView.setOnClickListener(null);
    ivDoctorView = null;
    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
    ivMyVideoView.setOnClickListener(null);
    ivMyVideoView = null;
  }
}
