/*
 * Binds the activity_home_video_list layout: a ConstraintLayout root holding two ImageViews, a
 * LinearLayout container and four TextViews. inflate creates the view tree from the layout
 * resource and passes it to bind, and bind can also wrap a view inflated elsewhere. bind resolves
 * all seven children by id before it calls the private constructor, so an instance exists only
 * when every field refers to a real view. A missing child stops construction with a
 * NullPointerException that names its resource.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityHomeVideoListBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ImageView btnVideo1;

  @NonNull
  public final LinearLayout layoutItemVideo;

  @NonNull
  public final TextView txtApproveCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVideoSeqId;

  @NonNull
  public final TextView txtWatchCount;

  private ActivityHomeVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnVideo, @NonNull ImageView btnVideo1,
      @NonNull LinearLayout layoutItemVideo, @NonNull TextView txtApproveCount,
      @NonNull TextView txtTitle, @NonNull TextView txtVideoSeqId, @NonNull TextView txtWatchCount) {
    this.rootView = rootView;
    this.btnVideo = btnVideo;
    this.btnVideo1 = btnVideo1;
    this.layoutItemVideo = layoutItemVideo;
    this.txtApproveCount = txtApproveCount;
    this.txtTitle = txtTitle;
    this.txtVideoSeqId = txtVideoSeqId;
    this.txtWatchCount = txtWatchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where getRoot() ends
    // up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach to it. A true third argument
    // would make it return parent, and bind would then search from parent instead of the layout
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_home_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup. For example, when btnVideo and btnVideo1 are found but
    // layoutItemVideo is not, the break leaves id = R.id.layoutItemVideo for the message.
    missingId: {
      id = R.id.btnVideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btnVideo1;
      ImageView btnVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo1 == null) {
        break missingId;
      }

      id = R.id.layoutItemVideo;
      LinearLayout layoutItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemVideo == null) {
        break missingId;
      }

      id = R.id.txtApproveCount;
      TextView txtApproveCount = ViewBindings.findChildViewById(rootView, id);
      if (txtApproveCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoSeqId;
      TextView txtVideoSeqId = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoSeqId == null) {
        break missingId;
      }

      id = R.id.txtWatchCount;
      TextView txtWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchCount == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast needs a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityHomeVideoListBinding((ConstraintLayout) rootView, btnVideo, btnVideo1,
          layoutItemVideo, txtApproveCount, txtTitle, txtVideoSeqId, txtWatchCount);
    }
    // Only reached through a break, with id naming the first child that findChildViewById could
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
