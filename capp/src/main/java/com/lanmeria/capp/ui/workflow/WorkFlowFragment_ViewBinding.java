/*
 * Fills WorkFlowFragment's toolbar and step list from the fragment's inflated view, and clears
 * both in unbind. The lookups throw if either id is missing or has another type, and unbind may
 * run only once.
 */
package com.lanmeria.capp.ui.workflow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class WorkFlowFragment_ViewBinding implements Unbinder {
  private WorkFlowFragment target;

  @UiThread
  public WorkFlowFragment_ViewBinding(WorkFlowFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the view is missing.
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.workFlowRv = Utils.findRequiredViewAsType(source, R.id.logistics_list, "field 'workFlowRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFlowFragment target = this.target;
    // Unbinding twice throws, so the fragment must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.workFlowRv = null;
  }
}
