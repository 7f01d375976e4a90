/*
 * Binds the toolbar, topic list and pull-to-refresh views of a TopicSquareActivity into its fields
 * by id, each as a required view of the stated type, and clears them on unbind; a binding can be
 * unbound only once.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class TopicSquareActivity_ViewBinding implements Unbinder {
  private TopicSquareActivity target;

  public TopicSquareActivity_ViewBinding(TopicSquareActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TopicSquareActivity_ViewBinding(TopicSquareActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.topicSquareRl = Utils.findRequiredViewAsType(source, R.id.topic_square_rl, "field 'topicSquareRl'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TopicSquareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.topicSquareRl = null;
    target.refreshLayout = null;
  }
}
