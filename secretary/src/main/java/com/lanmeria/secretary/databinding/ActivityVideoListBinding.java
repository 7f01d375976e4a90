/*
 * Gives typed access to the video list screen: a close image, an MXVideoStd player, a RecyclerView
 * and a title TextView under a ConstraintLayout root. The inflate overloads build the tree from
 * R.layout.activity_video_list and pass the root to bind, which must find all four children before
 * the private constructor stores them; otherwise it throws and no binding is created.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.video.MXVideoStd;
import com.lanmeria.secretary.R;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final MXVideoStd mxVideoStd;

  @NonNull
  public final RecyclerView rightMediaListRl;

  @NonNull
  public final TextView titleTextview;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the stored fields is null.
   */
  private ActivityVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull MXVideoStd mxVideoStd, @NonNull RecyclerView rightMediaListRl,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.mxVideoStd = mxVideoStd;
    this.rightMediaListRl = rightMediaListRl;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; a true attachToParent adds
    // the root via addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order close_img, mxVideoStd, right_media_list_rl, title_textview; the
    // first null breaks out with id still set to the lookup that failed.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.mxVideoStd;
      MXVideoStd mxVideoStd = ViewBindings.findChildViewById(rootView, id);
      if (mxVideoStd == null) {
        break missingId;
      }

      id = R.id.right_media_list_rl;
      RecyclerView rightMediaListRl = ViewBindings.findChildViewById(rootView, id);
      if (rightMediaListRl == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new ActivityVideoListBinding((ConstraintLayout) rootView, closeImg, mxVideoStd,
          rightMediaListRl, titleTextview);
    }
    // getResourceName renders that id as a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
