/*
 * Holds typed references to the views of the fragment_account layout, so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up a fixed list of ids one after another and calls the private constructor only when
 * every lookup returns a view. The first absent id stops the walk and is reported through a
 * NullPointerException naming that id, so a returned binding never holds a null field. The root
 * must be a SwipeRefreshLayout; getRoot returns it, and refreshLayout holds the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Private and typed as SwipeRefreshLayout; getRoot is its only accessor, and the public
   * refreshLayout field points at this same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout inviteFriendsLayout;

  @NonNull
  public final ImageView labelImg;

  @NonNull
  public final LinearLayout moduleLayout;

  @NonNull
  public final LinearLayout myContactLayout;

  @NonNull
  public final LinearLayout myCorrectLayout;

  @NonNull
  public final LinearLayout myDoctorLayout;

  @NonNull
  public final LinearLayout myExchangeLayout;

  @NonNull
  public final LinearLayout myUploadLayout;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView phoneTextview;

  @NonNull
  public final LinearLayout redeemLayout;

  /**
   * Not found by id: bind assigns the root itself here, so refreshLayout and getRoot() are the
   * same object in every instance.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout signInLayout;

  @NonNull
  public final ImageView uploadImg;

  @NonNull
  public final LinearLayout userInfoLayout;

  private FragmentAccountBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView editImg,
      @NonNull LinearLayout editLayout, @NonNull ImageView headImg,
      @NonNull LinearLayout inviteFriendsLayout, @NonNull ImageView labelImg,
      @NonNull LinearLayout moduleLayout, @NonNull LinearLayout myContactLayout,
      @NonNull LinearLayout myCorrectLayout, @NonNull LinearLayout myDoctorLayout,
      @NonNull LinearLayout myExchangeLayout, @NonNull LinearLayout myUploadLayout,
      @NonNull TextView nameTextview, @NonNull TextView phoneTextview,
      @NonNull LinearLayout redeemLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout settingLayout, @NonNull LinearLayout signInLayout,
      @NonNull ImageView uploadImg, @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.editImg = editImg;
    this.editLayout = editLayout;
    this.headImg = headImg;
    this.inviteFriendsLayout = inviteFriendsLayout;
    this.labelImg = labelImg;
    this.moduleLayout = moduleLayout;
    this.myContactLayout = myContactLayout;
    this.myCorrectLayout = myCorrectLayout;
    this.myDoctorLayout = myDoctorLayout;
    this.myExchangeLayout = myExchangeLayout;
    this.myUploadLayout = myUploadLayout;
    this.nameTextview = nameTextview;
    this.phoneTextview = phoneTextview;
    this.redeemLayout = redeemLayout;
    this.refreshLayout = refreshLayout;
    this.settingLayout = settingLayout;
    this.signInLayout = signInLayout;
    this.uploadImg = uploadImg;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use the refresh
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters and the root is
   * left unattached.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly; a null parent with false just yields a detached tree.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // suited to parent. It still returns the inflated root rather than parent, and the root is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // Attaching by hand afterwards gives the same tree as inflating with attachToRoot true,
    // without the inflater handing back the parent instead of the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; rootView must be a SwipeRefreshLayout with every
   * looked-up id somewhere below it, or this throws.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below, with
    // id still set to the id that failed. Lookups run in this fixed order, so when several views
    // are absent the message names the earliest: with both edit_img and user_info_layout missing,
    // it reports edit_img.
    missingId: {
      id = R.id.edit_img;
      // Null means no view below rootView has the id. A view with the id but a different class
      // does not give null; the implied cast on this assignment throws ClassCastException before
      // the break is reached.
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.invite_friends_layout;
      LinearLayout inviteFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsLayout == null) {
        break missingId;
      }

      id = R.id.label_img;
      ImageView labelImg = ViewBindings.findChildViewById(rootView, id);
      if (labelImg == null) {
        break missingId;
      }

      id = R.id.module_layout;
      LinearLayout moduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleLayout == null) {
        break missingId;
      }

      id = R.id.my_contact_layout;
      LinearLayout myContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (myContactLayout == null) {
        break missingId;
      }

      id = R.id.my_correct_layout;
      LinearLayout myCorrectLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCorrectLayout == null) {
        break missingId;
      }

      id = R.id.my_doctor_layout;
      LinearLayout myDoctorLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDoctorLayout == null) {
        break missingId;
      }

      id = R.id.my_exchange_layout;
      LinearLayout myExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (myExchangeLayout == null) {
        break missingId;
      }

      id = R.id.my_upload_layout;
      LinearLayout myUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (myUploadLayout == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.phone_textview;
      TextView phoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextview == null) {
        break missingId;
      }

      id = R.id.redeem_layout;
      LinearLayout redeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemLayout == null) {
        break missingId;
      }

      // Taken directly rather than searched for, because the lookups examine only views under
      // rootView. If the root is some other type, this cast throws ClassCastException, but only
      // after every earlier lookup has succeeded.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_layout;
      LinearLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.upload_img;
      ImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new FragmentAccountBinding((SwipeRefreshLayout) rootView, editImg, editLayout, headImg,
          inviteFriendsLayout, labelImg, moduleLayout, myContactLayout, myCorrectLayout,
          myDoctorLayout, myExchangeLayout, myUploadLayout, nameTextview, phoneTextview,
          redeemLayout, refreshLayout, settingLayout, signInLayout, uploadImg, userInfoLayout);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // com.lanmeria.secretary:id/edit_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout that lacks one of these
    // ids fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
