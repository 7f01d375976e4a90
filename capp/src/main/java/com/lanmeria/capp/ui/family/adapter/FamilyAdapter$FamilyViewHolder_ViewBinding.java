/*
 * Fills the five views of one family list row into a FamilyViewHolder from that row's root view.
 * No listeners are attached here. The adapter registers the edit icon's clicks separately through
 * addOnClickListener.
 */
package com.lanmeria.capp.ui.family.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class FamilyAdapter$FamilyViewHolder_ViewBinding implements Unbinder {
  private FamilyAdapter.FamilyViewHolder target;

  public FamilyAdapter$FamilyViewHolder_ViewBinding(FamilyAdapter.FamilyViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required one, so a row layout without one of these five ids fails at bind
    // time instead of leaving a null field.
    target.editImg = Utils.findRequiredViewAsType(source, R.id.family_edt_img, "field 'editImg'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.person_head_img, "field 'headImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTv'", TextView.class);
    target.relationTv = Utils.findRequiredViewAsType(source, R.id.relation_textview, "field 'relationTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'addressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is set to null first, so a repeated unbind
    // throws instead of clearing the fields again.
    FamilyAdapter.FamilyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editImg = null;
    target.headImg = null;
    target.nameTv = null;
    target.relationTv = null;
    target.addressTv = null;
  }
}
