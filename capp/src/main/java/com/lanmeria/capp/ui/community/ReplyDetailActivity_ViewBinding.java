/*
 * Binds ReplyDetailActivity's toolbar, list, refresh layout, send button and comment box by id
 * from the source view, and wires the send button to onSaveCommentClick. Butterknife's lookups
 * throw when a required view is absent or has the wrong type. unbind nulls those fields and
 * detaches the click listener, and a second unbind throws.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class ReplyDetailActivity_ViewBinding implements Unbinder {
  private ReplyDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener, which holds the activity.
   */
  private View sendView;

  public ReplyDetailActivity_ViewBinding(ReplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplyDetailActivity_ViewBinding(final ReplyDetailActivity target, View source) {
    this.target = target;

    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewReply, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipRefreshLayout'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.btnSend, "field 'mBtnSend' and method 'onSaveCommentClick'");
    target.mBtnSend = Utils.castView(view, R.id.btnSend, "field 'mBtnSend'", Button.class);
    sendView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the main thread has
    // handled the previous one, so a fast double tap triggers one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveCommentClick(clickedView);
      }
    });
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'mEditComment'", EditText.class);
  }

  @Override
  public void unbind() {
    ReplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.mRecyclerView = null;
    target.mSwipRefreshLayout = null;
    target.mBtnSend = null;
    target.mEditComment = null;

    // Without this, the button's listener would keep the activity reachable after unbinding.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
