/*
 * Binds the activity_target_of_correction layout: a LinearLayout root wrapping one RecyclerView.
 * Both inflate overloads reach bind, which finds the RecyclerView by id and either returns the
 * binding or throws with the id's resource name.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityTargetOfCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView targetRl;

  private ActivityTargetOfCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView targetRl) {
    this.rootView = rootView;
    this.targetRl = targetRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetOfCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetOfCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so the layout root, not the parent, is returned. When
    // attachToParent is true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.activity_target_of_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetOfCorrectionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure always reports target_rl.
    missingId: {
      id = R.id.target_rl;
      RecyclerView targetRl = ViewBindings.findChildViewById(rootView, id);
      if (targetRl == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityTargetOfCorrectionBinding((LinearLayout) rootView, targetRl);
    }
    // The message ends with the name in package:type/entry form, here :id/target_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
