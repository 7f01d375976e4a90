/*
 * Gives typed access to the activity_sign_record layout: a ConstraintLayout root holding a
 * calendar view, a close image, a FrameLayout, two further images, a star-count text view and a
 * title text view. inflate creates the root and passes it to bind, which finds the seven children
 * in a fixed order and builds the binding only when all are present. The first child not found
 * stops the search and becomes an exception carrying its resource name.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.lanmeria.secretary.R;

public final class ActivitySignRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final TextView starCountText;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so each instance comes from bind with all seven references already checked as
   * non-null.
   */
  private ActivitySignRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView closeImg,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView23,
      @NonNull ImageView imageView25, @NonNull TextView starCountText,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.closeImg = closeImg;
    this.frameLayout2 = frameLayout2;
    this.imageView23 = imageView23;
    this.imageView25 = imageView25;
    this.starCountText = starCountText;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root rather than the parent. addView
    // then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from calendarView first to textTitle last. When several children are absent, only
    // the earliest in that order is reported, since the first null breaks out.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.star_count_text;
      TextView starCountText = ViewBindings.findChildViewById(rootView, id);
      if (starCountText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; bind given a root of another type throws
      // ClassCastException here.
      return new ActivitySignRecordBinding((ConstraintLayout) rootView, calendarView, closeImg,
          frameLayout2, imageView23, imageView25, starCountText, textTitle);
    }
    // id holds the failed lookup, and getResourceName returns it as package:type/entry, for
    // example ending in :id/star_count_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
