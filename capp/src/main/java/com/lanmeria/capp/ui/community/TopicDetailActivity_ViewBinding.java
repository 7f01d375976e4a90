/*
 * Connects TopicDetailActivity's @BindView fields and @OnClick methods to views in its layout, and
 * clears them again in unbind. The constructor looks each view up by id, and the findRequired
 * calls fail on a missing id. Clicks on tvJoin and back_img are routed through
 * DebouncingOnClickListener to the two onViewClicked overloads. Both click views are kept in
 * fields so that unbind can remove their listeners.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.MyTabLayout;
import com.lanmeria.capp.widget.viewpager.NoSrcollViewPager;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  private View view2131297768;

  private View view2131296408;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topicImg = Utils.findRequiredViewAsType(source, R.id.topic_img, "field 'topicImg'", ImageView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", MyTabLayout.class);
    target.myVp = Utils.findRequiredViewAsType(source, R.id.myVp, "field 'myVp'", NoSrcollViewPager.class);
    // tvJoin is both a field and a click target. It is looked up once as a View, cast for the
    // field, and kept in view2131297768 for unbind.
    view = Utils.findRequiredView(source, R.id.tvJoin, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tvJoin, "field 'tvJoin'", TextView.class);
    view2131297768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topicTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_title_textview, "field 'topicTitleTv'", TextView.class);
    target.mImgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'mImgShare'", ImageView.class);
    // back_img has only a click handler and no field. The clicked view is passed on so that
    // onViewClicked(View) can switch on its id.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicImg = null;
    target.myTab = null;
    target.myVp = null;
    target.tvJoin = null;
    target.topicTitleTv = null;
    target.mImgShare = null;

    view2131297768.setOnClickListener(null);
    view2131297768 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
