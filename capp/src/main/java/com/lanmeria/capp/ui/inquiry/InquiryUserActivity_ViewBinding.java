/*
 * Links the activity's toolbar, list and refresh layout fields to views looked up by id, and
 * clears them on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches a given root. findRequiredViewAsType throws if a view is missing or
 * has the wrong type, so the layout must contain all three ids.
 */
package com.lanmeria.capp.ui.inquiry;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class InquiryUserActivity_ViewBinding implements Unbinder {
  private InquiryUserActivity target;

  @UiThread
  public InquiryUserActivity_ViewBinding(InquiryUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryUserActivity_ViewBinding(InquiryUserActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.recycleInquiryUser = Utils.findRequiredViewAsType(source, R.id.recycleInquiryUser, "field 'recycleInquiryUser'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryUserActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields after unbind is why the activity checks refreshLayout for null in its
    // callbacks.
    target.mainToolbar = null;
    target.recycleInquiryUser = null;
    target.refreshLayout = null;
  }
}
