/*
 * Wires a FamilyDetailFragment's view fields to views found under a root view, and routes taps on
 * the save button to its saveCustomer method. The constructor does all lookups and listener setup.
 * unbind reverses that work and may run only once after it.
 */
package com.lanmeria.capp.ui.family;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class FamilyDetailFragment_ViewBinding implements Unbinder {
  private FamilyDetailFragment target;

  /**
   * Keeps the save button so unbind can detach its click listener after the target's fields are
   * cleared.
   */
  private View view7f090468;

  public FamilyDetailFragment_ViewBinding(final FamilyDetailFragment target, View source) {
    this.target = target;

    View view;
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.topSectionLayout = Utils.findRequiredViewAsType(source, R.id.top_section_layout, "field 'topSectionLayout'", LinearLayout.class);
    target.midSectionLayout = Utils.findRequiredViewAsType(source, R.id.middle_section_layout, "field 'midSectionLayout'", LinearLayout.class);
    target.bottomSectionLayout = Utils.findRequiredViewAsType(source, R.id.bottom_section_layout, "field 'bottomSectionLayout'", LinearLayout.class);
    // The description names both the commitBtn field and the saveCustomer method because this one
    // view serves as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.save_button, "field 'commitBtn' and method 'saveCustomer'");
    // The lookup and cast are separate steps so that the untyped view can also be stored in
    // view7f090468 for the listener.
    target.commitBtn = Utils.castView(view, R.id.save_button, "field 'commitBtn'", Button.class);
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveCustomer();
      }
    });
  }

  @Override
  public void unbind() {
    FamilyDetailFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.topSectionLayout = null;
    target.midSectionLayout = null;
    target.bottomSectionLayout = null;
    target.commitBtn = null;

    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}
