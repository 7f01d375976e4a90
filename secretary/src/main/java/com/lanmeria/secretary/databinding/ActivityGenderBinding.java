/*
 * Binds the activity_gender layout: a LinearLayout root with a RecyclerView gender_type_rl and a
 * TextView tip_textview. inflate creates the tree and passes it to bind, which returns an instance
 * with both fields non-null or throws NullPointerException naming the first id it could not find.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView genderTypeRl;

  @NonNull
  public final TextView tipTextview;

  private ActivityGenderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView genderTypeRl, @NonNull TextView tipTextview) {
    this.rootView = rootView;
    this.genderTypeRl = genderTypeRl;
    this.tipTextview = tipTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only lends layout parameters; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // gender_type_rl is searched first, so when it is absent tip_textview is never searched and
    // the error names gender_type_rl.
    missingId: {
      id = R.id.gender_type_rl;
      RecyclerView genderTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (genderTypeRl == null) {
        break missingId;
      }

      id = R.id.tip_textview;
      TextView tipTextview = ViewBindings.findChildViewById(rootView, id);
      if (tipTextview == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other class throws
      // ClassCastException.
      return new ActivityGenderBinding((LinearLayout) rootView, genderTypeRl, tipTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
