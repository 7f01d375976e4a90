/*
 * Binds the activity_modify_password layout: a ConstraintLayout root with a Button, two
 * PasswordEditText inputs, a ProgressBar, a TextView and a LinearLayout. Both inflate overloads
 * inflate the layout and finish in bind. bind resolves each child by id under the root and passes
 * them to the private constructor. The fields are final and non-null, so holders can read them
 * freely for the life of the binding. A layout that lacks any of the six ids cannot produce a
 * binding and fails with a NullPointerException instead.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;
import com.lanmeria.secretary.widget.edittext.PasswordEditText;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button commitButton;

  /**
   * Typed as the app's own PasswordEditText widget; bind gets this type by casting the generic
   * lookup result.
   */
  @NonNull
  public final PasswordEditText newEdt;

  @NonNull
  public final PasswordEditText oldEdt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sureEdt;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button commitButton, @NonNull PasswordEditText newEdt,
      @NonNull PasswordEditText oldEdt, @NonNull ProgressBar progressBar,
      @NonNull TextView sureEdt, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.newEdt = newEdt;
    this.oldEdt = oldEdt;
    this.progressBar = progressBar;
    this.sureEdt = sureEdt;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The separate addView keeps the returned view the
    // layout root for bind, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order from commit_button to top_layout, so the first absent one
    // decides which id is reported.
    missingId: {
      id = R.id.commit_button;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.new_edt;
      // findChildViewById is generic, so the result is cast to PasswordEditText on assignment. A
      // view of another class under new_edt throws ClassCastException here, before the null check
      // is reached.
      PasswordEditText newEdt = ViewBindings.findChildViewById(rootView, id);
      if (newEdt == null) {
        break missingId;
      }

      id = R.id.old_edt;
      PasswordEditText oldEdt = ViewBindings.findChildViewById(rootView, id);
      if (oldEdt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sure_edt;
      TextView sureEdt = ViewBindings.findChildViewById(rootView, id);
      if (sureEdt == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here with
      // ClassCastException.
      return new ActivityModifyPasswordBinding((ConstraintLayout) rootView, commitButton, newEdt,
          oldEdt, progressBar, sureEdt, topLayout);
    }
    // getResourceName turns the int id back into a readable name such as
    // "com.lanmeria.secretary:id/old_edt" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
