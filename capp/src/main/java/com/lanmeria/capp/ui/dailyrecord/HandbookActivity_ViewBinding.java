/*
 * Binds a HandbookActivity to its layout using ButterKnife: the constructor looks up the toolbar,
 * two number pickers, the radio group, the remark editor, the save button and two layouts, and
 * writes each into the activity's fields. It attaches debounced click listeners that forward save,
 * update and delete taps to the activity. unbind() reverses this by clearing those fields and
 * detaching every listener, and it may run only once.
 */
package com.lanmeria.capp.ui.dailyrecord;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.edittext.CountEditText;

public class HandbookActivity_ViewBinding implements Unbinder {
  private HandbookActivity target;

  private View btnSaveView;

  private View btnUpdateView;

  private View btnDelView;

  /**
   * Uses the window's decor view as the root, so every id below is searched in the whole activity
   * window.
   */
  public HandbookActivity_ViewBinding(HandbookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view must exist in the layout under its id; the string argument is only a description
   * used if that lookup or the cast fails.
   */
  public HandbookActivity_ViewBinding(final HandbookActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mNpHour = Utils.findRequiredViewAsType(source, R.id.npHour, "field 'mNpHour'", NumberPicker.class);
    target.mNpMin = Utils.findRequiredViewAsType(source, R.id.npMin, "field 'mNpMin'", NumberPicker.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.editMood, "field 'mEditRemark'", CountEditText.class);
    // The save button is stored as a field and also wired for clicks, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'onBtnSaveClick'");
    target.mBtnSave = Utils.castView(view, R.id.btnSave, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    // The debounced listener lets a fast double tap call onBtnSaveClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClick();
      }
    });
    target.mLayoutUpdate = Utils.findRequiredViewAsType(source, R.id.layoutUpdate, "field 'mLayoutUpdate'", ViewGroup.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'mLayoutRoot'", ViewGroup.class);
    // The update button gets a click handler but no activity field, so only its View is kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'onBtnUpdateClick'");
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUpdateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDel, "method 'onBtnDelClick'");
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDelClick();
      }
    });
  }

  @Override
  public void unbind() {
    HandbookActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNpHour = null;
    target.mNpMin = null;
    target.mRadioGroup = null;
    target.mEditRemark = null;
    target.mBtnSave = null;
    target.mLayoutUpdate = null;
    target.mLayoutRoot = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable once the bindings are cleared.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
  }
}
