/*
 * Binds R.layout.view_password_edittext, a LinearLayout root holding an ImageView eyes_img and an
 * EditText tel_input_edt. inflate creates the tree and passes it to bind, which resolves both
 * children by id and throws a NullPointerException naming the first one absent. The root is
 * exposed twice, as getRoot() and as inputEdtLayout.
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

public final class ViewPasswordEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eyesImg;

  @NonNull
  public final LinearLayout inputEdtLayout;

  @NonNull
  public final EditText telInputEdt;

  private ViewPasswordEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eyesImg, @NonNull LinearLayout inputEdtLayout,
      @NonNull EditText telInputEdt) {
    this.rootView = rootView;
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
  public static ViewPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params, while attachToRoot false leaves
    // attaching to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_password_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eyes_img;
      ImageView eyesImg = ViewBindings.findChildViewById(rootView, id);
      if (eyesImg == null) {
        break missingId;
      }

      // inputEdtLayout is not looked up: it is the root cast to LinearLayout, so it cannot be
      // missing and needs no id check. A root of any other type fails this cast with
      // ClassCastException before tel_input_edt is looked up.
      LinearLayout inputEdtLayout = (LinearLayout) rootView;

      id = R.id.tel_input_edt;
      EditText telInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (telInputEdt == null) {
        break missingId;
      }

      return new ViewPasswordEdittextBinding((LinearLayout) rootView, eyesImg, inputEdtLayout,
          telInputEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
