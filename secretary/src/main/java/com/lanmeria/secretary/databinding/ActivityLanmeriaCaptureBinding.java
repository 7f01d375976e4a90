/*
 * Gives typed access to the views of the activity_lanmeria_capture layout: its ConstraintLayout
 * root, a back ImageView and a ZXingView scanner. Both inflate overloads end in bind, which
 * resolves each child id in order and either builds the binding or throws naming the first id it
 * could not find.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lanmeria.secretary.R;

/**
 * Binding for activity_lanmeria_capture. The activitySecond field and the private root are the same
 * view object.
 */
public final class ActivityLanmeriaCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitySecond;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ZXingView zxingview;

  private ActivityLanmeriaCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySecond, @NonNull ImageView backImg,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.activitySecond = activitySecond;
    this.backImg = backImg;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanmeriaCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanmeriaCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, and the root is
    // attached by hand afterwards. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_lanmeria_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanmeriaCaptureBinding bind(@NonNull View rootView) {
    // The root layout itself is the activitySecond view.
    ConstraintLayout activitySecond = (ConstraintLayout) rootView;

    int id;
    // findChildViewById searches only below rootView, which is why the root is cast rather than
    // looked up. Each null result breaks out of this block with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      return new ActivityLanmeriaCaptureBinding((ConstraintLayout) rootView, activitySecond, backImg,
          zxingview);
    }
    // For a layout without back_img this gives the resource name in package:type/entry form,
    // ending in :id/back_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
