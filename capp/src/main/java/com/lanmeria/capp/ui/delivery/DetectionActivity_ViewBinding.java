/*
 * Wires DetectionActivity's views. The constructor looks up the toolbar, picture and text views in
 * the given root and hooks the take-picture button so its taps call onTakePicClick. unbind clears
 * every reference and the listener, so the activity stops holding views.
 */
package com.lanmeria.capp.ui.delivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class DetectionActivity_ViewBinding implements Unbinder {
  private DetectionActivity target;

  /**
   * Kept only so unbind can detach the click listener from the button.
   */
  private View takePicView;

  @UiThread
  public DetectionActivity_ViewBinding(DetectionActivity target) {
    // Given only an activity, its window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionActivity_ViewBinding(final DetectionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTakePic, "method 'onTakePicClick'");
    takePicView = view;
    // A debouncing listener, so a second tap in quick succession is ignored instead of calling
    // onTakePicClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePicClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.imgPic = null;
    target.textContent = null;

    // The button is detached before the reference is dropped, so it no longer points back at the
    // activity.
    takePicView.setOnClickListener(null);
    takePicView = null;
  }
}
