/*
 * Binds FamilyFragment's toolbar and list fields to views under the root view and forwards taps on
 * the add button to gotoFamilyDetail. The add button has no field on the fragment. Only
 * view7f09004b keeps a reference to it, and unbind uses that to remove the listener.
 */
package com.lanmeria.capp.ui.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class FamilyFragment_ViewBinding implements Unbinder {
  private FamilyFragment target;

  private View view7f09004b;

  public FamilyFragment_ViewBinding(final FamilyFragment target, View source) {
    this.target = target;

    View view;
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.familyRv = Utils.findRequiredViewAsType(source, R.id.my_family_list, "field 'familyRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_family_button, "method 'gotoFamilyDetail'");
    view7f09004b = view;
    // The debouncing listener filters rapid repeated taps, which limits duplicate calls to
    // gotoFamilyDetail.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFamilyDetail();
      }
    });
  }

  @Override
  public void unbind() {
    FamilyFragment target = this.target;
    // Once target is null the bindings are gone, so a second unbind throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.familyRv = null;

    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
  }
}
