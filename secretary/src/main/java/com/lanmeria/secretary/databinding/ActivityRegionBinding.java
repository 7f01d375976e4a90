/*
 * Gives typed access to the activity_region layout: a LinearLayout root, an inner area_layout
 * LinearLayout and an area text view. inflate creates the root and hands it to bind, which finds
 * both children or throws naming the first absent id.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView areaTextview;

  private ActivityRegionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaLayout,
      @NonNull TextView areaTextview) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.areaTextview = areaTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root. parent, if given, only informs the layout
    // params until addView attaches the root, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips construction, and id then names the lookup that came
    // back null; area_layout is checked before area_textview.
    missingId: {
      id = R.id.area_layout;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.area_textview;
      TextView areaTextview = ViewBindings.findChildViewById(rootView, id);
      if (areaTextview == null) {
        break missingId;
      }

      return new ActivityRegionBinding((LinearLayout) rootView, areaLayout, areaTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
