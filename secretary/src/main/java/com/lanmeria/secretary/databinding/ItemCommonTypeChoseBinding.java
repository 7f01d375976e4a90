/*
 * Binds the item_common_type_chose layout to typed final fields: a LinearLayout root with a text
 * view and a tick image. The inflate overloads create the view tree and hand its root to bind.
 * bind finds both children by id and builds the binding, or throws naming the first id it could
 * not find.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ItemCommonTypeChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextview;

  @NonNull
  public final ImageView tickImg;

  private ItemCommonTypeChoseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextview, @NonNull ImageView tickImg) {
    this.rootView = rootView;
    this.contentTextview = contentTextview;
    this.tickImg = tickImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTypeChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so parent only supplies layout parameters, then adds the
   * root itself when asked. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemCommonTypeChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_type_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTypeChoseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and id keeps the last id tried. If content_textview is found but
    // tick_img is not, the break leaves id at tick_img and the message names that resource.
    missingId: {
      id = R.id.content_textview;
      TextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.tick_img;
      ImageView tickImg = ViewBindings.findChildViewById(rootView, id);
      if (tickImg == null) {
        break missingId;
      }

      return new ItemCommonTypeChoseBinding((LinearLayout) rootView, contentTextview, tickImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
