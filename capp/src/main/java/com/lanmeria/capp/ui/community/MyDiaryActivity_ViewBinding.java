/*
 * Connects MyDiaryActivity's three @BindView fields to views looked up by id, either under the
 * window's decor view or under a given root. unbind nulls those fields again.
 * findRequiredViewAsType fails at bind time if an id is missing or has the wrong view type, so the
 * layout must contain all three.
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

public class MyDiaryActivity_ViewBinding implements Unbinder {
  private MyDiaryActivity target;

  @UiThread
  public MyDiaryActivity_ViewBinding(MyDiaryActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiaryActivity_ViewBinding(MyDiaryActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.diaryRl = Utils.findRequiredViewAsType(source, R.id.rl_my_diary_list, "field 'diaryRl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiaryActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.refreshLayout = null;
    target.diaryRl = null;
  }
}
