/*
 * Connects a VideoQaFragment to its layout by looking up the toolbar, unread badge, doctor list
 * and tips text in source and storing them in the fragment's fields. It also routes taps on the
 * reservation and chat buttons to gotoReservation and gotoChat. unbind reverses all of this and
 * can be called only once.
 */
package com.lanmeria.capp.ui.qa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class VideoQaFragment_ViewBinding implements Unbinder {
  private VideoQaFragment target;

  /**
   * The two button views are kept so that unbind can remove their click listeners.
   */
  private View view7f090443;

  private View view7f0900fd;

  public VideoQaFragment_ViewBinding(final VideoQaFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.ivAppointmentUnread = Utils.findRequiredViewAsType(source, R.id.ivAppointmentUnread, "field 'ivAppointmentUnread'", ImageView.class);
    target.doctorsRl = Utils.findRequiredViewAsType(source, R.id.doctors_recyclerview, "field 'doctorsRl'", RecyclerView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_textview, "field 'tipsTv'", TextView.class);
    // Each required lookup fails if the id is absent from source, and the debouncing listener
    // ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.reservation_btn, "method 'gotoReservation'");
    view7f090443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoReservation();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_btn, "method 'gotoChat'");
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoChat();
      }
    });
  }

  @Override
  public void unbind() {
    VideoQaFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ivAppointmentUnread = null;
    target.doctorsRl = null;
    target.tipsTv = null;

    view7f090443.setOnClickListener(null);
    view7f090443 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
  }
}
