/*
 * Binds the doctor dialog of the training home screen: a RelativeLayout root with a close image,
 * head image, title image and two TextViews for the doctor and hospital names. The inflate
 * overloads build the tree from R.layout.dialog_training_home_doctor and pass the root to bind,
 * which must locate all five children in order before the private constructor stores them. A
 * missing child ends binding with a NullPointerException naming that child.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class DialogTrainingHomeDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView doctorNameTextview;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView hospitalNameTextview;

  @NonNull
  public final ImageView titleImg;

  /**
   * Private so every instance comes through bind, where each argument has already been checked for
   * null.
   */
  private DialogTrainingHomeDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImg, @NonNull TextView doctorNameTextview,
      @NonNull ImageView headImg, @NonNull TextView hospitalNameTextview,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.doctorNameTextview = doctorNameTextview;
    this.headImg = headImg;
    this.hospitalNameTextview = hospitalNameTextview;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainingHomeDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainingHomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_training_home_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainingHomeDoctorBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Checks run close_img, doctor_name_textview, head_img, hospital_name_textview, title_img; if,
    // say, head_img and title_img are both absent, the exception names head_img because the block
    // exits at the first miss.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.doctor_name_textview;
      TextView doctorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTextview == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.hospital_name_textview;
      TextView hospitalNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (hospitalNameTextview == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new DialogTrainingHomeDoctorBinding((RelativeLayout) rootView, closeImg,
          doctorNameTextview, headImg, hospitalNameTextview, titleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
