/*
 * ButterKnife binding for DynamicTopicDetailsActivity: the constructor finds the toolbar, banner,
 * tab layout, pager and join button by id and stores them in the activity's fields. It fails if
 * any view is missing or of the wrong type, and it wires the join button's click to onViewClicked.
 * unbind clears those fields and the listener, and may run only once.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.MyTabLayout;
import com.lanmeria.capp.widget.viewpager.NoSrcollViewPager;

public class DynamicTopicDetailsActivity_ViewBinding implements Unbinder {
  private DynamicTopicDetailsActivity target;

  private View view7f0905e8;

  public DynamicTopicDetailsActivity_ViewBinding(DynamicTopicDetailsActivity target) {
    // Binding from the decor view searches the whole window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicTopicDetailsActivity_ViewBinding(DynamicTopicDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.ivTopic = Utils.findRequiredViewAsType(source, R.id.ivTopic, "field 'ivTopic'", ImageView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", MyTabLayout.class);
    target.myVp = Utils.findRequiredViewAsType(source, R.id.myVp, "field 'myVp'", NoSrcollViewPager.class);
    // The join button is fetched as a plain View first so the same instance can be cast for the
    // field, receive the click listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvJoin, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tvJoin, "field 'tvJoin'", TextView.class);
    view7f0905e8 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicTopicDetailsActivity target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.ivTopic = null;
    target.myTab = null;
    target.myVp = null;
    target.tvJoin = null;

    // Removing the listener stops the button from holding a reference to the activity.
    view7f0905e8.setOnClickListener(null);
    view7f0905e8 = null;
  }
}
