/*
 * Wraps the R.layout.toolbar_light tree, which is a single Toolbar with no children to resolve, so
 * binding amounts to a null check and a cast of the root.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanmeria.secretary.R;

public final class ToolbarLightBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ToolbarLightBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLightBinding bind(@NonNull View rootView) {
    // No child lookup follows that could fail first, and casting null would not throw, so this is
    // the only place a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a Toolbar, or this cast throws ClassCastException.
    return new ToolbarLightBinding((Toolbar) rootView);
  }
}
