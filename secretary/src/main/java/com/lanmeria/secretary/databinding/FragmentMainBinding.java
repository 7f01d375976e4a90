/*
 * Binds the main layout's view pager and bottom navigation in the same way as the login binding.
 * inflate creates the tree, and bind finds both children by id or throws with the resource name of
 * the one missing. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanmeria.secretary.R;

/**
 * Holds the root and every required child of the main layout (fragment_main), each looked
 * up once in bind.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 contentVp;

  @NonNull
  public final BottomNavigationView nagigationBn;

  /**
   * The constructor is private, so instances come only from bind, after both children have been
   * found.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 contentVp,
      @NonNull BottomNavigationView nagigationBn) {
    this.rootView = rootView;
    this.contentVp = contentVp;
    this.nagigationBn = nagigationBn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; when attaching is asked
    // for, it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // content_vp is looked up first, so if both children are missing the exception names
    // content_vp and nagigation_bn is never searched for.
    missingId: {
      id = R.id.content_vp;
      ViewPager2 contentVp = ViewBindings.findChildViewById(rootView, id);
      if (contentVp == null) {
        break missingId;
      }

      id = R.id.nagigation_bn;
      BottomNavigationView nagigationBn = ViewBindings.findChildViewById(rootView, id);
      if (nagigationBn == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, contentVp, nagigationBn);
    }
    // getResourceName gives the full package:type/name form of the id left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
