/*
 * Binds the verification-code layout to typed final fields. inflate builds the tree from
 * R.layout.fragment_verification_code and passes its root to bind. bind finds seven required
 * children by id, in order, and only then builds the object through the private constructor. A
 * caller already holding an inflated view can call bind directly, and getRoot gives back that same
 * view.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;
import com.lanmeria.secretary.widget.button.DownCountButton;

public final class FragmentVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView helloTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tipTextview;

  @NonNull
  public final DownCountButton verifyCodeButton;

  @NonNull
  public final EditText verifyCodeEdit;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FragmentVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull Button commitButton, @NonNull TextView helloTextview,
      @NonNull ProgressBar progressBar, @NonNull TextView tipTextview,
      @NonNull DownCountButton verifyCodeButton, @NonNull EditText verifyCodeEdit) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.commitButton = commitButton;
    this.helloTextview = helloTextview;
    this.progressBar = progressBar;
    this.tipTextview = tipTextview;
    this.verifyCodeButton = verifyCodeButton;
    this.verifyCodeEdit = verifyCodeEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the inflater fit the root's layout params to
   * that parent; addView then attaches it only on request, which needs a non-null parent.
   */
  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast at the end throws ClassCastException otherwise,
   * and that happens only after all seven lookups have succeeded.
   */
  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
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

      id = R.id.hello_textview;
      TextView helloTextview = ViewBindings.findChildViewById(rootView, id);
      if (helloTextview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tip_textview;
      TextView tipTextview = ViewBindings.findChildViewById(rootView, id);
      if (tipTextview == null) {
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

      return new FragmentVerificationCodeBinding((ConstraintLayout) rootView, backImg, commitButton,
          helloTextview, progressBar, tipTextview, verifyCodeButton, verifyCodeEdit);
    }
    // Only a break lands here, so id names the first absent view in lookup order; if both
    // tip_textview and verify_code_edit are missing, the message names tip_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
