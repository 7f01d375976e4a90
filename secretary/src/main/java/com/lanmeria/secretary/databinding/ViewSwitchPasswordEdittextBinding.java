/*
 * Binds R.layout.view_switch_password_edittext, a LinearLayout root with ImageViews del_img and
 * eyes_img and an EditText tel_input_edt. inflate builds the tree and hands it to bind, which
 * fetches the three children by id in that order and throws a NullPointerException naming the
 * first absent one. inputEdtLayout is the root itself rather than a child.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ViewSwitchPasswordEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delImg;

  @NonNull
  public final ImageView eyesImg;

  @NonNull
  public final LinearLayout inputEdtLayout;

  @NonNull
  public final EditText telInputEdt;

  private ViewSwitchPasswordEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delImg, @NonNull ImageView eyesImg,
      @NonNull LinearLayout inputEdtLayout, @NonNull EditText telInputEdt) {
    this.rootView = rootView;
    this.delImg = delImg;
    this.eyesImg = eyesImg;
    this.inputEdtLayout = inputEdtLayout;
    this.telInputEdt = telInputEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only. Attaching happens in addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_switch_password_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchPasswordEdittextBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on a break it still names the view that was null.
    // For example, it names eyes_img when del_img was found but eyes_img was not.
    int id;
    missingId: {
      id = R.id.del_img;
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      id = R.id.eyes_img;
      ImageView eyesImg = ViewBindings.findChildViewById(rootView, id);
      if (eyesImg == null) {
        break missingId;
      }

      // The same root reference ends up in both rootView and inputEdtLayout, and a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout inputEdtLayout = (LinearLayout) rootView;

      id = R.id.tel_input_edt;
      EditText telInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (telInputEdt == null) {
        break missingId;
      }

      return new ViewSwitchPasswordEdittextBinding((LinearLayout) rootView, delImg, eyesImg,
          inputEdtLayout, telInputEdt);
    }
    // For example, "Missing required view with ID: com.lanmeria.secretary:id/eyes_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
