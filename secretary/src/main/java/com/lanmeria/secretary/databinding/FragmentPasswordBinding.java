/*
 * Binds the fragment_password layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind finds nine child views by id, casts each to its
 * declared type and passes them with the root to the private constructor. Callers then use the
 * public final fields and give getRoot to whatever shows the layout. A binding exists only when
 * every child was found; otherwise bind throws and nothing is returned.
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
import com.lanmeria.secretary.widget.edittext.SwitchPasswordEditText;

/**
 * Holds the root and every required child of the password-login layout (fragment_password), each looked
 * up once in bind.
 */
public final class FragmentPasswordBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a root of any other class fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView forgetTextview;

  /**
   * SwitchPasswordEditText and InputEditText are app widgets, so the layout must declare these
   * classes at password_edt and phone_edit, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchPasswordEditText passwordEdt;

  @NonNull
  public final InputEditText phoneEdit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView protocol2Textview;

  @NonNull
  public final ImageView registerImg;

  @NonNull
  public final TextView verificationCodeTextview;

  /**
   * Private, so every instance comes from bind after all nine lookups returned non-null views.
   */
  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull Button commitButton, @NonNull TextView forgetTextview,
      @NonNull SwitchPasswordEditText passwordEdt, @NonNull InputEditText phoneEdit,
      @NonNull ProgressBar progressBar, @NonNull TextView protocol2Textview,
      @NonNull ImageView registerImg, @NonNull TextView verificationCodeTextview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.commitButton = commitButton;
    this.forgetTextview = forgetTextview;
    this.passwordEdt = passwordEdt;
    this.phoneEdit = phoneEdit;
    this.progressBar = progressBar;
    this.protocol2Textview = protocol2Textview;
    this.registerImg = registerImg;
    this.verificationCodeTextview = verificationCodeTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against and the inflater
   * ignores them; the tree is returned detached.
   */
  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets parent supply layout params, while the call still
    // returns the inflated root rather than the parent; addView then attaches it, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null breaks out, so only that one id is
      // reported even when several views are absent.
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

      id = R.id.forget_textview;
      TextView forgetTextview = ViewBindings.findChildViewById(rootView, id);
      if (forgetTextview == null) {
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

      id = R.id.verification_code_textview;
      TextView verificationCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTextview == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, backImg, commitButton,
          forgetTextview, passwordEdt, phoneEdit, progressBar, protocol2Textview, registerImg,
          verificationCodeTextview);
    }
    // getResourceName turns the int id left by the break into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
