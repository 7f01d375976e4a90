/*
 * Binds R.layout.view_address_list_empty, a LinearLayout root with one required Button,
 * commitButton. inflate builds the tree and passes it to bind. bind finds the button by id and
 * throws a NullPointerException naming the id when it is absent, so a returned instance always
 * holds both views.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ViewAddressListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commitButton;

  private ViewAddressListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button commitButton) {
    this.rootView = rootView;
    this.commitButton = commitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_address_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressListEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commit_button;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ViewAddressListEmptyBinding((LinearLayout) rootView, commitButton);
    }
    // getResourceName turns the int id back into a readable name, so the message names the missing
    // view. For example, it ends in "com.lanmeria.secretary:id/commit_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
