/*
 * Connects HomeFragment's layout views to its fields. Only message_layout and llVideoQuestion get
 * click listeners that forward to gotoMessage and gotoVideoQuestion. Those two views are
 * remembered so that unbind can detach their listeners. unbind then clears every field and refuses
 * a second call.
 */
package com.lanmeria.capp.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View messageLayoutView;

  private View llVideoQuestionView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has a different class, so the layout must
    // contain all of these ids.
    target.homePageRl = Utils.findRequiredViewAsType(source, R.id.home_page_list, "field 'homePageRl'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.companyImg = Utils.findRequiredViewAsType(source, R.id.company_img, "field 'companyImg'", ImageView.class);
    // messageLayout is both a field and a click target, so the view is looked up once, cast to
    // ConstraintLayout, remembered, and given a listener.
    view = Utils.findRequiredView(source, R.id.message_layout, "field 'messageLayout' and method 'gotoMessage'");
    target.messageLayout = Utils.castView(view, R.id.message_layout, "field 'messageLayout'", ConstraintLayout.class);
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMessage();
      }
    });
    target.messageImg = Utils.findRequiredViewAsType(source, R.id.message_img, "field 'messageImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llVideoQuestion, "field 'llVideoQuestion' and method 'gotoVideoQuestion'");
    target.llVideoQuestion = Utils.castView(view, R.id.llVideoQuestion, "field 'llVideoQuestion'", LinearLayout.class);
    llVideoQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoVideoQuestion();
      }
    });
    // ivAppointmentUnread is bound as a field only, with no click handling.
    target.ivAppointmentUnread = Utils.findRequiredViewAsType(source, R.id.ivAppointmentUnread, "field 'ivAppointmentUnread'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a silent
    // second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePageRl = null;
    target.refreshLayout = null;
    target.companyImg = null;
    target.messageLayout = null;
    target.messageImg = null;
    target.llVideoQuestion = null;
    target.ivAppointmentUnread = null;

    // Detaching the two listeners removes the views' references to the anonymous listeners that
    // capture the fragment.
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
    llVideoQuestionView.setOnClickListener(null);
    llVideoQuestionView = null;
  }
}
