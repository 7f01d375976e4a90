/*
 * ButterKnife binding for DiarySettingFirstFragment. The constructor finds the toolbar, view pager
 * and name text in the source view, assigns them to the fragment's fields, and routes taps on
 * setting_btn to target.next() through a debouncing listener. unbind reverses these steps.
 */
package com.lanmeria.capp.ui.diary;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class DiarySettingFirstFragment_ViewBinding implements Unbinder {
  private DiarySettingFirstFragment target;

  private View view7f090497;

  public DiarySettingFirstFragment_ViewBinding(final DiarySettingFirstFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.productVp = Utils.findRequiredViewAsType(source, R.id.product_vp, "field 'productVp'", ViewPager.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.product_name_textview, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'next'");
    // Keeps the button reference so unbind can remove its click listener later.
    view7f090497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    DiarySettingFirstFragment target = this.target;
    // Unbinding works only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.productVp = null;
    target.nameTv = null;

    view7f090497.setOnClickListener(null);
    view7f090497 = null;
  }
}
