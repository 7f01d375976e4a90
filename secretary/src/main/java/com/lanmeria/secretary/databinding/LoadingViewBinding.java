/*
 * Wraps the R.layout.loading_view view tree in one object that holds non-null references to its
 * root ConstraintLayout and five child views. Either inflate overload builds the tree and passes
 * it to bind. bind looks up each child by id, and it can also be called on a tree that was
 * inflated elsewhere. The fields are set once in the private constructor, so callers get instances
 * only through inflate or bind.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnReplay;

  @NonNull
  public final Group buttonBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvTitle;

  private LoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnReplay, @NonNull Group buttonBar, @NonNull ProgressBar progressBar2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReplay = btnReplay;
    this.buttonBar = buttonBar;
    this.progressBar2 = progressBar2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while the addView below does the attaching. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so when a lookup fails and control breaks out of the
    // labeled block, the message names that view. Lookups run in field order, so the first absent
    // one among btnBack, btnReplay, buttonBar, progressBar2 and tvTitle is reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReplay;
      Button btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      Group buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LoadingViewBinding((ConstraintLayout) rootView, btnBack, btnReplay, buttonBar,
          progressBar2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
