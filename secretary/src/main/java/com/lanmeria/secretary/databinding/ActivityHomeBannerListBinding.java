/*
 * Wraps the activity_home_banner_list layout, whose root is itself the single ImageView, so
 * rootView and bannerImageView refer to the same object. Both inflate methods end in bind, which
 * does no child lookup and only checks and casts the root.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanmeria.secretary.R;

public final class ActivityHomeBannerListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerImageView;

  private ActivityHomeBannerListBinding(@NonNull ImageView rootView,
      @NonNull ImageView bannerImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent. The view is
    // added afterwards only when asked, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_home_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBannerListBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child search runs here to fail first. A root that is not an
    // ImageView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView bannerImageView = (ImageView) rootView;

    return new ActivityHomeBannerListBinding((ImageView) rootView, bannerImageView);
  }
}
