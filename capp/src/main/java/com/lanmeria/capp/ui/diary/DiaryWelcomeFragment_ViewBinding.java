/*
 * Ties the setting button in a DiaryWelcomeFragment view to gotoSetting through a debouncing click
 * listener, and unhooks it on unbind. The binding is built once, before unbind, and unbind may run
 * only once.
 */
package com.lanmeria.capp.ui.diary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class DiaryWelcomeFragment_ViewBinding implements Unbinder {
  private DiaryWelcomeFragment target;

  private View view2131165590;

  public DiaryWelcomeFragment_ViewBinding(final DiaryWelcomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no setting_btn; the description string is used only in that error.
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'gotoSetting'");
    view2131165590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSetting();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous listener's captured reference to the fragment, so
    // the fragment is not held through the view.
    view2131165590.setOnClickListener(null);
    view2131165590 = null;
  }
}
