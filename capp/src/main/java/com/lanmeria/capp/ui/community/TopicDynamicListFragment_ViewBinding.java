/*
 * Connects the fragment's two views to the inflated layout and releases them. The constructor
 * looks up recycleDynamic and layout_refresh in the source view and assigns them, and it fails if
 * either id is missing or has another type. unbind clears both fields and the target.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class TopicDynamicListFragment_ViewBinding implements Unbinder {
  private TopicDynamicListFragment target;

  @UiThread
  public TopicDynamicListFragment_ViewBinding(TopicDynamicListFragment target, View source) {
    this.target = target;

    target.recycleDynamic = Utils.findRequiredViewAsType(source, R.id.recycleDynamic, "field 'recycleDynamic'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDynamicListFragment target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding may be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleDynamic = null;
    target.layoutRefresh = null;
  }
}
