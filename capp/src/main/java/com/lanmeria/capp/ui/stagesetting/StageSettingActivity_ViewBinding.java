/*
 * Connects the views of StageSettingActivity's layout to its fields and click handlers, then later
 * disconnects them. The constructor looks up each required view under a root view and stores it on
 * the activity. For eight clickable layouts it also installs a debouncing listener that calls one
 * handler method on the activity, and keeps those eight views in this object's fields. unbind must
 * run once, after binding, and it clears both the activity fields and those listeners.
 */
package com.lanmeria.capp.ui.stagesetting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class StageSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private StageSettingActivity target;

  /**
   * Each view field below holds a view that received a click listener, so unbind can detach that
   * listener. Views bound only to an activity field, with no click handler, are not kept here.
   */
  private View view7f0902d2;

  private View view7f0902ce;

  private View view7f0902b7;

  private View view7f0902c8;

  private View view7f0902e0;

  private View view7f0902de;

  private View view7f0902d8;

  private View view7f0902b8;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The layout should already be set on the window, otherwise the required lookups fail.
   */
  public StageSettingActivity_ViewBinding(StageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding happens at once, in the constructor. A missing id, or a view of the wrong type, makes
   * the Utils helpers throw, and the quoted string names the field or method in that error.
   */
  public StageSettingActivity_ViewBinding(final StageSettingActivity target, View source) {
    this.target = target;

    View view;
    // The pairing of id to field is fixed here and does not follow the names. For example,
    // textView36 feeds mTextBracesNumber and peiDaiShiJian feeds mTextStageDate.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mTextBracesNumber = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'mTextBracesNumber'", TextView.class);
    target.mTextBracesShouldWearDay = Utils.findRequiredViewAsType(source, R.id.textView362, "field 'mTextBracesShouldWearDay'", TextView.class);
    target.mTextStageDate = Utils.findRequiredViewAsType(source, R.id.peiDaiShiJian, "field 'mTextStageDate'", TextView.class);
    target.mTextProgress = Utils.findRequiredViewAsType(source, R.id.textProgress, "field 'mTextProgress'", TextView.class);
    target.mTextStagePlanWearDay = Utils.findRequiredViewAsType(source, R.id.textStagePlanWearDay, "field 'mTextStagePlanWearDay'", TextView.class);
    target.mTextFinishFlag = Utils.findRequiredViewAsType(source, R.id.textFinishFlag, "field 'mTextFinishFlag'", TextView.class);
    target.mTextPeiDaiJinDu = Utils.findRequiredViewAsType(source, R.id.textPeiDaiJinDu, "field 'mTextPeiDaiJinDu'", TextView.class);
    // A view that is both a field and a click target is first found as a plain View. It is then
    // cast to ViewGroup for the field, while the same uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.layoutPreCase, "field 'mLayoutPreCase' and method 'onPerCaseClick'");
    target.mLayoutPreCase = Utils.castView(view, R.id.layoutPreCase, "field 'mLayoutPreCase'", ViewGroup.class);
    view7f0902d2 = view;
    // The anonymous listener captures the final target, so the view holds a path to the activity
    // until unbind removes the listener. The debouncing base class filters rapid repeated clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view passed in is ignored; the handler takes no arguments.
        target.onPerCaseClick();
      }
    });
    // These line views are bound as plain View with no cast, so any view type is accepted for
    // them.
    target.mLineNextCase = Utils.findRequiredView(source, R.id.lineNextCase, "field 'mLineNextCase'");
    target.mLineNextWearDay = Utils.findRequiredView(source, R.id.lineNextWearDay, "field 'mLineNextWearDay'");
    target.mLinePerCase = Utils.findRequiredView(source, R.id.linePerCase, "field 'mLinePerCase'");
    view = Utils.findRequiredView(source, R.id.layoutNextCase, "field 'mLayoutNextCase' and method 'onNextCaseClick'");
    target.mLayoutNextCase = Utils.castView(view, R.id.layoutNextCase, "field 'mLayoutNextCase'", ViewGroup.class);
    view7f0902ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextCaseClick();
      }
    });
    target.mImageProgressArrow = Utils.findRequiredViewAsType(source, R.id.imageProgressArrow, "field 'mImageProgressArrow'", ImageView.class);
    target.mImageShouldWearArrow = Utils.findRequiredViewAsType(source, R.id.imageShouldWearArrow, "field 'mImageShouldWearArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutAdjustNextWearDay, "field 'mLayoutAdjustNextWearDay' and method 'onLayoutAdjustNextWearDayClick'");
    target.mLayoutAdjustNextWearDay = Utils.castView(view, R.id.layoutAdjustNextWearDay, "field 'mLayoutAdjustNextWearDay'", ViewGroup.class);
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutAdjustNextWearDayClick();
      }
    });
    target.mTextStageNextWearDay = Utils.findRequiredViewAsType(source, R.id.textStageNextWearDay, "field 'mTextStageNextWearDay'", TextView.class);
    // This layout and the ones after it get a click handler but no activity field, so only this
    // object's fields refer to them.
    view = Utils.findRequiredView(source, R.id.layoutHistoryStageInfo, "method 'onHistoryStageInfoClick'");
    view7f0902c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryStageInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWearProgress, "method 'onLayoutWearProgressClick'");
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutWearProgressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWearDay, "method 'onLayoutWearDayClick'");
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutWearDayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutStageManager, "method 'onStageManagerClick'");
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStageManagerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAvgWearDay, "method 'onLayoutAvgWearDayClick'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutAvgWearDayClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before any clearing makes a repeated call fail at
    // once with IllegalStateException, instead of touching the views again.
    StageSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextBracesNumber = null;
    target.mTextBracesShouldWearDay = null;
    target.mTextStageDate = null;
    target.mTextProgress = null;
    target.mTextStagePlanWearDay = null;
    target.mTextFinishFlag = null;
    target.mTextPeiDaiJinDu = null;
    target.mLayoutPreCase = null;
    target.mLineNextCase = null;
    target.mLineNextWearDay = null;
    target.mLinePerCase = null;
    target.mLayoutNextCase = null;
    target.mImageProgressArrow = null;
    target.mImageShouldWearArrow = null;
    target.mLayoutAdjustNextWearDay = null;
    target.mTextStageNextWearDay = null;

    // Listeners are detached before the references are dropped. After this the views no longer
    // call into the activity, and they no longer hold it through the captured target.
    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f0902c8.setOnClickListener(null);
    view7f0902c8 = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
