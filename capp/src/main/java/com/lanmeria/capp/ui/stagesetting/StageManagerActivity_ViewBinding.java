/*
 * Binds the toolbar field and attaches click listeners to the delete text and the start-stage
 * layout, both forwarding to the activity's onClick(View). It keeps references to those two views
 * so unbind can detach the listeners later. By default the views are looked up under the window's
 * decor view.
 */
package com.lanmeria.capp.ui.stagesetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class StageManagerActivity_ViewBinding implements Unbinder {
  private StageManagerActivity target;

  private View view7f0905dd;

  private View view7f0902d9;

  public StageManagerActivity_ViewBinding(StageManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StageManagerActivity_ViewBinding(StageManagerActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    View view;
    // A required lookup throws if tvDelete or layoutStartStage is absent, so both ids must exist
    // in the activity's layout.
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onClick'");
    view7f0905dd = view;
    // DebouncingOnClickListener ignores a click that follows too closely on another, so a rapid
    // double tap opens one confirmation dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutStartStage, "method 'onClick'");
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StageManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // The listeners are removed as well as the references nulled, so the views no longer hold the
    // listener that points back to the activity.
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
  }
}
