/*
 * Binds the layout_address_selector layout to typed final fields: a LinearLayout root holding a
 * RecyclerView and a material TabLayout. The inflate overloads build the tree and delegate to
 * bind, which resolves both children by id, so a binding only exists when both are present.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanmeria.secretary.R;

public final class LayoutAddressSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressRecyclerview;

  @NonNull
  public final TabLayout addressTablayout;

  private LayoutAddressSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressRecyclerview, @NonNull TabLayout addressTablayout) {
    this.rootView = rootView;
    this.addressRecyclerview = addressRecyclerview;
    this.addressTablayout = addressTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching gives the root that parent's layout parameters. With
   * attachToParent true the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static LayoutAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The recycler view is looked up before the tab layout, so when both are absent the error
    // names address_recyclerview.
    missingId: {
      id = R.id.address_recyclerview;
      RecyclerView addressRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerview == null) {
        break missingId;
      }

      id = R.id.address_tablayout;
      TabLayout addressTablayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTablayout == null) {
        break missingId;
      }

      return new LayoutAddressSelectorBinding((LinearLayout) rootView, addressRecyclerview,
          addressTablayout);
    }
    // Reached only by a break, with id holding the missing view's id. The thrown
    // NullPointerException carries its resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
