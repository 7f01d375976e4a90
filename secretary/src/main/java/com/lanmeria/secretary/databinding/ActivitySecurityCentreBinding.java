/*
 * Gives typed access to the activity_security_centre layout: a ConstraintLayout root, a commit
 * button, two LinearLayout rows for changing the password and the phone number, and a plain View
 * used as a section line. Both inflate overloads end in bind, which checks the four children in
 * order and either constructs the binding or throws naming the first id not found.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivitySecurityCentreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final LinearLayout modifyPasswordLayout;

  @NonNull
  public final LinearLayout modifyPhoneNumLayout;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewSection1Line;

  private ActivitySecurityCentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button commitButton, @NonNull LinearLayout modifyPasswordLayout,
      @NonNull LinearLayout modifyPhoneNumLayout, @NonNull View viewSection1Line) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.modifyPasswordLayout = modifyPasswordLayout;
    this.modifyPhoneNumLayout = modifyPhoneNumLayout;
    this.viewSection1Line = viewSection1Line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the ConstraintLayout root, not the parent.
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_security_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCentreBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the constructor with id left at that lookup. commit_button is
    // checked first, so its absence is reported ahead of any later one.
    missingId: {
      id = R.id.commit_button;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.modify_password_layout;
      LinearLayout modifyPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifyPasswordLayout == null) {
        break missingId;
      }

      id = R.id.modify_phone_num_layout;
      LinearLayout modifyPhoneNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneNumLayout == null) {
        break missingId;
      }

      id = R.id.view_section1_line;
      View viewSection1Line = ViewBindings.findChildViewById(rootView, id);
      if (viewSection1Line == null) {
        break missingId;
      }

      return new ActivitySecurityCentreBinding((ConstraintLayout) rootView, commitButton,
          modifyPasswordLayout, modifyPhoneNumLayout, viewSection1Line);
    }
    // getResourceName renders the id as package:type/entry, for example ending in
    // :id/view_section1_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
