/*
 * Binds the fragment_register layout to typed fields. inflate builds the tree from that layout,
 * then bind looks up thirteen child views by id, casts each to its field's type and hands them
 * with the root to the private constructor. The fields are public and final, so callers read views
 * directly, while getRoot gives the tree to whoever displays it. A binding is returned only when
 * every lookup succeeded; the first missing id ends bind with an exception.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.lanmeria.secretary.widget.edittext.InputEditText;
import com.lanmeria.secretary.widget.edittext.SwitchPasswordEditText;

/**
 * Holds the root and every required child of the register layout (fragment_register), each looked
 * up once in bind.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button commitButton;

  /**
   * SwitchPasswordEditText, InputEditText and DownCountButton are app widgets; the layout must use
   * these classes at their ids or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final SwitchPasswordEditText passwordEdt;

  @NonNull
  public final InputEditText patientCodeEdit;

  @NonNull
  public final InputEditText patientNameEdit;

  @NonNull
  public final InputEditText phoneEdit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView protocol1Textview;

  @NonNull
  public final TextView protocol2Textview;

  /**
   * Typed TextView, so whatever the layout puts at query_method_button only needs to be a TextView
   * or a subclass such as Button.
   */
  @NonNull
  public final TextView queryMethodButton;

  @NonNull
  public final DownCountButton verifyCodeButton;

  /**
   * Plain EditText here, unlike the InputEditText inputs above, so any EditText subclass at
   * verify_code_edit binds.
   */
  @NonNull
  public final EditText verifyCodeEdit;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull CheckBox checkBox, @NonNull Button commitButton,
      @NonNull SwitchPasswordEditText passwordEdt, @NonNull InputEditText patientCodeEdit,
      @NonNull InputEditText patientNameEdit, @NonNull InputEditText phoneEdit,
      @NonNull ProgressBar progressBar, @NonNull TextView protocol1Textview,
      @NonNull TextView protocol2Textview, @NonNull TextView queryMethodButton,
      @NonNull DownCountButton verifyCodeButton, @NonNull EditText verifyCodeEdit) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.checkBox = checkBox;
    this.commitButton = commitButton;
    this.passwordEdt = passwordEdt;
    this.patientCodeEdit = patientCodeEdit;
    this.patientNameEdit = patientNameEdit;
    this.phoneEdit = phoneEdit;
    this.progressBar = progressBar;
    this.protocol1Textview = protocol1Textview;
    this.protocol2Textview = protocol2Textview;
    this.queryMethodButton = queryMethodButton;
    this.verifyCodeButton = verifyCodeButton;
    this.verifyCodeEdit = verifyCodeEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns the tree unattached; the inflater then ignores the root's
   * layout_ attributes.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps parent's layout params while still returning the inflated
    // root; attaching afterwards with addView requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checks follow a fixed order and stop at the first null, leaving that id in id; later views
      // are not looked up, so at most one missing id is reported per call.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.commit_button;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.password_edt;
      SwitchPasswordEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.patient_code_edit;
      InputEditText patientCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (patientCodeEdit == null) {
        break missingId;
      }

      id = R.id.patient_name_edit;
      InputEditText patientNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (patientNameEdit == null) {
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

      id = R.id.protocol1_textview;
      TextView protocol1Textview = ViewBindings.findChildViewById(rootView, id);
      if (protocol1Textview == null) {
        break missingId;
      }

      id = R.id.protocol2_textview;
      TextView protocol2Textview = ViewBindings.findChildViewById(rootView, id);
      if (protocol2Textview == null) {
        break missingId;
      }

      id = R.id.query_method_button;
      TextView queryMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (queryMethodButton == null) {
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

      // Only reached when no lookup broke out; the root cast can still fail if the root is not a
      // ConstraintLayout.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, backImg, checkBox,
          commitButton, passwordEdt, patientCodeEdit, patientNameEdit, phoneEdit, progressBar,
          protocol1Textview, protocol2Textview, queryMethodButton, verifyCodeButton,
          verifyCodeEdit);
    }
    // Resolves the failing id to its package:type/name string, so the exception names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
