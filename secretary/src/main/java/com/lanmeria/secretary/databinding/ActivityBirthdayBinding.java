/*
 * Binds the activity_birthday layout, whose LinearLayout root contains a LinearLayout with id
 * birthday_layout and a TextView with id birthday_textview. Both inflate overloads end in bind,
 * which returns an instance only when both children are found and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView birthdayTextview;

  private ActivityBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthdayLayout, @NonNull TextView birthdayTextview) {
    this.rootView = rootView;
    this.birthdayLayout = birthdayLayout;
    this.birthdayTextview = birthdayTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies layout parameters, and a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // birthday_layout is looked up before birthday_textview, so if both are missing only
    // birthday_layout is reported, because the block is left at the first null.
    missingId: {
      id = R.id.birthday_layout;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_textview;
      TextView birthdayTextview = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextview == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBirthdayBinding((LinearLayout) rootView, birthdayLayout, birthdayTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
