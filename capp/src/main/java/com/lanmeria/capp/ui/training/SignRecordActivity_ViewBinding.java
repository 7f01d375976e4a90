package com.lanmeria.capp.ui.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.lanmeria.capp.R;

/**
 * Looks up the calendar, star text, back image and title views of a SignRecordActivity in the
 * source view and stores them in its fields. unbind clears those four fields and may run only
 * once. No click listeners are set here; the activity wires its own.
 */
public class SignRecordActivity_ViewBinding implements Unbinder {
  private SignRecordActivity target;

  @UiThread
  public SignRecordActivity_ViewBinding(SignRecordActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignRecordActivity_ViewBinding(SignRecordActivity target, View source) {
    this.target = target;

    target.mCalView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalView'", CalendarView.class);
    target.mTextStar = Utils.findRequiredViewAsType(source, R.id.textView37, "field 'mTextStar'", TextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.imageView22, "field 'mImgBack'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignRecordActivity target = this.target;
    // target is nulled just below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalView = null;
    target.mTextStar = null;
    target.mImgBack = null;
    target.mTextTitle = null;
  }
}
