/*
 * Assigns DeliveryResultActivity's four @BindView fields from its layout and clears them again in
 * unbind.
 */
package com.lanmeria.capp.ui.delivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class DeliveryResultActivity_ViewBinding implements Unbinder {
  private DeliveryResultActivity target;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's layout
   * are found.
   */
  @UiThread
  public DeliveryResultActivity_ViewBinding(DeliveryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryResultActivity_ViewBinding(DeliveryResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // quoted field in the error.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.ivPrompt = Utils.findRequiredViewAsType(source, R.id.ivPrompt, "field 'ivPrompt'", ImageView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the four assignments below still reach the
    // activity; a second unbind throws.
    DeliveryResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.ivPrompt = null;
    target.textContent = null;
    target.textTips = null;
  }
}
