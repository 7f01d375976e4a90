/*
 * Wires EditPersonFragment to its layout. It assigns bottomLayout and backTv from the root view,
 * then attaches debounced click listeners that send taps on the cancel text, commit text and
 * avatar area to back(), commit() and onChangeAvatarClick(). unbind may run once; it clears the
 * two fields and detaches the three listeners.
 */
package com.lanmeria.capp.ui.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class EditPersonFragment_ViewBinding implements Unbinder {
  private EditPersonFragment target;

  /**
   * The clicked views are held in these three fields so that unbind can remove their listeners
   * later.
   */
  private View view7f0900d8;

  private View view7f09026a;

  private View view7f09048b;

  public EditPersonFragment_ViewBinding(final EditPersonFragment target, View source) {
    this.target = target;

    View view;
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_section_layout, "field 'bottomLayout'", LinearLayout.class);
    // One lookup serves both the backTv field and the back() listener. findRequiredView throws if
    // the id is missing from the layout, so a layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.cancel_textview, "field 'backTv' and method 'back'");
    target.backTv = Utils.castView(view, R.id.cancel_textview, "field 'backTv'", TextView.class);
    view7f0900d8 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so back() runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_textview, "method 'commit'");
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutChangeAvatar, "method 'onChangeAvatarClick'");
    view7f09048b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAvatarClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditPersonFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target was already set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLayout = null;
    target.backTv = null;

    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f09048b.setOnClickListener(null);
    view7f09048b = null;
  }
}
