/*
 * Binds an AddDiaryTopicActivity's toolbar, RecyclerView and SwipeRefreshLayout fields to views
 * found by id under a root view, and nulls them again in unbind. initViewAndEvent uses all three,
 * so binding must happen before it runs. A second unbind throws IllegalStateException because the
 * first one clears the target reference.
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
import com.lanmeria.capp.widget.CommonToolBar;

public class AddDiaryTopicActivity_ViewBinding implements Unbinder {
  private AddDiaryTopicActivity target;

  @UiThread
  public AddDiaryTopicActivity_ViewBinding(AddDiaryTopicActivity target) {
    // Uses the window's decor view as the root, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiaryTopicActivity_ViewBinding(AddDiaryTopicActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.topicSquareRl = Utils.findRequiredViewAsType(source, R.id.add_diray_topic_rl, "field 'topicSquareRl'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiaryTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.topicSquareRl = null;
    target.refreshLayout = null;
  }
}
