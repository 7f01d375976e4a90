/*
 * Gives typed, final references to the views of the reset-password layout so callers need no id
 * lookups of their own. Both inflate methods build the tree from R.layout.fragment_reset_password
 * and pass its root to bind. bind finds each required child by id in a fixed order and only then
 * calls the private constructor. bind can also be called directly on a tree inflated elsewhere,
 * and getRoot returns that same root view.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;
import com.lanmeria.secretary.widget.button.DownCountButton;
import com.lanmeria.secretary.widget.edittext.InputEditText;
import com.lanmeria.secretary.widget.edittext.SwitchPasswordEditText;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView helloTextview;

  @NonNull
  public final SwitchPasswordEditText passwordEdt;

  @NonNull
  public final InputEditText phoneEdit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DownCountButton verifyCodeButton;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final TextView welcomeTextview;

  /**
   * Private, so instances come only from bind, after all ten children have been found non-null.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull Button commitButton, @NonNull LinearLayout editLayout,
      @NonNull TextView helloTextview, @NonNull SwitchPasswordEditText passwordEdt,
      @NonNull InputEditText phoneEdit, @NonNull ProgressBar progressBar,
      @NonNull DownCountButton verifyCodeButton, @NonNull EditText verifyCodeEdit,
      @NonNull TextView welcomeTextview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.commitButton = commitButton;
    this.editLayout = editLayout;
    this.helloTextview = helloTextview;
    this.passwordEdt = passwordEdt;
    this.phoneEdit = phoneEdit;
    this.progressBar = progressBar;
    this.verifyCodeButton = verifyCodeButton;
    this.verifyCodeEdit = verifyCodeEdit;
    this.welcomeTextview = welcomeTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the inflater has nothing to build the
   * root's layout params from.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout params
   * suited to that parent, and addView attaches it only when asked; attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first absent view, so only one missing id is
   * reported even when several are absent.
   */
  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.commit_button;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.hello_textview;
      TextView helloTextview = ViewBindings.findChildViewById(rootView, id);
      if (helloTextview == null) {
        break missingId;
      }

      id = R.id.password_edt;
      SwitchPasswordEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      InputEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.verify_code_button;
      DownCountButton verifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      id = R.id.verify_code_edit;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.welcome_textview;
      TextView welcomeTextview = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextview == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the message below.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, backImg, commitButton,
          editLayout, helloTextview, passwordEdt, phoneEdit, progressBar, verifyCodeButton,
          verifyCodeEdit, welcomeTextview);
    }
    // Reached only through a break, with id left at the failing lookup; if commit_button is
    // absent, the message ends with its full resource name, in the form
    // <package>:id/commit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
