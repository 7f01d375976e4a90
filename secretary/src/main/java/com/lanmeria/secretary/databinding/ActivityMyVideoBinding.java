/*
 * Binds the activity_my_video layout: a ConstraintLayout root holding two ImageViews and a
 * RecyclerView. inflate builds the view tree and calls bind. bind resolves the three children by
 * id before it calls the private constructor, so every field is non-null once an instance exists.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityMyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RecyclerView myVideoRl;

  @NonNull
  public final ImageView titleImg;

  private ActivityMyVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull RecyclerView myVideoRl, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.myVideoRl = myVideoRl;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root keeps parent-based layout params and
    // is returned as itself. It is added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Three lookups run in the order close_img, my_video_rl, title_img. For example, if only
    // title_img is absent, the break leaves id = R.id.title_img.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.my_video_rl;
      RecyclerView myVideoRl = ViewBindings.findChildViewById(rootView, id);
      if (myVideoRl == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException here.
      return new ActivityMyVideoBinding((ConstraintLayout) rootView, closeImg, myVideoRl, titleImg);
    }
    // Reached only after a break; the name is resolved from the root's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
