/*
 * Binds the layout_new_form_edittext layout to typed final fields: a RelativeLayout root with an
 * edit text, a label image, a title text, a content section container and a line view. The inflate
 * overloads create the tree and hand its root to bind. bind resolves five ids in order and either
 * returns the binding or throws naming the first missing id. Fields and lookups match
 * LayoutNewFormBigEdittextBinding, differing only in the layout inflated.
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

public final class LayoutNewFormEdittextBinding implements ViewBinding {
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
   * A plain View, so only View-level calls apply without a cast.
   */
  @NonNull
  public final View viewSection1Line;

  private LayoutNewFormEdittextBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNewFormEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. The root is added to parent afterwards only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutNewFormEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_form_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFormEdittextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. If input_edt and label_img exist but ll_content_section does
    // not, id is left at ll_content_section and the remaining two ids are never checked.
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

      return new LayoutNewFormEdittextBinding((RelativeLayout) rootView, inputEdt, labelImg,
          llContentSection, titleTextview, viewSection1Line);
    }
    // Only reached after a break. getResourceName converts the stored id into its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
