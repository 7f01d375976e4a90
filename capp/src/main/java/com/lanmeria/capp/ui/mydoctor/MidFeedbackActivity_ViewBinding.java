/*
 * Connects MidFeedbackActivity's toolbar, list, swipe layout and empty layout fields to views
 * found by id under a root view, and clears them again on unbind. The one-argument constructor
 * uses the window's decor view as the root, so the activity's content must be set first. A missing
 * id, or a view of the wrong class, throws at bind time and names the field.
 */
package com.lanmeria.capp.ui.mydoctor;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class MidFeedbackActivity_ViewBinding implements Unbinder {
  private MidFeedbackActivity target;

  public MidFeedbackActivity_ViewBinding(MidFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MidFeedbackActivity_ViewBinding(MidFeedbackActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mRvMidFeedback = Utils.findRequiredViewAsType(source, R.id.rvMidFeedback, "field 'mRvMidFeedback'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'mLayoutEmpty'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MidFeedbackActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after unbind means any later use of these views in the activity fails
    // with a NullPointerException.
    target.mToolbar = null;
    target.mRvMidFeedback = null;
    target.mSwipeRefreshLayout = null;
    target.mLayoutEmpty = null;
  }
}
