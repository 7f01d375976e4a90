/*
 * Connects each of TestActivity's twelve buttons to its click handler and undoes that wiring on
 * unbind. The constructor finds every button by id in the source view and keeps it in a field. It
 * attaches a DebouncingOnClickListener that forwards the clicked view to the matching handler.
 * unbind first clears target, then removes each listener and drops each view reference. After that
 * neither the views nor this binding hold the activity. Button ids and handler names must stay in
 * step with TestActivity's @OnClick methods.
 */
package com.lanmeria.capp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, and it then acts as the already-unbound
   * flag.
   */
  private TestActivity target;

  /**
   * Kept only so unbind can detach this button's listener; each of the other View fields does the
   * same for its own button.
   */
  private View btnNewDeliveryView;

  private View btnReservationView;

  private View btnDetectionView;

  private View btnModifyView;

  private View btnMyReservationView;

  private View btnAddHandbookView;

  private View btnDailyRecordView;

  private View btnStageSettingView;

  private View btnAskQuestionView;

  private View btnH5View;

  private View btnVideoPlayerView;

  private View btnSignRecordView;

  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window decor view as the search root, so the layout must already be set or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it and call the handlers on it.
   */
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the handler in
    // that error message.
    view = Utils.findRequiredView(source, R.id.btnNewDelivery, "method 'onNewDeliveryClick'");
    btnNewDeliveryView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewDeliveryClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReservation, "method 'onReservationClick'");
    btnReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReservationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDetection, "method 'onDetectionClick'");
    btnDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetectionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnModify, "method 'onModifyClick'");
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyReservation, "method 'onMyReservationClick'");
    btnMyReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyReservationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddHandbook, "method 'onAddHandbook'");
    btnAddHandbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddHandbook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDailyRecord, "method 'onDailyRecordClick'");
    btnDailyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDailyRecordClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStageSetting, "method 'onStageSettingClick'");
    btnStageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStageSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAskQuestion, "method 'onAskQuestionClick'");
    btnAskQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAskQuestionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnH5, "method 'onH5Click'");
    btnH5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onH5Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVideoPlayer, "method 'onVideoPlayerClick'");
    btnVideoPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoPlayerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignRecord, "method 'onSignRecordClick'");
    btnSignRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignRecordClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checking before any listener is touched means a second unbind fails at once rather than on
    // the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and a
    // view still holding one would keep the activity reachable.
    btnNewDeliveryView.setOnClickListener(null);
    btnNewDeliveryView = null;
    btnReservationView.setOnClickListener(null);
    btnReservationView = null;
    btnDetectionView.setOnClickListener(null);
    btnDetectionView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
    btnMyReservationView.setOnClickListener(null);
    btnMyReservationView = null;
    btnAddHandbookView.setOnClickListener(null);
    btnAddHandbookView = null;
    btnDailyRecordView.setOnClickListener(null);
    btnDailyRecordView = null;
    btnStageSettingView.setOnClickListener(null);
    btnStageSettingView = null;
    btnAskQuestionView.setOnClickListener(null);
    btnAskQuestionView = null;
    btnH5View.setOnClickListener(null);
    btnH5View = null;
    btnVideoPlayerView.setOnClickListener(null);
    btnVideoPlayerView = null;
    btnSignRecordView.setOnClickListener(null);
    btnSignRecordView = null;
  }
}
