/*
 * Connects DynamicDetailsActivity's views to its fields and routes taps on the heart image, the
 * share icon and the send button to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the lookup root and passes it to the two-argument constructor, which does
 * the lookups. The three clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after clearing the activity's fields.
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
import com.lanmeria.capp.widget.CommonToolBar;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  private DynamicDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view7f090208;

  private View view7f09029f;

  private View view7f0900be;

  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.recyclerDynamicDetails = Utils.findRequiredViewAsType(source, R.id.recyclerDynamicDetails, "field 'recyclerDynamicDetails'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layoutRefresh, "field 'layoutRefresh'", SwipeRefreshLayout.class);
    target.commentEdt = Utils.findRequiredViewAsType(source, R.id.commentEdt, "field 'commentEdt'", EditText.class);
    // The raw view is kept for the listener and the cast copy goes to the field; the lookup throws
    // if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.heartImg, "field 'heartImg' and method 'onViewClicked'");
    target.heartImg = Utils.castView(view, R.id.heartImg, "field 'heartImg'", ImageView.class);
    view7f090208 = view;
    // Debounced so that quick repeated taps do not reach onViewClicked repeatedly. All three
    // listeners pass the tapped view, so onViewClicked has to tell the buttons apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDynamicLikeNum = Utils.findRequiredViewAsType(source, R.id.tvDynamicLikeNum, "field 'tvDynamicLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    view7f09029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicDetailsActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.recyclerDynamicDetails = null;
    target.layoutRefresh = null;
    target.commentEdt = null;
    target.heartImg = null;
    target.tvDynamicLikeNum = null;
    target.ivShare = null;
    target.btnSend = null;
    target.inputLayout = null;

    // Detaching the listeners drops their references to the activity after the fields are cleared.
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
    view7f09029f.setOnClickListener(null);
    view7f09029f = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
  }
}
