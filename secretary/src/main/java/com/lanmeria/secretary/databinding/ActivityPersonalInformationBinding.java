/*
 * Gives typed access to the views of the activity_personal_information layout: a LinearLayout root
 * holding a head image, mobile and title text views, and six FormClickEditText fields for area,
 * birthday, name, sex, stage and target. Either inflate overload produces the root and passes it
 * to bind, which looks up the nine children in a fixed order and constructs the binding only when
 * all are present. A lookup that comes back null ends the search at once and becomes an exception
 * naming that id.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;
import com.lanmeria.secretary.widget.edittext.FormClickEditText;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormClickEditText areaEdt;

  @NonNull
  public final FormClickEditText birthdayEdt;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView mobileTextview;

  @NonNull
  public final FormClickEditText nameEdt;

  @NonNull
  public final FormClickEditText sexEdt;

  @NonNull
  public final FormClickEditText stageEdt;

  @NonNull
  public final FormClickEditText targetEdt;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private so that instances come only from bind, which has checked that each reference is
   * non-null.
   */
  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull FormClickEditText areaEdt, @NonNull FormClickEditText birthdayEdt,
      @NonNull ImageView headImg, @NonNull TextView mobileTextview,
      @NonNull FormClickEditText nameEdt, @NonNull FormClickEditText sexEdt,
      @NonNull FormClickEditText stageEdt, @NonNull FormClickEditText targetEdt,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.areaEdt = areaEdt;
    this.birthdayEdt = birthdayEdt;
    this.headImg = headImg;
    this.mobileTextview = mobileTextview;
    this.nameEdt = nameEdt;
    this.sexEdt = sexEdt;
    this.stageEdt = stageEdt;
    this.targetEdt = targetEdt;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root, not the parent, and
    // addView then attaches it when asked. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if both area_edt and title_textview were
    // absent, only area_edt would appear in the message, since the first null breaks out.
    missingId: {
      id = R.id.area_edt;
      FormClickEditText areaEdt = ViewBindings.findChildViewById(rootView, id);
      if (areaEdt == null) {
        break missingId;
      }

      id = R.id.birthday_edt;
      FormClickEditText birthdayEdt = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEdt == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.mobile_textview;
      TextView mobileTextview = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextview == null) {
        break missingId;
      }

      id = R.id.name_edt;
      FormClickEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.sex_edt;
      FormClickEditText sexEdt = ViewBindings.findChildViewById(rootView, id);
      if (sexEdt == null) {
        break missingId;
      }

      id = R.id.stage_edt;
      FormClickEditText stageEdt = ViewBindings.findChildViewById(rootView, id);
      if (stageEdt == null) {
        break missingId;
      }

      id = R.id.target_edt;
      FormClickEditText targetEdt = ViewBindings.findChildViewById(rootView, id);
      if (targetEdt == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type passed to
      // bind fails here with ClassCastException.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, areaEdt, birthdayEdt,
          headImg, mobileTextview, nameEdt, sexEdt, stageEdt, targetEdt, titleTextview);
    }
    // id still holds the last id tried, and getResourceName turns it into package:type/entry form,
    // for example ending in :id/sex_edt when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
