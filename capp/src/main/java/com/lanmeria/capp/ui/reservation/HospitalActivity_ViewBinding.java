/*
 * Connects HospitalActivity's annotated fields and click methods to views inside a given root
 * view, and unbind reverses every connection. The submit button and the date row get click
 * listeners that forward to onSubmitClick and onLayoutDateClick.
 */
package com.lanmeria.capp.ui.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class HospitalActivity_ViewBinding implements Unbinder {
  private HospitalActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0900c1;

  private View view7f0902c2;

  public HospitalActivity_ViewBinding(HospitalActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HospitalActivity_ViewBinding(final HospitalActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.include, "field 'commonToolBar'", CommonToolBar.class);
    target.mTextHospitalName = Utils.findRequiredViewAsType(source, R.id.textHospitalName, "field 'mTextHospitalName'", TextView.class);
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextAddress'", TextView.class);
    target.mImagePhone = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'mImagePhone'", ImageView.class);
    target.mTextTel = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextTel'", TextView.class);
    // These three views are looked up as optional and are left null if the current layout lacks
    // them. The other views are required, and a missing one throws.
    target.mTextCustomName = Utils.findOptionalViewAsType(source, R.id.textView14, "field 'mTextCustomName'", TextView.class);
    target.mTextViewLevel = Utils.findOptionalViewAsType(source, R.id.textView29, "field 'mTextViewLevel'", TextView.class);
    target.mTextStockId = Utils.findOptionalViewAsType(source, R.id.textView16, "field 'mTextStockId'", TextView.class);
    target.mRecPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecPhoto'", RecyclerView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'mTextDate'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onSubmitClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
    view7f0900c1 = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDate, "method 'onLayoutDateClick'");
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutDateClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HospitalActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.mTextHospitalName = null;
    target.mTextAddress = null;
    target.mImagePhone = null;
    target.mTextTel = null;
    target.mTextCustomName = null;
    target.mTextViewLevel = null;
    target.mTextStockId = null;
    target.mRecPhoto = null;
    target.mTextDate = null;
    target.mCheckBox = null;
    target.mBtnSubmit = null;

    // Detaching the listeners drops their references to the activity.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
  }
}
