/*
 * Binds the wear screen's layout, whose root is a SwipeRefreshLayout, to twenty-six typed final
 * fields. inflate builds the tree from R.layout.fragment_wear and passes the root to bind. bind
 * looks up twenty-five children by id in declaration order and takes the refresh layout from the
 * root itself. A single absent child stops the whole bind with a NullPointerException naming that
 * child, so a binding exists only when every field is non-null.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class FragmentWearBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind requires it to be a SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnCalendar;

  @NonNull
  public final Button btnCalendarEnd;

  @NonNull
  public final Button btnEndRegularTime;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final Button btnSetEnd;

  @NonNull
  public final Button btnStartRegularTime;

  @NonNull
  public final Button btnWearCountdown;

  @NonNull
  public final Button btnWearEnd;

  @NonNull
  public final Button btnWearLog;

  @NonNull
  public final Button btnWearStep;

  @NonNull
  public final ImageView imgTiming1;

  @NonNull
  public final ImageView imgTiming2;

  @NonNull
  public final ImageView imgTiming3;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup, so calls made
   * through refreshLayout and through getRoot() act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtBottomTip1;

  @NonNull
  public final TextView txtBottomTip2;

  @NonNull
  public final TextView txtCountdownTip;

  @NonNull
  public final TextView txtTimerView;

  @NonNull
  public final TextView txtWearCountdown;

  @NonNull
  public final TextView txtWearDateValue;

  @NonNull
  public final TextView txtWearDetailed;

  @NonNull
  public final TextView txtWearLog;

  @NonNull
  public final LinearLayout wearEnd;

  @NonNull
  public final LinearLayout wearInitialPage;

  @NonNull
  public final LinearLayout wearRegularBack;

  @NonNull
  public final LinearLayout wearRegularTime1;

  /**
   * Private and reached only from bind, which passes the root twice, once as rootView and once as
   * refreshLayout.
   */
  private FragmentWearBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnCalendar,
      @NonNull Button btnCalendarEnd, @NonNull Button btnEndRegularTime, @NonNull Button btnSet,
      @NonNull Button btnSetEnd, @NonNull Button btnStartRegularTime,
      @NonNull Button btnWearCountdown, @NonNull Button btnWearEnd, @NonNull Button btnWearLog,
      @NonNull Button btnWearStep, @NonNull ImageView imgTiming1, @NonNull ImageView imgTiming2,
      @NonNull ImageView imgTiming3, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView txtBottomTip1, @NonNull TextView txtBottomTip2,
      @NonNull TextView txtCountdownTip, @NonNull TextView txtTimerView,
      @NonNull TextView txtWearCountdown, @NonNull TextView txtWearDateValue,
      @NonNull TextView txtWearDetailed, @NonNull TextView txtWearLog, @NonNull LinearLayout wearEnd,
      @NonNull LinearLayout wearInitialPage, @NonNull LinearLayout wearRegularBack,
      @NonNull LinearLayout wearRegularTime1) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnCalendarEnd = btnCalendarEnd;
    this.btnEndRegularTime = btnEndRegularTime;
    this.btnSet = btnSet;
    this.btnSetEnd = btnSetEnd;
    this.btnStartRegularTime = btnStartRegularTime;
    this.btnWearCountdown = btnWearCountdown;
    this.btnWearEnd = btnWearEnd;
    this.btnWearLog = btnWearLog;
    this.btnWearStep = btnWearStep;
    this.imgTiming1 = imgTiming1;
    this.imgTiming2 = imgTiming2;
    this.imgTiming3 = imgTiming3;
    this.refreshLayout = refreshLayout;
    this.txtBottomTip1 = txtBottomTip1;
    this.txtBottomTip2 = txtBottomTip2;
    this.txtCountdownTip = txtCountdownTip;
    this.txtTimerView = txtTimerView;
    this.txtWearCountdown = txtWearCountdown;
    this.txtWearDateValue = txtWearDateValue;
    this.txtWearDetailed = txtWearDetailed;
    this.txtWearLog = txtWearLog;
    this.wearEnd = wearEnd;
    this.wearInitialPage = wearInitialPage;
    this.wearRegularBack = wearRegularBack;
    this.wearRegularTime1 = wearRegularTime1;
  }

  /**
   * The return type is narrowed to SwipeRefreshLayout, so callers can use refresh methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes are not turned
   * into layout params here.
   */
  @NonNull
  public static FragmentWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to size the root, with attach false; attaching is done by
   * addView when attachToParent is true, and a null parent in that case throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so that on failure the code after the labelled
   * block knows which view was missing; lookups stop at the first null.
   */
  @NonNull
  public static FragmentWearBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_calendar;
      Button btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_calendar_end;
      Button btnCalendarEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarEnd == null) {
        break missingId;
      }

      id = R.id.btn_end_regular_time;
      Button btnEndRegularTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndRegularTime == null) {
        break missingId;
      }

      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_set_end;
      Button btnSetEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnSetEnd == null) {
        break missingId;
      }

      id = R.id.btn_start_regular_time;
      Button btnStartRegularTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRegularTime == null) {
        break missingId;
      }

      id = R.id.btn_wear_countdown;
      Button btnWearCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btnWearCountdown == null) {
        break missingId;
      }

      id = R.id.btn_wear_end;
      Button btnWearEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnWearEnd == null) {
        break missingId;
      }

      id = R.id.btn_wear_log;
      Button btnWearLog = ViewBindings.findChildViewById(rootView, id);
      if (btnWearLog == null) {
        break missingId;
      }

      id = R.id.btn_wear_step;
      Button btnWearStep = ViewBindings.findChildViewById(rootView, id);
      if (btnWearStep == null) {
        break missingId;
      }

      id = R.id.img_timing_1;
      ImageView imgTiming1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTiming1 == null) {
        break missingId;
      }

      id = R.id.img_timing_2;
      ImageView imgTiming2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTiming2 == null) {
        break missingId;
      }

      id = R.id.img_timing_3;
      ImageView imgTiming3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTiming3 == null) {
        break missingId;
      }

      // No lookup and no id change are needed because the root is the refresh layout; if the root
      // is some other type, this cast throws ClassCastException before the twelve remaining
      // lookups run.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txt_bottom_tip1;
      TextView txtBottomTip1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomTip1 == null) {
        break missingId;
      }

      id = R.id.txt_bottom_tip2;
      TextView txtBottomTip2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomTip2 == null) {
        break missingId;
      }

      id = R.id.txt_countdown_tip;
      TextView txtCountdownTip = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownTip == null) {
        break missingId;
      }

      id = R.id.txt_timer_view;
      TextView txtTimerView = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerView == null) {
        break missingId;
      }

      id = R.id.txt_wear_countdown;
      TextView txtWearCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtWearCountdown == null) {
        break missingId;
      }

      id = R.id.txt_wear_date_value;
      TextView txtWearDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWearDateValue == null) {
        break missingId;
      }

      id = R.id.txt_wear_detailed;
      TextView txtWearDetailed = ViewBindings.findChildViewById(rootView, id);
      if (txtWearDetailed == null) {
        break missingId;
      }

      id = R.id.txt_wear_log;
      TextView txtWearLog = ViewBindings.findChildViewById(rootView, id);
      if (txtWearLog == null) {
        break missingId;
      }

      // The four LinearLayout lookups come last, so a layout missing only wear_regular_time_1
      // passes all twenty-four earlier lookups before failing.
      id = R.id.wear_end;
      LinearLayout wearEnd = ViewBindings.findChildViewById(rootView, id);
      if (wearEnd == null) {
        break missingId;
      }

      id = R.id.wear_initial_page;
      LinearLayout wearInitialPage = ViewBindings.findChildViewById(rootView, id);
      if (wearInitialPage == null) {
        break missingId;
      }

      id = R.id.wear_regular_back;
      LinearLayout wearRegularBack = ViewBindings.findChildViewById(rootView, id);
      if (wearRegularBack == null) {
        break missingId;
      }

      id = R.id.wear_regular_time_1;
      LinearLayout wearRegularTime1 = ViewBindings.findChildViewById(rootView, id);
      if (wearRegularTime1 == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same view, so rootView and refreshLayout hold one
      // reference.
      return new FragmentWearBinding((SwipeRefreshLayout) rootView, btnCalendar, btnCalendarEnd,
          btnEndRegularTime, btnSet, btnSetEnd, btnStartRegularTime, btnWearCountdown, btnWearEnd,
          btnWearLog, btnWearStep, imgTiming1, imgTiming2, imgTiming3, refreshLayout, txtBottomTip1,
          txtBottomTip2, txtCountdownTip, txtTimerView, txtWearCountdown, txtWearDateValue,
          txtWearDetailed, txtWearLog, wearEnd, wearInitialPage, wearRegularBack, wearRegularTime1);
    }
    // id still holds the last id tried; with txt_timer_view absent, the message ends with a
    // resource name of the form <package>:id/txt_timer_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
