/*
 * ButterKnife binding for DiaryCurePauseFragment. It finds the top layout and the restart button,
 * then wires the restart button, settings image and diary image to goRestart, goSetting and
 * goDiary through debouncing click listeners. The three clicked views are kept in fields so unbind
 * can detach their listeners.
 */
package com.lanmeria.capp.ui.diary;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class DiaryCurePauseFragment_ViewBinding implements Unbinder {
  private DiaryCurePauseFragment target;

  /**
   * Kept only so unbind can remove the listener. reStartBtn on the fragment refers to the same
   * view.
   */
  private View startNewBtnView;

  private View settingImgView;

  private View diaryImgView;

  public DiaryCurePauseFragment_ViewBinding(final DiaryCurePauseFragment target, View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click method. castView then checks that the view is
    // a Button.
    view = Utils.findRequiredView(source, R.id.start_new_btn, "field 'reStartBtn' and method 'goRestart'");
    target.reStartBtn = Utils.castView(view, R.id.start_new_btn, "field 'reStartBtn'", Button.class);
    startNewBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
    // goRestart twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRestart();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_img, "method 'goSetting'");
    settingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.diary_img, "method 'goDiary'");
    diaryImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDiary();
      }
    });
  }

  @Override
  public void unbind() {
    DiaryCurePauseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.reStartBtn = null;

    // Removing the listeners stops these views from calling into the fragment after unbind.
    startNewBtnView.setOnClickListener(null);
    startNewBtnView = null;
    settingImgView.setOnClickListener(null);
    settingImgView = null;
    diaryImgView.setOnClickListener(null);
    diaryImgView = null;
  }
}
