/*
 * Connects DiarySettingSecondFragment to its inflated layout. The constructor finds the toolbar,
 * image and input container by id, writes them into the fragment's package-visible fields and
 * wires the setting button to next(). unbind reverses all of this and may run only once.
 */
package com.lanmeria.capp.ui.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class DiarySettingSecondFragment_ViewBinding implements Unbinder {
  private DiarySettingSecondFragment target;

  private View view2131297431;

  public DiarySettingSecondFragment_ViewBinding(final DiarySettingSecondFragment target,
      View source) {
    this.target = target;

    View view;
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_content_layout, "field 'inputLayout'", LinearLayout.class);
    // The button is kept in a field so unbind can detach its listener. The debouncing listener
    // collapses rapid repeated taps into a single call to next().
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'next'");
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    DiarySettingSecondFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.productImg = null;
    target.inputLayout = null;

    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
