/*
 * Finds the RecyclerView and SwipeRefreshLayout inside the fragment's view and assigns them to
 * TopicDiaryListFragment's fields, failing if either id is missing. unbind sets both back to null,
 * and the fragment's request callbacks check refreshLayout for null before using it.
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

public class TopicDiaryListFragment_ViewBinding implements Unbinder {
  private TopicDiaryListFragment target;

  @UiThread
  public TopicDiaryListFragment_ViewBinding(TopicDiaryListFragment target, View source) {
    this.target = target;

    target.topicRl = Utils.findRequiredViewAsType(source, R.id.topic_diary_list_rl, "field 'topicRl'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDiaryListFragment target = this.target;
    // target is cleared on the first call, so unbinding twice throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicRl = null;
    target.refreshLayout = null;
  }
}
