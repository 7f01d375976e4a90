/*
 * Binds the views of the delivery-editing screen to fields of ModifyDeliveryActivity and routes
 * five clicks to its handler methods, using ButterKnife's helpers. The constructor looks up each
 * view by id under a root view and writes it into the activity's package-visible fields. Each
 * clickable view is also kept here so that unbind can later detach its listener. Bindings must be
 * cleared at most once, because a second unbind throws.
 */
package com.lanmeria.capp.ui.delivery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

/**
 * Instances are single-use: the target is set in the constructor and nulled by unbind, which is
 * how a repeated unbind is detected.
 */
public class ModifyDeliveryActivity_ViewBinding implements Unbinder {
  private ModifyDeliveryActivity target;

  /**
   * These five fields hold the views that received click listeners, including ones the activity
   * never stores, so unbind can reach every listener it set.
   */
  private View view7f0801e8;

  private View view7f0801df;

  private View view7f0801d9;

  private View view7f080121;

  private View view7f080120;

  public ModifyDeliveryActivity_ViewBinding(ModifyDeliveryActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyDeliveryActivity_ViewBinding(final ModifyDeliveryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // under source or the view has a different type, so a layout lacking any of these ids cannot
    // be bound at all.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mTextExpress = Utils.findRequiredViewAsType(source, R.id.textExpress, "field 'mTextExpress'", TextView.class);
    target.mEditExpressNo = Utils.findRequiredViewAsType(source, R.id.editExpressNo, "field 'mEditExpressNo'", EditText.class);
    target.mEditStockId = Utils.findRequiredViewAsType(source, R.id.editStockIds, "field 'mEditStockId'", TextView.class);
    target.mTextColor = Utils.findRequiredViewAsType(source, R.id.textColor, "field 'mTextColor'", TextView.class);
    // layoutColor is both a field and a click target, so it is looked up once as a plain View and
    // then cast for the field, reusing the same instance for the listener.
    view = Utils.findRequiredView(source, R.id.layoutColor, "field 'mLayoutColor' and method 'onColorClick'");
    target.mLayoutColor = Utils.castView(view, R.id.layoutColor, "field 'mLayoutColor'", ViewGroup.class);
    view7f0801e8 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap cannot fire onColorClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorClick(p0);
      }
    });
    target.mViewLineColor = Utils.findRequiredView(source, R.id.lineColor, "field 'mViewLineColor'");
    target.mViewLineCustomAddress = Utils.findRequiredView(source, R.id.lineCustomAddress, "field 'mViewLineCustomAddress'");
    target.mTextCustomAddress = Utils.findRequiredViewAsType(source, R.id.textCustomAddress, "field 'mTextCustomAddress'", TextView.class);
    target.mLayoutCustomAddress = Utils.findRequiredView(source, R.id.layoutCustomAddress, "field 'mLayoutCustomAddress'");
    target.mTextCustom = Utils.findRequiredViewAsType(source, R.id.textCustom, "field 'mTextCustom'", TextView.class);
    target.mTextRecveAddress = Utils.findRequiredViewAsType(source, R.id.textRecveAddress, "field 'mTextRecveAddress'", TextView.class);
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'mTextDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'onSaveClick'");
    target.mBtnSave = Utils.castView(view, R.id.btnSave, "field 'mBtnSave'", Button.class);
    view7f0801df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    // This row only needs a click handler and has no activity field, so the view is kept only here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.layoutStockId, "method 'onStockIdClick'");
    view7f0801d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStockIdClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutExpress, "method 'onExpressClick'");
    view7f080121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpressClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCustom, "method 'onLayoutCustomClick'");
    view7f080120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutCustomClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyDeliveryActivity target = this.target;
    // A null target means unbind already ran; failing loudly stops a second call from working on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after it has been unbound.
    target.mToolbar = null;
    target.mTextExpress = null;
    target.mEditExpressNo = null;
    target.mEditStockId = null;
    target.mTextColor = null;
    target.mLayoutColor = null;
    target.mViewLineColor = null;
    target.mViewLineCustomAddress = null;
    target.mTextCustomAddress = null;
    target.mLayoutCustomAddress = null;
    target.mTextCustom = null;
    target.mTextRecveAddress = null;
    target.mTextDescription = null;
    target.mBtnSave = null;

    // The anonymous listeners capture target, so clearing them breaks the reference from each view
    // back to the activity.
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f0801df.setOnClickListener(null);
    view7f0801df = null;
    view7f0801d9.setOnClickListener(null);
    view7f0801d9 = null;
    view7f080121.setOnClickListener(null);
    view7f080121 = null;
    view7f080120.setOnClickListener(null);
    view7f080120 = null;
  }
}
