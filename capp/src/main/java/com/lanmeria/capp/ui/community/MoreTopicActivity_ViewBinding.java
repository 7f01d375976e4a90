/*
 * Binds MoreTopicActivity's three view fields to views found by id, either under the window's
 * decor view or under a given root, and clears them on unbind.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class MoreTopicActivity_ViewBinding implements Unbinder {
  private MoreTopicActivity target;

  public MoreTopicActivity_ViewBinding(MoreTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreTopicActivity_ViewBinding(MoreTopicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that message.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.myRecycle, "field 'myRecycle'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreTopicActivity target = this.target;
    // Because target is set to null on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.myRecycle = null;
    target.layoutRefresh = null;
  }
}
