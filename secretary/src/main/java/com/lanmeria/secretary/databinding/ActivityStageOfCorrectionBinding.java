/*
 * Binds the activity_stage_of_correction layout, a LinearLayout root around one RecyclerView.
 * inflate creates the root, and bind resolves the RecyclerView by id, returning the binding or
 * throwing when it cannot be found.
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

public final class ActivityStageOfCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView stageRl;

  private ActivityStageOfCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stageRl) {
    this.rootView = rootView;
    this.stageRl = stageRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStageOfCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStageOfCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout itself. parent is used only for layout params
    // until addView, which requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_stage_of_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStageOfCorrectionBinding bind(@NonNull View rootView) {
    int id;
    // Only stage_rl is required, so any exception from bind names that id.
    missingId: {
      id = R.id.stage_rl;
      RecyclerView stageRl = ViewBindings.findChildViewById(rootView, id);
      if (stageRl == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityStageOfCorrectionBinding((LinearLayout) rootView, stageRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
