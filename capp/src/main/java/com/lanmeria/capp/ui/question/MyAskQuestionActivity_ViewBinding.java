/*
 * Looks up the toolbar, swipe-refresh layout and question list in a root view and assigns them to
 * MyAskQuestionActivity's fields, and unbind sets them back to null. A lookup throws when an id is
 * missing or has the wrong type, and a second unbind throws because target was already cleared.
 */
package com.lanmeria.capp.ui.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class MyAskQuestionActivity_ViewBinding implements Unbinder {
  private MyAskQuestionActivity target;

  public MyAskQuestionActivity_ViewBinding(MyAskQuestionActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public MyAskQuestionActivity_ViewBinding(MyAskQuestionActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recycleQuestion = Utils.findRequiredViewAsType(source, R.id.recycleQuestion, "field 'recycleQuestion'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAskQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.refreshLayout = null;
    target.recycleQuestion = null;
  }
}
