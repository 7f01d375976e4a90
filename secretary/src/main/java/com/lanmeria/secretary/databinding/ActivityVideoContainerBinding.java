/*
 * Wraps the video container layout, exposing its back button image and the MXVideoStd player view
 * alongside the ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_video_container and defers to bind, which finds both children and throws if
 * either is absent.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.video.MXVideoStd;
import com.lanmeria.secretary.R;

public final class ActivityVideoContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MXVideoStd mxVideoStd;

  private ActivityVideoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull MXVideoStd mxVideoStd) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.mxVideoStd = mxVideoStd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is left detached with no parent layout
   * params.
   */
  @NonNull
  public static ActivityVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout params; attaching,
    // when asked, is done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoContainerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // back_img is checked before mxVideoStd, so if both are missing the exception names
      // back_img.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.mxVideoStd;
      MXVideoStd mxVideoStd = ViewBindings.findChildViewById(rootView, id);
      if (mxVideoStd == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the supplied root is not a ConstraintLayout.
      return new ActivityVideoContainerBinding((ConstraintLayout) rootView, backImg, mxVideoStd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
