/*
 * Gives typed access to the R.layout.view_lanmeria_edittext tree through two paths: inflate, which
 * builds the tree, and bind, which looks up each child by id and creates the instance only once
 * both are found.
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

/**
 * Binds R.layout.view_lanmeria_edittext: a root LinearLayout with delImg and telInputEdt as
 * required children.
 */
public final class ViewLanmeriaEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delImg;

  @NonNull
  public final EditText telInputEdt;

  private ViewLanmeriaEdittextBinding(@NonNull LinearLayout rootView, @NonNull ImageView delImg,
      @NonNull EditText telInputEdt) {
    this.rootView = rootView;
    this.delImg = delImg;
    this.telInputEdt = telInputEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanmeriaEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanmeriaEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root without attaching it. addView does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lanmeria_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanmeriaEdittextBinding bind(@NonNull View rootView) {
    // del_img is checked before tel_input_edt, so if both are absent the exception names del_img,
    // because id keeps the value of the failed lookup when the labeled block is left.
    int id;
    missingId: {
      id = R.id.del_img;
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      id = R.id.tel_input_edt;
      EditText telInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (telInputEdt == null) {
        break missingId;
      }

      return new ViewLanmeriaEdittextBinding((LinearLayout) rootView, delImg, telInputEdt);
    }
    // For example, a layout lacking tel_input_edt gives "Missing required view with ID:
    // com.lanmeria.secretary:id/tel_input_edt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
