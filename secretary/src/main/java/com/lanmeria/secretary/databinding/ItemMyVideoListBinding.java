/*
 * Binds the item_my_video_list layout to typed final fields: a ConstraintLayout root with a centre
 * image, a plain covering view, a video image and a name text. Inflation always goes through bind.
 * bind checks the four ids in a fixed order and either builds the binding or throws naming the
 * first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ItemMyVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerImg;

  /**
   * Held as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View coveringLayerView;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoNameText;

  private ItemMyVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerImg, @NonNull View coveringLayerView, @NonNull ImageView videoImg,
      @NonNull TextView videoNameText) {
    this.rootView = rootView;
    this.centerImg = centerImg;
    this.coveringLayerView = coveringLayerView;
    this.videoImg = videoImg;
    this.videoNameText = videoNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so parent supplies layout parameters even
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_my_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order center_img, covering_layer_view, video_img, video_name_text decides which id is
    // reported. If the first two exist and video_img does not, id is left at video_img when the
    // block breaks.
    missingId: {
      id = R.id.center_img;
      ImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.covering_layer_view;
      View coveringLayerView = ViewBindings.findChildViewById(rootView, id);
      if (coveringLayerView == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_name_text;
      TextView videoNameText = ViewBindings.findChildViewById(rootView, id);
      if (videoNameText == null) {
        break missingId;
      }

      return new ItemMyVideoListBinding((ConstraintLayout) rootView, centerImg, coveringLayerView,
          videoImg, videoNameText);
    }
    // Runs only after a break. getResourceName turns the stored id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
