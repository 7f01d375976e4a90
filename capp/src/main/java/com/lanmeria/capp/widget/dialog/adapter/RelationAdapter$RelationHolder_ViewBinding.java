/*
 * Binds a RelationHolder's two views by id and clears them again. The constructor looks up the
 * label TextView and the divider view in the item view and fails when either id is missing. unbind
 * nulls both fields and releases the holder, and calling it a second time throws
 * IllegalStateException.
 */
package com.lanmeria.capp.widget.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class RelationAdapter$RelationHolder_ViewBinding implements Unbinder {
  private com.lanmeria.capp.widget.dialog.adapter.RelationAdapter.RelationHolder target;

  public RelationAdapter$RelationHolder_ViewBinding(
      com.lanmeria.capp.widget.dialog.adapter.RelationAdapter.RelationHolder target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'contentTv'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.part_line, "field 'line'");
  }

  @Override
  public void unbind() {
    com.lanmeria.capp.widget.dialog.adapter.RelationAdapter.RelationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.line = null;
  }
}
