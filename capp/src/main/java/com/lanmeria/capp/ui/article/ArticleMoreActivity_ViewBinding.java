/*
 * Wires an ArticleMoreActivity's view fields to the views in its layout and clears them again.
 * Construction looks up the toolbar, both tab layouts and the ViewPager by id and assigns each to
 * the activity. unbind nulls the same four fields and drops its own reference to the activity, so
 * a second call throws.
 */
package com.lanmeria.capp.ui.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.MyTabLayout;

public class ArticleMoreActivity_ViewBinding implements Unbinder {
  private ArticleMoreActivity target;

  @UiThread
  public ArticleMoreActivity_ViewBinding(ArticleMoreActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleMoreActivity_ViewBinding(ArticleMoreActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MyTabLayout.class);
    target.tabLayoutFixed = Utils.findRequiredViewAsType(source, R.id.tabLayoutFixed, "field 'tabLayoutFixed'", MyTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.tabLayout = null;
    target.tabLayoutFixed = null;
    target.vp = null;
  }
}
