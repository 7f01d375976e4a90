/*
 * Binds one address-list item layout, rooted at a LinearLayout, to typed final fields. inflate
 * builds the tree from R.layout.item_address_list and passes it to bind. bind looks up six
 * children by id and takes areaPanel from the root itself, then calls the private constructor. Any
 * absent child ends bind with a NullPointerException that names it.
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

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout areaPanel;

  @NonNull
  public final TextView areaTextview;

  @NonNull
  public final TextView copyTextview;

  @NonNull
  public final ImageView defaultCb;

  @NonNull
  public final TextView deleteTextview;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView personInfoTextview;

  /**
   * Only bind calls this, passing the root both as rootView and as areaPanel.
   */
  private ItemAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull LinearLayout areaPanel,
      @NonNull TextView areaTextview, @NonNull TextView copyTextview, @NonNull ImageView defaultCb,
      @NonNull TextView deleteTextview, @NonNull ImageView editImg,
      @NonNull TextView personInfoTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.areaPanel = areaPanel;
    this.areaTextview = areaTextview;
    this.copyTextview = copyTextview;
    this.defaultCb = defaultCb;
    this.deleteTextview = deleteTextview;
    this.editImg = editImg;
    this.personInfoTextview = personInfoTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; with no parent, the root gets no layout params from
   * its layout_ attributes.
   */
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach false only so that the root's layout params fit it; addView
   * attaches on request and needs a non-null parent then.
   */
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup: a missing address_textview is still
      // reported as a missing view, but a non-LinearLayout root with that child present throws
      // ClassCastException before the other five lookups.
      LinearLayout areaPanel = (LinearLayout) rootView;

      id = R.id.area_textview;
      TextView areaTextview = ViewBindings.findChildViewById(rootView, id);
      if (areaTextview == null) {
        break missingId;
      }

      id = R.id.copy_textview;
      TextView copyTextview = ViewBindings.findChildViewById(rootView, id);
      if (copyTextview == null) {
        break missingId;
      }

      id = R.id.default_cb;
      ImageView defaultCb = ViewBindings.findChildViewById(rootView, id);
      if (defaultCb == null) {
        break missingId;
      }

      id = R.id.delete_textview;
      TextView deleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextview == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.person_info_textview;
      TextView personInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (personInfoTextview == null) {
        break missingId;
      }

      return new ItemAddressListBinding((LinearLayout) rootView, addressTextview, areaPanel,
          areaTextview, copyTextview, defaultCb, deleteTextview, editImg, personInfoTextview);
    }
    // id holds the lookup that failed; a missing delete_textview yields a message ending in
    // <package>:id/delete_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
