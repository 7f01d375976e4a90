/*
 * Binds the bottom clean-library dialog layout, whose LinearLayout root must contain a FrameLayout
 * with id bottomDialog_custom_view. inflate builds the tree from
 * R.layout.dialog_clean_library_bottom and bind checks for that single child, returning a binding
 * or throwing when it is missing.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class DialogCleanLibraryBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomDialogCustomView;

  private DialogCleanLibraryBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomDialogCustomView) {
    this.rootView = rootView;
    this.bottomDialogCustomView = bottomDialogCustomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanLibraryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCleanLibraryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; attaching happens in the addView
    // call, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_clean_library_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCleanLibraryBottomBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomDialog_custom_view;
      FrameLayout bottomDialogCustomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogCustomView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new DialogCleanLibraryBottomBinding((LinearLayout) rootView, bottomDialogCustomView);
    }
    // Reached only when the FrameLayout lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
