/*
 * ButterKnife binding that finds the toolbar, count label and history list in the activity's views
 * and assigns them to its fields. unbind sets those fields back to null.
 */
package com.lanmeria.capp.ui.diary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class DiaryAdornDetailActivity_ViewBinding implements Unbinder {
  private DiaryAdornDetailActivity target;

  public DiaryAdornDetailActivity_ViewBinding(DiaryAdornDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DiaryAdornDetailActivity_ViewBinding(DiaryAdornDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so a layout
    // change shows up here at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_textview, "field 'countTv'", TextView.class);
    target.historyList = Utils.findRequiredViewAsType(source, R.id.history_list_rl, "field 'historyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiaryAdornDetailActivity target = this.target;
    // unbind may run only once. The target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.countTv = null;
    target.historyList = null;
  }
}
