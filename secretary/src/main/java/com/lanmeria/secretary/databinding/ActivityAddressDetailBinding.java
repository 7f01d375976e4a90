/*
 * Holds typed references to the views of the activity_address_detail layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind resolves each
 * required child id in a fixed order and builds an instance only once all nine are found;
 * otherwise it throws, so every public field of a returned instance is non-null. The fields are
 * final and set once by the private constructor, so the references never change after binding.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;
import com.lanmeria.secretary.widget.address.LanmeriaAddress;
import com.lanmeria.secretary.widget.edittext.NewFormBigEditText;
import com.lanmeria.secretary.widget.edittext.NewFormClickEditText;
import com.lanmeria.secretary.widget.edittext.NewFormEditText;

public final class ActivityAddressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewFormBigEditText addressEdt;

  @NonNull
  public final NewFormClickEditText areaEdt;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final SwitchCompat defaultSwitch;

  @NonNull
  public final NestedScrollView informationLayout;

  @NonNull
  public final NewFormEditText mobileEdt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NewFormEditText receiveNameEdt;

  @NonNull
  public final LanmeriaAddress lanmeriaAddress;

  /**
   * Arguments are matched by position, and mobileEdt and receiveNameEdt share the type
   * NewFormEditText, so swapping those two arguments still compiles but binds each field to the
   * other view.
   */
  private ActivityAddressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewFormBigEditText addressEdt, @NonNull NewFormClickEditText areaEdt,
      @NonNull Button commitButton, @NonNull SwitchCompat defaultSwitch,
      @NonNull NestedScrollView informationLayout, @NonNull NewFormEditText mobileEdt,
      @NonNull ProgressBar progressBar, @NonNull NewFormEditText receiveNameEdt,
      @NonNull LanmeriaAddress lanmeriaAddress) {
    this.rootView = rootView;
    this.addressEdt = addressEdt;
    this.areaEdt = areaEdt;
    this.commitButton = commitButton;
    this.defaultSwitch = defaultSwitch;
    this.informationLayout = informationLayout;
    this.mobileEdt = mobileEdt;
    this.progressBar = progressBar;
    this.receiveNameEdt = receiveNameEdt;
    this.lanmeriaAddress = lanmeriaAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so a given parent only supplies layout
   * parameters and attaching is left to addView afterwards; a true attachToParent therefore needs
   * a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in the shared local id before searching, so when a view is absent
   * the labelled block is left with id still naming that view and later ids are not searched.
   * Example: if address_edt and area_edt are found but commit_button is not, the message names
   * commit_button and the remaining six views are never looked up.
   */
  @NonNull
  public static ActivityAddressDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.address_edt;
      NewFormBigEditText addressEdt = ViewBindings.findChildViewById(rootView, id);
      if (addressEdt == null) {
        break missingId;
      }

      id = R.id.area_edt;
      NewFormClickEditText areaEdt = ViewBindings.findChildViewById(rootView, id);
      if (areaEdt == null) {
        break missingId;
      }

      id = R.id.commit_button;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.default_switch;
      SwitchCompat defaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = R.id.information_layout;
      NestedScrollView informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.mobile_edt;
      NewFormEditText mobileEdt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receive_name_edt;
      NewFormEditText receiveNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (receiveNameEdt == null) {
        break missingId;
      }

      id = R.id.lanmeriaAddress;
      LanmeriaAddress lanmeriaAddress = ViewBindings.findChildViewById(rootView, id);
      if (lanmeriaAddress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a root of another class ends in
      // ClassCastException even when every child is present.
      return new ActivityAddressDetailBinding((ConstraintLayout) rootView, addressEdt, areaEdt,
          commitButton, defaultSwitch, informationLayout, mobileEdt, progressBar, receiveNameEdt,
          lanmeriaAddress);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message reports the readable name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
