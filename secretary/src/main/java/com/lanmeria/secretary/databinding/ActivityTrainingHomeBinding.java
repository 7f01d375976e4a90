/*
 * Holds typed references to the views of the training home layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.activity_training_home and pass its root to bind, which finds fifteen child views by id
 * and hands them, with the root, to the private constructor. Every field is final and set once, so
 * a binding reflects only the tree it was bound to. When any required child is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityTrainingHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and returned by getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView daysTextview;

  @NonNull
  public final ImageView describeImg;

  @NonNull
  public final ImageView doctorImg;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final ImageView myRecordImg;

  @NonNull
  public final ImageView myVideosImg;

  @NonNull
  public final LinearLayout rightBottomSectionLayout;

  @NonNull
  public final LinearLayout starsLayout;

  @NonNull
  public final TextView starsTextview;

  @NonNull
  public final ImageView tips1Img;

  @NonNull
  public final ImageView tips2Img;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleImg;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityTrainingHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerImg, @NonNull ImageView closeImg, @NonNull TextView daysTextview,
      @NonNull ImageView describeImg, @NonNull ImageView doctorImg, @NonNull LinearLayout llDays,
      @NonNull ImageView myRecordImg, @NonNull ImageView myVideosImg,
      @NonNull LinearLayout rightBottomSectionLayout, @NonNull LinearLayout starsLayout,
      @NonNull TextView starsTextview, @NonNull ImageView tips1Img, @NonNull ImageView tips2Img,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.centerImg = centerImg;
    this.closeImg = closeImg;
    this.daysTextview = daysTextview;
    this.describeImg = describeImg;
    this.doctorImg = doctorImg;
    this.llDays = llDays;
    this.myRecordImg = myRecordImg;
    this.myVideosImg = myVideosImg;
    this.rightBottomSectionLayout = rightBottomSectionLayout;
    this.starsLayout = starsLayout;
    this.starsTextview = starsTextview;
    this.tips1Img = tips1Img;
    this.tips2Img = tips2Img;
    this.titleBar = titleBar;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no parent-derived layout
   * params and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityTrainingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while attaching is left to the explicit addView below; a true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_training_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in field order and stops at the first one not found beneath rootView.
   */
  @NonNull
  public static ActivityTrainingHomeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.center_img;
      ImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it holds the id that failed; for
      // example, if center_img is found but close_img is not, the message names close_img and the
      // later ids are never checked.
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.days_textview;
      TextView daysTextview = ViewBindings.findChildViewById(rootView, id);
      if (daysTextview == null) {
        break missingId;
      }

      id = R.id.describe_img;
      ImageView describeImg = ViewBindings.findChildViewById(rootView, id);
      if (describeImg == null) {
        break missingId;
      }

      id = R.id.doctor_img;
      ImageView doctorImg = ViewBindings.findChildViewById(rootView, id);
      if (doctorImg == null) {
        break missingId;
      }

      id = R.id.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.my_record_img;
      ImageView myRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (myRecordImg == null) {
        break missingId;
      }

      id = R.id.my_videos_img;
      ImageView myVideosImg = ViewBindings.findChildViewById(rootView, id);
      if (myVideosImg == null) {
        break missingId;
      }

      id = R.id.right_bottom_section_layout;
      LinearLayout rightBottomSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomSectionLayout == null) {
        break missingId;
      }

      id = R.id.stars_layout;
      LinearLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.stars_textview;
      TextView starsTextview = ViewBindings.findChildViewById(rootView, id);
      if (starsTextview == null) {
        break missingId;
      }

      id = R.id.tips1_img;
      ImageView tips1Img = ViewBindings.findChildViewById(rootView, id);
      if (tips1Img == null) {
        break missingId;
      }

      id = R.id.tips2_img;
      ImageView tips2Img = ViewBindings.findChildViewById(rootView, id);
      if (tips2Img == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other root type
      // raises ClassCastException here even when every child was found.
      return new ActivityTrainingHomeBinding((ConstraintLayout) rootView, centerImg, closeImg,
          daysTextview, describeImg, doctorImg, llDays, myRecordImg, myVideosImg,
          rightBottomSectionLayout, starsLayout, starsTextview, tips1Img, tips2Img, titleBar,
          titleImg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
