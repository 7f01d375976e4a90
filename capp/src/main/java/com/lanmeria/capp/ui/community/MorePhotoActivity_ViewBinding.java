/*
 * ButterKnife binding for MorePhotoActivity: the constructor finds the toolbar, view pager and
 * counter text by id and assigns them to the activity's fields, failing on a missing view or wrong
 * type. unbind nulls them again.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class MorePhotoActivity_ViewBinding implements Unbinder {
  private MorePhotoActivity target;

  public MorePhotoActivity_ViewBinding(MorePhotoActivity target) {
    // Binding against the decor view searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MorePhotoActivity_ViewBinding(MorePhotoActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    MorePhotoActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.myViewPager = null;
    target.tvPosition = null;
  }
}
