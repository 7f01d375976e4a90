/*
 * Fills LogisticsFragment's list and toolbar fields from views looked up by id in the source view;
 * each lookup is required, so a layout lacking either id fails with an exception naming the field.
 */
package com.lanmeria.capp.ui.logistics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class LogisticsFragment_ViewBinding implements Unbinder {
  private LogisticsFragment target;

  public LogisticsFragment_ViewBinding(LogisticsFragment target, View source) {
    this.target = target;

    target.logisticsRv = Utils.findRequiredViewAsType(source, R.id.logistics_list, "field 'logisticsRv'", RecyclerView.class);
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
  }

  @Override
  public void unbind() {
    LogisticsFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticsRv = null;
    target.commonToolBar = null;
  }
}
