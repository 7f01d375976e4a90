/*
 * Binds VideoPlayerTrainingActivity's pager and its two image buttons by id from a source view,
 * the decor view by default. Both images get debounced listeners that forward to onViewClicked
 * with the clicked view. unbind nulls the fields and clears both listeners.
 */
package com.lanmeria.capp.ui.training;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class VideoPlayerTrainingActivity_ViewBinding implements Unbinder {
  private VideoPlayerTrainingActivity target;

  private View ivBackView;
  private View ivClockInView;

  public VideoPlayerTrainingActivity_ViewBinding(VideoPlayerTrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerTrainingActivity_ViewBinding(final VideoPlayerTrainingActivity target,
      View source) {
    this.target = target;

    View view;
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    // Each image is both a field and a click target: findRequiredView fetches it, castView checks
    // it is an ImageView, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Passing the clicked view lets onViewClicked tell the two buttons apart by id, and the
    // debouncing collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClockIn, "field 'ivClockIn' and method 'onViewClicked'");
    target.ivClockIn = Utils.castView(view, R.id.ivClockIn, "field 'ivClockIn'", ImageView.class);
    ivClockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayerTrainingActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myViewPager = null;
    target.ivBack = null;
    target.ivClockIn = null;

    // Removing both listeners drops their references to the activity before the saved views are
    // nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClockInView.setOnClickListener(null);
    ivClockInView = null;
  }
}
