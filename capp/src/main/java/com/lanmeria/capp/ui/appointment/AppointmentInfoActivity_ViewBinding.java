/*
 * Fills AppointmentInfoActivity's four bound fields from the source view and routes submit-button
 * clicks to commintInfo. unbind reverses both. Each field lookup throws if its id is missing or
 * the view is not of the expected class, so the layout must contain all four plus btnSubmit. Only
 * btnSubmit is kept in a field of its own, because unbind needs it to remove the listener.
 */
package com.lanmeria.capp.ui.appointment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.ScollViewNumEditText;

public class AppointmentInfoActivity_ViewBinding implements Unbinder {
  private AppointmentInfoActivity target;

  private View btnSubmitView;

  public AppointmentInfoActivity_ViewBinding(AppointmentInfoActivity target) {
    // Searches the window decor view, so this constructor works only after the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentInfoActivity_ViewBinding(final AppointmentInfoActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.characterRg = Utils.findRequiredViewAsType(source, R.id.character_rg, "field 'characterRg'", RadioGroup.class);
    target.appealEdit = Utils.findRequiredViewAsType(source, R.id.edt_edit_input, "field 'appealEdit'", ScollViewNumEditText.class);
    target.topSectionLayout = Utils.findRequiredViewAsType(source, R.id.top_section_layout, "field 'topSectionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'commintInfo'");
    btnSubmitView = view;
    // Submit taps are debounced here and checked again by DoubleClickUtils inside commintInfo
    // before anything is sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commintInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity fields be cleared after this.target is nulled; a second
    // call finds null and throws.
    AppointmentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.characterRg = null;
    target.appealEdit = null;
    target.topSectionLayout = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
