/*
 * Binds the views and click handlers of StatisticsActivity to a layout and undoes the binding on
 * unbind. The constructor looks up the toolbar and the three progress views by id and type, and it
 * attaches debounced click listeners that call the two detail handlers. unbind sets those fields
 * to null and detaches the listeners.
 */
package com.lanmeria.capp.ui.statistics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.TextCircleProgress;

public class StatisticsActivity_ViewBinding implements Unbinder {
  private StatisticsActivity target;

  private View view2131296991;

  private View view2131296987;

  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has a different type, and the
    // message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.textCircleProgress, "field 'mCircleProgress'", TextCircleProgress.class);
    target.mCPDay = Utils.findRequiredViewAsType(source, R.id.cpDay, "field 'mCPDay'", CircleProgressBar.class);
    target.mCPAVG = Utils.findRequiredViewAsType(source, R.id.circleProgress2, "field 'mCPAVG'", CircleProgressBar.class);
    view = Utils.findRequiredView(source, R.id.layoutWearDetail, "method 'onLayoutWearDetailClick'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutWearDetailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSubStandard, "method 'onLayoutSubStandardClick'");
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutSubStandardClick();
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsActivity target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCircleProgress = null;
    target.mCPDay = null;
    target.mCPAVG = null;

    // The listeners are cleared so the views no longer hold references back to the activity.
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296987.setOnClickListener(null);
    view2131296987 = null;
  }
}
