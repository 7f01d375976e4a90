/*
 * Looks up the swipe-refresh layout and the recycler view under the given root view and assigns
 * them to DiaryFragment's fields. unbind nulls both fields and works only once.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class DiaryFragment_ViewBinding implements Unbinder {
  private DiaryFragment target;

  public DiaryFragment_ViewBinding(DiaryFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the view tree or the view has a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.diaryRl = Utils.findRequiredViewAsType(source, R.id.rl_my_diary_list, "field 'diaryRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiaryFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.diaryRl = null;
  }
}
