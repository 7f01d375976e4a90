/*
 * Binds the three required children of the activity_address_list layout, a button, a RecyclerView
 * and a SwipeRefreshLayout, under a LinearLayout root. Both inflate overloads end in bind, which
 * either returns an instance with every field non-null or throws NullPointerException naming the
 * first absent id.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addNewButton;

  @NonNull
  public final RecyclerView receiveAddressRl;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull Button addNewButton, @NonNull RecyclerView receiveAddressRl,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addNewButton = addNewButton;
    this.receiveAddressRl = receiveAddressRl;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching the
    // root; addView then attaches only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order add_new_button, receive_address_rl, refreshLayout, and id keeps
    // the last one tried, so a missing receive_address_rl is reported by name and refreshLayout is
    // never searched.
    missingId: {
      id = R.id.add_new_button;
      Button addNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.receive_address_rl;
      RecyclerView receiveAddressRl = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressRl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root passed to bind is
      // another kind of view.
      return new ActivityAddressListBinding((LinearLayout) rootView, addNewButton,
          receiveAddressRl, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
