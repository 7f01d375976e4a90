/*
 * Binds MoonHandbookActivity to its layout using ButterKnife: it looks up the toolbar, the save,
 * delete and update buttons, the update layout and the mood editor, and stores them in the
 * activity's fields. It wires debounced clicks on the three buttons to the activity's save,
 * delete-dialog and update methods. unbind() clears those fields and listeners and fails if called
 * a second time.
 */
package com.lanmeria.capp.ui.dailyrecord;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.edittext.CountEditText;

public class MoonHandbookActivity_ViewBinding implements Unbinder {
  private MoonHandbookActivity target;

  private View btnSaveView;

  private View btnDelView;

  private View btnUpdateView;

  public MoonHandbookActivity_ViewBinding(MoonHandbookActivity target) {
    // The decor view is the lookup root, so the views are found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MoonHandbookActivity_ViewBinding(final MoonHandbookActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'onBtnSaveClick'");
    target.mBtnSave = Utils.castView(view, R.id.btnSave, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClick();
      }
    });
    // The delete tap goes to onBtnDelclick, which only shows the confirmation dialog; the actual
    // delete happens later.
    view = Utils.findRequiredView(source, R.id.btnDel, "field 'mBtnDel' and method 'onBtnDelclick'");
    target.mBtnDel = Utils.castView(view, R.id.btnDel, "field 'mBtnDel'", Button.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDelclick();
      }
    });
    // Each button view is also kept in this class, so unbind can detach its listener after the
    // activity fields are cleared.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'mBtnUpdate' and method 'onBtnUpdateClick'");
    target.mBtnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'mBtnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUpdateClick();
      }
    });
    target.mLayoutUpdate = Utils.findRequiredViewAsType(source, R.id.layoutUpdate, "field 'mLayoutUpdate'", ViewGroup.class);
    // The mood editor must be a CountEditText; the text and enabled state that the activity reads
    // and sets come from this view.
    target.mEditMood = Utils.findRequiredViewAsType(source, R.id.editMood, "field 'mEditMood'", CountEditText.class);
  }

  @Override
  public void unbind() {
    MoonHandbookActivity target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBtnSave = null;
    target.mBtnDel = null;
    target.mBtnUpdate = null;
    target.mLayoutUpdate = null;
    target.mEditMood = null;

    // Detaching the listeners removes the references from the buttons back to the activity held by
    // the anonymous listener classes.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
