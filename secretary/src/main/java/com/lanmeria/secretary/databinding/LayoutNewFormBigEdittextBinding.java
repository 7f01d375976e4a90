/*
 * Binds the layout_new_form_big_edittext layout to typed final fields: a RelativeLayout root with
 * an edit text, a label image, a title text, a content section container and a line view.
 * Inflation always passes through bind. bind resolves five ids in order and yields a binding only
 * when all exist, otherwise throwing for the first missing one. Its field set and lookup order
 * match LayoutNewFormEdittextBinding; only the inflated layout differs.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class LayoutNewFormBigEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputEdt;

  @NonNull
  public final ImageView labelImg;

  @NonNull
  public final LinearLayout llContentSection;

  @NonNull
  public final TextView titleTextview;

  /**
   * A plain View, so only View-level calls such as visibility apply without a cast.
   */
  @NonNull
  public final View viewSection1Line;

  private LayoutNewFormBigEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputEdt, @NonNull ImageView labelImg,
      @NonNull LinearLayout llContentSection, @NonNull TextView titleTextview,
      @NonNull View viewSection1Line) {
    this.rootView = rootView;
    this.inputEdt = inputEdt;
    this.labelImg = labelImg;
    this.llContentSection = llContentSection;
    this.titleTextview = titleTextview;
    this.viewSection1Line = viewSection1Line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewFormBigEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added by hand, so parent supplies layout parameters even
   * when not attached. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutNewFormBigEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_form_big_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFormBigEdittextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // input_edt is checked first, so a layout lacking it reports that id whatever else is absent.
    // If only view_section1_line is missing, the four earlier lookups succeed and id is left at
    // view_section1_line.
    missingId: {
      id = R.id.input_edt;
      EditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.label_img;
      ImageView labelImg = ViewBindings.findChildViewById(rootView, id);
      if (labelImg == null) {
        break missingId;
      }

      id = R.id.ll_content_section;
      LinearLayout llContentSection = ViewBindings.findChildViewById(rootView, id);
      if (llContentSection == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.view_section1_line;
      View viewSection1Line = ViewBindings.findChildViewById(rootView, id);
      if (viewSection1Line == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root type; a different root would throw
      // ClassCastException.
      return new LayoutNewFormBigEdittextBinding((RelativeLayout) rootView, inputEdt, labelImg,
          llContentSection, titleTextview, viewSection1Line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
