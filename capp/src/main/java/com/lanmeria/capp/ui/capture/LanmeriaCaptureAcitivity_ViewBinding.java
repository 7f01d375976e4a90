/*
 * Connects a LanmeriaCaptureAcitivity's back image to its back field and its back() method.
 * Construction finds back_img, casts it to ImageView, stores it in target.back and installs a
 * debouncing click listener that calls target.back(). unbind clears the field and removes the
 * listener, so the view stops holding the activity.
 */
package com.lanmeria.capp.ui.capture;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class LanmeriaCaptureAcitivity_ViewBinding implements Unbinder {
  private LanmeriaCaptureAcitivity target;

  /**
   * Kept apart from target.back so unbind can still reach the view to remove its click listener
   * after the activity's field has been nulled.
   */
  private View backView;

  @UiThread
  public LanmeriaCaptureAcitivity_ViewBinding(LanmeriaCaptureAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanmeriaCaptureAcitivity_ViewBinding(final LanmeriaCaptureAcitivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back_img, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanmeriaCaptureAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
