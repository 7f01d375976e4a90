/*
 * Looks up the two radio buttons, the radio group, and the tab strip, pager and container of each
 * mode, then stores them in the fragment's fields. No click listeners are attached here; the
 * fragment sets the radio group's checked-change listener itself in initRadioGroupView. Each
 * lookup throws if its id is missing, so the fragment can rely on these fields being non-null
 * until unbind runs. unbind nulls all nine fields and throws if called a second time.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.MyTabLayout;
import com.lanmeria.capp.widget.viewpager.NoSrcollViewPager;

public class DiaryDynamicFragment_ViewBinding implements Unbinder {
  private DiaryDynamicFragment target;

  /**
   * The source is the fragment's inflated view, so this constructor must run after the layout from
   * getLayoutId has been inflated.
   */
  public DiaryDynamicFragment_ViewBinding(DiaryDynamicFragment target, View source) {
    this.target = target;

    target.rbDiary = Utils.findRequiredViewAsType(source, R.id.rbDiary, "field 'rbDiary'", RadioButton.class);
    target.rbDynamic = Utils.findRequiredViewAsType(source, R.id.rbDynamic, "field 'rbDynamic'", RadioButton.class);
    target.rgDiaryNews = Utils.findRequiredViewAsType(source, R.id.rgDiaryNews, "field 'rgDiaryNews'", RadioGroup.class);
    target.diaryTab = Utils.findRequiredViewAsType(source, R.id.diaryTab, "field 'diaryTab'", MyTabLayout.class);
    target.diaryVp = Utils.findRequiredViewAsType(source, R.id.diaryVp, "field 'diaryVp'", NoSrcollViewPager.class);
    target.llDiary = Utils.findRequiredViewAsType(source, R.id.llDiary, "field 'llDiary'", LinearLayout.class);
    target.dynamicTab = Utils.findRequiredViewAsType(source, R.id.dynamicTab, "field 'dynamicTab'", MyTabLayout.class);
    target.dynamicVp = Utils.findRequiredViewAsType(source, R.id.dynamicVp, "field 'dynamicVp'", NoSrcollViewPager.class);
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.llDynamic, "field 'llDynamic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiaryDynamicFragment target = this.target;
    // Nulling the target first makes a repeat call throw at this check instead of running the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbDiary = null;
    target.rbDynamic = null;
    target.rgDiaryNews = null;
    target.diaryTab = null;
    target.diaryVp = null;
    target.llDiary = null;
    target.dynamicTab = null;
    target.dynamicVp = null;
    target.llDynamic = null;
  }
}
