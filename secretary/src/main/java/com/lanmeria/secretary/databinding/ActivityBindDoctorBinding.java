/*
 * Binds the five required children of the activity_bind_doctor layout, two images, a button and
 * two text views, beneath a ConstraintLayout root. inflate builds the view tree and hands it to
 * bind, and bind can also be called directly on a root inflated elsewhere. A returned instance
 * always has all five fields set, since bind throws instead of returning a partial binding.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityBindDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView centerBgImg;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView contentTextview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Arguments are matched by position: backImg and centerBgImg are both ImageView, and
   * contentTextview and titleTextview are both TextView, so swapping either pair compiles but
   * crosses the references.
   */
  private ActivityBindDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView centerBgImg, @NonNull Button commitButton,
      @NonNull TextView contentTextview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.centerBgImg = centerBgImg;
    this.commitButton = commitButton;
    this.contentTextview = contentTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters while leaving
    // the attach step to the explicit addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first id whose lookup returns null leaves the labelled block with id still holding it;
    // for example, a layout lacking content_textview is reported under that id, and title_textview
    // is not searched.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.center_bg_img;
      ImageView centerBgImg = ViewBindings.findChildViewById(rootView, id);
      if (centerBgImg == null) {
        break missingId;
      }

      id = R.id.commit_button;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.content_textview;
      TextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new ActivityBindDoctorBinding((ConstraintLayout) rootView, backImg, centerBgImg,
          commitButton, contentTextview, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
