/*
 * Binds DiarySubStandardActivity's toolbar and RecyclerView fields by id. The one-argument
 * constructor searches the window's decor view, which holds the whole activity layout. No click
 * handlers are wired here, so unbind only nulls the two fields.
 */
package com.lanmeria.capp.ui.diary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class DiarySubStandardActivity_ViewBinding implements Unbinder {
  private DiarySubStandardActivity target;

  public DiarySubStandardActivity_ViewBinding(DiarySubStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiarySubStandardActivity_ViewBinding(DiarySubStandardActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.substandardRl = Utils.findRequiredViewAsType(source, R.id.substandard_list_rl, "field 'substandardRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiarySubStandardActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.substandardRl = null;
  }
}
