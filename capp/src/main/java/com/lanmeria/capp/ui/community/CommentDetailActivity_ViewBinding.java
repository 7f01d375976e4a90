/*
 * Looks up the comment detail screen's toolbar, send button, comment input, comment list and
 * refresh layout in a view tree and stores them in the activity's fields. It also sends clicks on
 * the send button and the refresh layout to the activity's two handlers. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's content view
 * is set. unbind reverses the work by clearing the fields and detaching both listeners, and it may
 * be called only once.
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

public class CommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards, which marks the bindings as cleared.
   */
  private CommentDetailActivity target;

  /**
   * Both clickable views are kept here so that unbind can detach the listeners attached to them.
   */
  private View sendBtnView;
  private View refreshLayoutView;

  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    View view;
    // The description string is what appears in the exception thrown when the id is missing from
    // the tree.
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'mBtnSend' and method 'onSaveCommentClick'");
    target.mBtnSend = Utils.castView(view, R.id.btnSend, "field 'mBtnSend'", Button.class);
    sendBtnView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, which guards against double sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveCommentClick(p0);
      }
    });
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'mEditComment'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewComment, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout' and method 'onRecyclerViewCommentClick'");
    target.mSwipeRefreshLayout = Utils.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    refreshLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecyclerViewCommentClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentDetailActivity target = this.target;
    // A second unbind call fails here rather than dereferencing the view references that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.mBtnSend = null;
    target.mEditComment = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    refreshLayoutView.setOnClickListener(null);
    refreshLayoutView = null;
  }
}
