/*
 * Connects DiarySettingThirdFragment to its layout. The constructor looks up the toolbar, image
 * and input container by id, throwing if one is missing or of the wrong type, and routes the start
 * button to gotoCure(). unbind clears the fields and the listener, and it throws if it runs twice.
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

public class DiarySettingThirdFragment_ViewBinding implements Unbinder {
  private DiarySettingThirdFragment target;

  private View view2131297472;

  public DiarySettingThirdFragment_ViewBinding(final DiarySettingThirdFragment target,
      View source) {
    this.target = target;

    View view;
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_content_layout, "field 'inputLayout'", LinearLayout.class);
    // The button is kept in a field so unbind can remove its listener. Debouncing turns a quick
    // burst of taps into one gotoCure call, which limits duplicate saveWear requests.
    view = Utils.findRequiredView(source, R.id.start_btn, "method 'gotoCure'");
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCure();
      }
    });
  }

  @Override
  public void unbind() {
    DiarySettingThirdFragment target = this.target;
    // Nulling target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.productImg = null;
    target.inputLayout = null;

    view2131297472.setOnClickListener(null);
    view2131297472 = null;
  }
}
