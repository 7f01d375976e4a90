/*
 * Connects the fragment's layout to its fields. The constructor looks up each view by id inside
 * source, stores it in the matching field, and hooks the three clicks to onTimePause, goDiary and
 * goSetting; unbind reverses all of this. The findRequired lookups throw with the quoted
 * description when an id is missing or has the wrong type, so the layout and the fields must
 * agree.
 */
package com.lanmeria.capp.ui.diary;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.WaveView;

public class DiaryTimeKeepingFragment_ViewBinding implements Unbinder {
  private DiaryTimeKeepingFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View controlView;

  private View diaryView;

  private View settingView;

  public DiaryTimeKeepingFragment_ViewBinding(final DiaryTimeKeepingFragment target, View source) {
    this.target = target;

    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", WaveView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.time_img, "field 'timeImg'", ImageView.class);
    target.stageTv = Utils.findRequiredViewAsType(source, R.id.stage_info_textview, "field 'stageTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_textview, "field 'dateTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.control_button, "field 'controlBtn' and method 'onTimePause'");
    target.controlBtn = Utils.castView(view, R.id.control_button, "field 'controlBtn'", Button.class);
    controlView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // re-enables clicks, so a fast double tap does not call onTimePause twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimePause();
      }
    });
    view = Utils.findRequiredView(source, R.id.diary_img, "field 'diaryImg' and method 'goDiary'");
    target.diaryImg = Utils.castView(view, R.id.diary_img, "field 'diaryImg'", ImageView.class);
    diaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDiary();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_img, "field 'settingImg' and method 'goSetting'");
    target.settingImg = Utils.castView(view, R.id.setting_img, "field 'settingImg'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    });
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_textview, "field 'tipsTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.sandClockImg = Utils.findRequiredViewAsType(source, R.id.sand_clock_img, "field 'sandClockImg'", ImageView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_bg, "field 'timeLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DiaryTimeKeepingFragment target = this.target;
    // A second unbind throws instead of silently doing nothing. target is cleared first so that
    // this binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's tick handler skips its update, which is why it
    // checks timeTv before writing.
    target.waveView = null;
    target.timeImg = null;
    target.stageTv = null;
    target.dateTv = null;
    target.statusTv = null;
    target.timeTv = null;
    target.controlBtn = null;
    target.diaryImg = null;
    target.settingImg = null;
    target.tipsTv = null;
    target.topLayout = null;
    target.sandClockImg = null;
    target.timeLayout = null;

    controlView.setOnClickListener(null);
    controlView = null;
    diaryView.setOnClickListener(null);
    diaryView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
