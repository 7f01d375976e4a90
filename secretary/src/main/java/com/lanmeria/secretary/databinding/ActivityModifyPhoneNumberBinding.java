/*
 * Binds the activity_modify_phone_number layout: a ConstraintLayout root with two EditText inputs,
 * a TextView, a Button, a ProgressBar and a LinearLayout. inflate builds the view tree and hands
 * its root to bind, and bind can also wrap a tree inflated elsewhere. bind finds each of the six
 * children by id and stops at the first one that is missing. Only when all are found does it build
 * the binding, which does not change after that and whose getRoot returns the ConstraintLayout.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityModifyPhoneNumberBinding implements ViewBinding {
  /**
   * Private root; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final TextView codeTextview;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText telInputEdt;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityModifyPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEdt, @NonNull TextView codeTextview, @NonNull Button commitButton,
      @NonNull ProgressBar progressBar, @NonNull EditText telInputEdt,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.codeEdt = codeEdt;
    this.codeTextview = codeTextview;
    this.commitButton = commitButton;
    this.progressBar = progressBar;
    this.telInputEdt = telInputEdt;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the view comes back
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. If attachToParent is true the view is added below, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_modify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block with break replaces a chain of early returns: every failed lookup jumps to
    // the shared error path after the block, with id already set.
    missingId: {
      id = R.id.code_edt;
      // The generic lookup casts to EditText on assignment, so a view of another class under
      // code_edt throws ClassCastException before the null check.
      EditText codeEdt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.code_textview;
      TextView codeTextview = ViewBindings.findChildViewById(rootView, id);
      if (codeTextview == null) {
        break missingId;
      }

      id = R.id.commit_button;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tel_input_edt;
      EditText telInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (telInputEdt == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's root to be a ConstraintLayout.
      return new ActivityModifyPhoneNumberBinding((ConstraintLayout) rootView, codeEdt, codeTextview,
          commitButton, progressBar, telInputEdt, topLayout);
    }
    // The exception names the resource, for example "com.lanmeria.secretary:id/code_edt", rather
    // than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
