/*
 * Binds the login layout's views. inflate builds the view tree and passes its root to bind. bind
 * looks up each required child by id and builds the binding, or it throws naming the first child
 * it cannot find. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;
import com.lanmeria.secretary.widget.edittext.InputEditText;

/**
 * Holds the root and every required child of the login layout (fragment_login), each looked
 * up once in bind.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView passwordLoginTextview;

  @NonNull
  public final InputEditText phoneEdit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView protocol2Textview;

  @NonNull
  public final ImageView registerImg;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * found.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button commitButton,
      @NonNull TextView passwordLoginTextview, @NonNull InputEditText phoneEdit,
      @NonNull ProgressBar progressBar, @NonNull TextView protocol2Textview,
      @NonNull ImageView registerImg) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.passwordLoginTextview = passwordLoginTextview;
    this.phoneEdit = phoneEdit;
    this.progressBar = progressBar;
    this.protocol2Textview = protocol2Textview;
    this.registerImg = registerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; when attaching is asked
    // for, it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    // Lookups stop at the first child that is missing.
    missingId: {
      id = R.id.commit_button;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.password_login_textview;
      TextView passwordLoginTextview = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginTextview == null) {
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

      id = R.id.protocol2_textview;
      TextView protocol2Textview = ViewBindings.findChildViewById(rootView, id);
      if (protocol2Textview == null) {
        break missingId;
      }

      id = R.id.register_img;
      ImageView registerImg = ViewBindings.findChildViewById(rootView, id);
      if (registerImg == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, commitButton,
          passwordLoginTextview, phoneEdit, progressBar, protocol2Textview, registerImg);
    }
    // getResourceName gives the full package:type/name form, for example <package>:id/phone_edit
    // when the phone field is the first child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
