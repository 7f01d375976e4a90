/*
 * Connects DoctorAppointmentActivity's toolbar field and submit button to views under a root view.
 * Submit clicks call doctorAppointment. unbind must run exactly once afterwards; it clears the
 * field and the listener so the activity is no longer referenced.
 */
package com.lanmeria.capp.ui.appointment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class DoctorAppointmentActivity_ViewBinding implements Unbinder {
  private DoctorAppointmentActivity target;

  /**
   * Holds the submit button so that unbind can detach its listener.
   */
  private View view7f0900c1;

  @UiThread
  public DoctorAppointmentActivity_ViewBinding(DoctorAppointmentActivity target) {
    // Looks up views under the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorAppointmentActivity_ViewBinding(final DoctorAppointmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    // The description names the target method and shows up in the exception if btnSubmit is
    // absent.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'doctorAppointment'");
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doctorAppointment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorAppointmentActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;

    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
