/*
 * Binds the item_media_list layout to typed final fields: a LinearLayout root with a rounded cover
 * image and a name text view. The inflate overloads build the view tree and pass its root to bind,
 * which resolves both children by id or throws naming the first one missing.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanmeria.secretary.R;

public final class ItemMediaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final TextView nameTextview;

  private ItemMediaListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView coverImg,
      @NonNull TextView nameTextview) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.nameTextview = nameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, so the parent only lends layout parameters. It is added to
   * parent afterwards only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cover_img;
      RoundedImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Both children were already checked
      // non-null, so the constructor's @NonNull fields hold.
      return new ItemMediaListBinding((LinearLayout) rootView, coverImg, nameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
