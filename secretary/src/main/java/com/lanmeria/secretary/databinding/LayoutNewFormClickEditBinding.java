/*
 * Binds the layout_new_form_click_edit layout to typed final fields: a RelativeLayout root with an
 * arrow image, a label image, title and content texts, a content section container and a line
 * view. Inflation always ends in bind. bind resolves six ids in a fixed order and returns a
 * binding only when all are present, otherwise throwing for the first absent id. The ids and field
 * names mirror LayoutFormClickEditBinding, but label_img is bound here as an ImageView.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class LayoutNewFormClickEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView contentTextview;

  @NonNull
  public final ImageView labelImg;

  @NonNull
  public final LinearLayout llContentSection;

  @NonNull
  public final TextView titleTextview;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View viewSection1Line;

  private LayoutNewFormClickEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImg, @NonNull TextView contentTextview,
      @NonNull ImageView labelImg, @NonNull LinearLayout llContentSection,
      @NonNull TextView titleTextview, @NonNull View viewSection1Line) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.contentTextview = contentTextview;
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
  public static LayoutNewFormClickEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached so parent gives layout parameters, then added to parent only when
   * attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static LayoutNewFormClickEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_form_click_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFormClickEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All six lookups reuse id, so it names whichever check failed first. With arrow_img,
    // content_textview and label_img present but ll_content_section absent, the message names
    // ll_content_section.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.content_textview;
      TextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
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

      // The cast relies on the layout root being a RelativeLayout. The six children are non-null
      // here, matching the constructor's @NonNull parameters.
      return new LayoutNewFormClickEditBinding((RelativeLayout) rootView, arrowImg, contentTextview,
          labelImg, llContentSection, titleTextview, viewSection1Line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
