/*
 * Connects LogisticsDetailFragment's toolbar and list fields to views found by id in the given
 * source view, and clears them again on unbind.
 */
package com.lanmeria.capp.ui.logistics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class LogisticsDetailFragment_ViewBinding implements Unbinder {
  private LogisticsDetailFragment target;

  public LogisticsDetailFragment_ViewBinding(LogisticsDetailFragment target, View source) {
    this.target = target;

    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.logisticsDetailList = Utils.findRequiredViewAsType(source, R.id.logistics_detail_list, "field 'logisticsDetailList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsDetailFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running again;
    // the fields are then set to null so the fragment no longer references these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.logisticsDetailList = null;
  }
}
