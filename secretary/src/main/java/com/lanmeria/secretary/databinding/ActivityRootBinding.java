/*
 * Binds the activity_root layout, whose CoordinatorLayout root holds a single
 * FragmentContainerView. inflate produces the root, and bind looks the container up by id,
 * returning the binding or throwing if it is absent.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentRoot;

  private ActivityRootBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView navHostFragmentRoot) {
    this.rootView = rootView;
    this.navHostFragmentRoot = navHostFragmentRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the CoordinatorLayout itself; addView then attaches
    // it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, any failure here reports nav_host_fragment_root.
    missingId: {
      id = R.id.nav_host_fragment_root;
      FragmentContainerView navHostFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentRoot == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityRootBinding((CoordinatorLayout) rootView, navHostFragmentRoot);
    }
    // The resource name comes back as package:type/entry, so the message ends in
    // :id/nav_host_fragment_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
