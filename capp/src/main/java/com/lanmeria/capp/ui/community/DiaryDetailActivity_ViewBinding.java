/*
 * Looks up the diary detail screen's list, refresh layout, comment input, heart, share, like
 * count, send button, input row, avatar, name and delete views, and stores them on the activity.
 * Five views, the heart, share, send, delete and back views, get debounced click listeners that
 * all call the same onViewClicked handler. The one-argument constructor searches the window's
 * decor view, so the content view must be set first. unbind nulls every stored field, detaches all
 * five listeners and throws if bindings were already cleared.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class DiaryDetailActivity_ViewBinding implements Unbinder {
  private DiaryDetailActivity target;

  /**
   * These references exist only so that unbind can remove the listeners; the activity's own fields
   * are separate.
   */
  private View heartView;
  private View shareView;
  private View sendView;
  private View deleteView;
  /**
   * The back arrow is bound only for its click, so the activity has no field for it.
   */
  private View backView;

  public DiaryDetailActivity_ViewBinding(DiaryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiaryDetailActivity_ViewBinding(final DiaryDetailActivity target, View source) {
    this.target = target;

    target.detailRl = Utils.findRequiredViewAsType(source, R.id.diary_detail_recyclerview, "field 'detailRl'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.comment_edt, "field 'inputEdt'", EditText.class);
    View view;
    // All five clickable views share onViewClicked, so the activity must tell them apart by the
    // view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.heart_img, "field 'heartImg' and method 'onViewClicked'");
    target.heartImg = Utils.castView(view, R.id.heart_img, "field 'heartImg'", ImageView.class);
    heartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.likeNumTv = Utils.findRequiredViewAsType(source, R.id.comment_like_textview, "field 'likeNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name inputLayou is used as it stands; the string in the call must match it for the
    // error message.
    target.inputLayou = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayou'", LinearLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.del_textview, "field 'deleteTv' and method 'onViewClicked'");
    target.deleteTv = Utils.castView(view, R.id.del_textview, "field 'deleteTv'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is attached here; this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiaryDetailActivity target = this.target;
    // The target reference doubles as the bound flag, so a repeated unbind throws instead of
    // touching the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailRl = null;
    target.refreshLayout = null;
    target.inputEdt = null;
    target.heartImg = null;
    target.shareImg = null;
    target.likeNumTv = null;
    target.sendBtn = null;
    target.inputLayou = null;
    target.headImg = null;
    target.nameTv = null;
    target.deleteTv = null;

    // Clearing each listener releases the anonymous listener, which captures the activity.
    heartView.setOnClickListener(null);
    heartView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
