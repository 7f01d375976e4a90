/*
 * Binds the activity's toolbar and RecyclerView fields to views found under a source view, the
 * window's decor view by default, and clears those fields again in unbind.
 */
package com.lanmeria.capp.ui.stagesetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class StageInfoHistoryActivity_ViewBinding implements Unbinder {
  private StageInfoHistoryActivity target;

  public StageInfoHistoryActivity_ViewBinding(StageInfoHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StageInfoHistoryActivity_ViewBinding(StageInfoHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout without these ids fails here at binding time rather than later in use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StageInfoHistoryActivity target = this.target;
    // unbind can succeed only once; a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRv = null;
  }
}
