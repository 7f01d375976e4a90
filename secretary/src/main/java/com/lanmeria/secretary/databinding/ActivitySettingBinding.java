/*
 * Gives typed access to the activity_setting layout: a ConstraintLayout root, three LinearLayout
 * rows for about-us, address and safety, an exit button and a version-name text view. Callers get
 * the root from either inflate overload or pass their own root to bind, which resolves the five
 * children in order and throws for the first one not found.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final LinearLayout safetyLayout;

  @NonNull
  public final TextView versionNameTextview;

  /**
   * Private, so instances exist only through bind, after every child has been found.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutUsLayout, @NonNull LinearLayout addressLayout,
      @NonNull Button exitButton, @NonNull LinearLayout safetyLayout,
      @NonNull TextView versionNameTextview) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.addressLayout = addressLayout;
    this.exitButton = exitButton;
    this.safetyLayout = safetyLayout;
    this.versionNameTextview = versionNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root. If attachToParent is true, parent
    // must be non-null because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run about_us_layout, address_layout, exit_button, safety_layout, then
    // version_name_textview. The first null breaks out, leaving id at that entry for the message
    // below.
    missingId: {
      id = R.id.about_us_layout;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.exit_button;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.safety_layout;
      LinearLayout safetyLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyLayout == null) {
        break missingId;
      }

      id = R.id.version_name_textview;
      TextView versionNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTextview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, aboutUsLayout, addressLayout,
          exitButton, safetyLayout, versionNameTextview);
    }
    // For example, a layout lacking exit_button yields a name ending in :id/exit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
