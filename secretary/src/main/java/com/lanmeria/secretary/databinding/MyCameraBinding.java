/*
 * Binds R.layout.my_camera, whose root FrameLayout holds two required children, a container
 * FrameLayout and a Button. inflate creates the tree and hands it to bind, which looks the
 * children up by id and throws a NullPointerException naming the first one absent.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class MyCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activitySecond;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final Button secondButton1;

  private MyCameraBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activitySecond,
      @NonNull FrameLayout flMyContainer, @NonNull Button secondButton1) {
    this.rootView = rootView;
    this.activitySecond = activitySecond;
    this.flMyContainer = flMyContainer;
    this.secondButton1 = secondButton1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root receives matching layout params. Attaching
    // happens through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCameraBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null, and id still holds that view's id when the block is left, so
    // the error message reports it.
    int id;
    missingId: {
      // The root itself is the view behind activitySecond, so it is not looked up by id, and
      // activitySecond and getRoot() refer to the same FrameLayout.
      FrameLayout activitySecond = (FrameLayout) rootView;
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.second_button1;
      Button secondButton1 = ViewBindings.findChildViewById(rootView, id);
      if (secondButton1 == null) {
        break missingId;
      }

      return new MyCameraBinding((FrameLayout) rootView, activitySecond, flMyContainer, secondButton1);
    }
    // For example, "Missing required view with ID: com.lanmeria.secretary:id/fl_my_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
