/*
 * Fills VideoMoreActivity's toolbar, two tab layouts and pager from its view tree, and clears them
 * again in unbind. Construction must come after the layout is set, since each lookup must find its
 * view, and unbind may run once per binding.
 */
package com.lanmeria.capp.ui.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.MyTabLayout;

public class VideoMoreActivity_ViewBinding implements Unbinder {
  private VideoMoreActivity target;

  @UiThread
  public VideoMoreActivity_ViewBinding(VideoMoreActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMoreActivity_ViewBinding(VideoMoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MyTabLayout.class);
    target.tabLayoutFixed = Utils.findRequiredViewAsType(source, R.id.tabLayoutFixed, "field 'tabLayoutFixed'", MyTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMoreActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.mainToolbar = null;
    target.tabLayout = null;
    target.tabLayoutFixed = null;
    target.vp = null;
  }
}
