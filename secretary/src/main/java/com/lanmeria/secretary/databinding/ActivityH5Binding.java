/*
 * Binds the activity_h5 layout: a CoordinatorLayout root holding a URL button and text field, a
 * progress bar and a LanmeriaWebView. Both inflate overloads funnel into bind, which checks the
 * four ids in field order and returns only when all are present, so callers can use every field
 * without null checks. A missing child makes bind throw NullPointerException carrying the resource
 * name of the first absent id.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;
import com.lanmeria.secretary.ui.h5.LanmeriaWebView;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnUrl;

  @NonNull
  public final EditText editUrl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LanmeriaWebView webView;

  /**
   * The fields are final and assigned once, so each binding stays tied to the views of the one
   * tree it was built from.
   */
  private ActivityH5Binding(@NonNull CoordinatorLayout rootView, @NonNull Button btnUrl,
      @NonNull EditText editUrl, @NonNull ProgressBar progressBar,
      @NonNull LanmeriaWebView webView) {
    this.rootView = rootView;
    this.btnUrl = btnUrl;
    this.editUrl = editUrl;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only contributes layout parameters; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnUrl;
      Button btnUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnUrl == null) {
        break missingId;
      }

      id = R.id.editUrl;
      EditText editUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUrl == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The found view is cast to LanmeriaWebView; a different view class under this id throws
      // ClassCastException.
      LanmeriaWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityH5Binding((CoordinatorLayout) rootView, btnUrl, editUrl, progressBar,
          webView);
    }
    // id still holds the identifier of the lookup that failed, for example editUrl when btnUrl was
    // found but editUrl was not, so that name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
