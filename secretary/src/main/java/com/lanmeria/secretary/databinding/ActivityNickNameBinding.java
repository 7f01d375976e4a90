/*
 * Binds the activity_nick_name layout: a LinearLayout root holding an EditText, a TextView and a
 * nested LinearLayout. inflate creates the views and passes the root to bind. bind looks up the
 * three children by id and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException that names the missing resource.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityNickNameBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nickNameEdt;

  @NonNull
  public final TextView tipTextview;

  @NonNull
  public final LinearLayout userInfoLayout;

  private ActivityNickNameBinding(@NonNull LinearLayout rootView, @NonNull EditText nickNameEdt,
      @NonNull TextView tipTextview, @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.nickNameEdt = nickNameEdt;
    this.tipTextview = tipTextview;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind. Attaching is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in order, so the exception names the first missing id, for example
    // "com.lanmeria.secretary:id/tip_textview".
    missingId: {
      id = R.id.nick_name_edt;
      EditText nickNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEdt == null) {
        break missingId;
      }

      id = R.id.tip_textview;
      TextView tipTextview = ViewBindings.findChildViewById(rootView, id);
      if (tipTextview == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root element; any other type throws
      // ClassCastException.
      return new ActivityNickNameBinding((LinearLayout) rootView, nickNameEdt, tipTextview,
          userInfoLayout);
    }
    // Only reached through a break, with id set to the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
