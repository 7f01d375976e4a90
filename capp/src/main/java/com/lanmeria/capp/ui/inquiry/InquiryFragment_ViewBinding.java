/*
 * Binds InquiryFragment's views. The constructor finds each view by id in the given root, casts it
 * to the field's type and assigns it. It also routes clicks on tvQuit and llFaceNum to
 * onViewClicked. unbind nulls every field, detaches both listeners and drops the target, so a
 * second call throws.
 */
package com.lanmeria.capp.ui.inquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class InquiryFragment_ViewBinding implements Unbinder {
  private InquiryFragment target;

  /**
   * These two views are kept only so that unbind can remove their click listeners.
   */
  private View llFaceNumView;
  private View tvQuitView;

  public InquiryFragment_ViewBinding(final InquiryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The description string names the field in that error.
    target.ivDoctorHead = Utils.findRequiredViewAsType(source, R.id.ivDoctorHead, "field 'ivDoctorHead'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvQuit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tvQuit, "field 'tvQuit'", TextView.class);
    tvQuitView = view;
    // DebouncingOnClickListener ignores a repeat click that comes in right after the first one, so
    // a double tap cannot open the quit dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFaceNum = Utils.findRequiredViewAsType(source, R.id.tvFaceNum, "field 'tvFaceNum'", TextView.class);
    target.tvFaceTime = Utils.findRequiredViewAsType(source, R.id.tvFaceTime, "field 'tvFaceTime'", TextView.class);
    target.tvCloseRemind = Utils.findRequiredViewAsType(source, R.id.tvCloseRemind, "field 'tvCloseRemind'", TextView.class);
    target.recycleInquiry = Utils.findRequiredViewAsType(source, R.id.recycleInquiry, "field 'recycleInquiry'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SwipeRefreshLayout.class);
    // llFaceNum is bound only for its click and has no field on the fragment. That is why the view
    // is stored here.
    view = Utils.findRequiredView(source, R.id.llFaceNum, "method 'onViewClicked'");
    llFaceNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InquiryFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDoctorHead = null;
    target.tvDoctorName = null;
    target.tvQuit = null;
    target.tvFaceNum = null;
    target.tvFaceTime = null;
    target.tvCloseRemind = null;
    target.recycleInquiry = null;
    target.layoutRefresh = null;

    // Removing the listeners stops the views from holding the fragment through the click callbacks
    // once they are unbound.
    tvQuitView.setOnClickListener(null);
    tvQuitView = null;
    llFaceNumView.setOnClickListener(null);
    llFaceNumView = null;
  }
}
