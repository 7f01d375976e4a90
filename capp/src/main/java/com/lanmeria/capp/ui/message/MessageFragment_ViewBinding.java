/*
 * Attaches MessageFragment's toolbar, message list and refresh layout to views looked up by ID in
 * a source View, and detaches them on unbind. The constructor sets all three fields at once, and
 * unbind clears them and may be called only once.
 */
package com.lanmeria.capp.ui.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if the ID is missing or the view has another type, and names the
    // field in the error.
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.messageListRv = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageListRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind hits this, because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.messageListRv = null;
    target.refreshLayout = null;
  }
}
