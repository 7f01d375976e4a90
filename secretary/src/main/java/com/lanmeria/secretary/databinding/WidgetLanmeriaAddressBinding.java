/*
 * Builds typed references to the R.layout.widget_lanmeria_address tree. inflate creates the views
 * and passes the root to bind, which checks btnPicIdentify, btnTextIdentify, editAddress,
 * progressBar and tvTitle in that order. The first id that cannot be found ends binding with a
 * NullPointerException carrying the id's resource name, so a returned instance never holds a null
 * field.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

/**
 * Binds R.layout.widget_lanmeria_address, rooted at a CardView, with five required children.
 */
public final class WidgetLanmeriaAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPicIdentify;

  @NonNull
  public final Button btnTextIdentify;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  private WidgetLanmeriaAddressBinding(@NonNull CardView rootView, @NonNull Button btnPicIdentify,
      @NonNull Button btnTextIdentify, @NonNull EditText editAddress,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPicIdentify = btnPicIdentify;
    this.btnTextIdentify = btnTextIdentify;
    this.editAddress = editAddress;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLanmeriaAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLanmeriaAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. attachToParent decides whether the root
    // joins parent, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_lanmeria_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLanmeriaAddressBinding bind(@NonNull View rootView) {
    // The labeled block lets each lookup jump straight to the shared error code. id keeps the last
    // attempted id, so one throw site serves all five views.
    int id;
    missingId: {
      id = R.id.btnPicIdentify;
      Button btnPicIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnPicIdentify == null) {
        break missingId;
      }

      id = R.id.btnTextIdentify;
      Button btnTextIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnTextIdentify == null) {
        break missingId;
      }

      id = R.id.editAddress;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a CardView root; a different root type fails with ClassCastException,
      // after all five children were found.
      return new WidgetLanmeriaAddressBinding((CardView) rootView, btnPicIdentify, btnTextIdentify,
          editAddress, progressBar, tvTitle);
    }
    // For example, "Missing required view with ID: com.lanmeria.secretary:id/editAddress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
