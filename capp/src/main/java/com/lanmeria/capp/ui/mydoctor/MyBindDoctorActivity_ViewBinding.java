/*
 * Binds MyBindDoctorActivity's views. The constructor finds back_img and bind_button in the source
 * view, failing if either is absent, stores the image in target.back, and wires the button to
 * gotoBindDoctor through a debouncing listener. unbind reverses this exactly once.
 */
package com.lanmeria.capp.ui.mydoctor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class MyBindDoctorActivity_ViewBinding implements Unbinder {
  private MyBindDoctorActivity target;

  private View view2131296416;

  @UiThread
  public MyBindDoctorActivity_ViewBinding(MyBindDoctorActivity target) {
    // When only the activity is given, its window decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBindDoctorActivity_ViewBinding(final MyBindDoctorActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bind_button, "method 'gotoBindDoctor'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBindDoctor();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBindDoctorActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;

    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
