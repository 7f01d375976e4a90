/*
 * Assigns the fragment's refresh layout and list from its root view by id, and nulls both fields
 * again in unbind.
 */
package com.lanmeria.capp.ui.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class OnlineAnswerFragment_ViewBinding implements Unbinder {
  private OnlineAnswerFragment target;

  public OnlineAnswerFragment_ViewBinding(OnlineAnswerFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks the id or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recycleOnlineAnswer = Utils.findRequiredViewAsType(source, R.id.recycleOnlineAnswer, "field 'recycleOnlineAnswer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnlineAnswerFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycleOnlineAnswer = null;
  }
}
