/*
 * Binds DynamicFragment's RecyclerView and SwipeRefreshLayout fields to the views with matching
 * ids under the given root, failing if either view is missing or has another type. unbind nulls
 * both fields and the target, and a second unbind throws IllegalStateException.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.recycleDynamic = Utils.findRequiredViewAsType(source, R.id.recycleDynamic, "field 'recycleDynamic'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat call hit the check above.
    this.target = null;

    target.recycleDynamic = null;
    target.layoutRefresh = null;
  }
}
