/*
 * Gives typed access to the views of the fragment_bind_doctor layout, whose root is a
 * ConstraintLayout. Either inflate overload ends in bind, which resolves each required id in turn
 * and builds the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentBindDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button bindButton;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView mobileImg;

  @NonNull
  public final TextView mobileTextview;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView tipsTextview;

  /**
   * Only bind calls this. Several parameters share the ImageView or TextView type, so swapping two
   * arguments would compile and silently bind the wrong view.
   */
  private FragmentBindDoctorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull Button bindButton, @NonNull ImageView headImg, @NonNull ImageView mobileImg,
      @NonNull TextView mobileTextview, @NonNull TextView nameTextview,
      @NonNull TextView tipsTextview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bindButton = bindButton;
    this.headImg = headImg;
    this.mobileImg = mobileImg;
    this.mobileTextview = mobileTextview;
    this.nameTextview = nameTextview;
    this.tipsTextview = tipsTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is invoked on it directly.
   */
  @NonNull
  public static FragmentBindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not parent; parent,
    // when given, still supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_bind_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding the id that failed. For example, a tree that
    // has back_img but lacks bind_button reaches the throw with id equal to R.id.bind_button, and
    // head_img is never looked up.
    missingId: {
      id = R.id.back_img;
      // Null when no view under rootView carries the id; a match of another class throws
      // ClassCastException at this assignment instead.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bind_button;
      Button bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.mobile_img;
      ImageView mobileImg = ViewBindings.findChildViewById(rootView, id);
      if (mobileImg == null) {
        break missingId;
      }

      id = R.id.mobile_textview;
      TextView mobileTextview = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.tips_textview;
      TextView tipsTextview = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextview == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all seven lookups have passed.
      return new FragmentBindDoctorBinding((ConstraintLayout) rootView, backImg, bindButton, headImg,
          mobileImg, mobileTextview, nameTextview, tipsTextview);
    }
    // getResourceName gives the full package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
