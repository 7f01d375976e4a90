/*
 * Binds the layout_item_address layout, a FrameLayout root with one text view, to typed final
 * fields. The inflate overloads build the tree and delegate to bind. bind finds the text view by
 * id and exposes the root twice, through getRoot and through addressRootView.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class LayoutItemAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressItemTv;

  @NonNull
  public final FrameLayout addressRootView;

  private LayoutItemAddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressItemTv, @NonNull FrameLayout addressRootView) {
    this.rootView = rootView;
    this.addressItemTv = addressItemTv;
    this.addressRootView = addressRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.address_item_tv;
      TextView addressItemTv = ViewBindings.findChildViewById(rootView, id);
      if (addressItemTv == null) {
        break missingId;
      }

      // The root itself is this field, so no lookup or null check is needed. It and rootView end
      // up as the same object, and a non-FrameLayout root throws ClassCastException here.
      FrameLayout addressRootView = (FrameLayout) rootView;

      return new LayoutItemAddressBinding((FrameLayout) rootView, addressItemTv, addressRootView);
    }
    // Only address_item_tv can be missing, so id still holds that id whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
