/*
 * Connects MainActivity to its layout under a source view. The constructor looks up each id,
 * assigns the four view fields and attaches debounced click listeners that call the activity's
 * click methods; linearLayout, linearLayout2 and linearLayout3 all go to onEditLayoutClick. unbind
 * clears the fields and listeners and can succeed only once.
 */
package com.lanmeria.capp.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.bottombar.LanmeriaBottomBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View centerImgView;
  private View layoutAddView;
  private View linearLayout2View;
  private View imageButtonView;
  private View linearLayoutView;
  private View linearLayout3View;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // from the source view.
    target.mainBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mainBottomBar'", LanmeriaBottomBar.class);
    View view;
    // center_img is both the mImgCenter field and the onAddClick trigger, so a single lookup
    // serves both and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.center_img, "field 'mImgCenter' and method 'onAddClick'");
    target.mImgCenter = Utils.castView(view, R.id.center_img, "field 'mImgCenter'", ImageView.class);
    centerImgView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on a later main-thread
    // pass, which stops double taps from running onAddClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAdd, "field 'mLayoutAdd' and method 'onAddLayoutClick'");
    target.mLayoutAdd = Utils.castView(view, R.id.layoutAdd, "field 'mLayoutAdd'", ViewGroup.class);
    layoutAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2' and method 'onEditLayoutClick'");
    target.linearLayout2 = Utils.castView(view, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    linearLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditLayoutClick(p0);
      }
    });
    // imageButton, linearLayout and linearLayout3 have no activity field; their views are kept
    // here only so unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.imageButton, "method 'onClosePublishClick'");
    imageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePublishClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout, "method 'onEditLayoutClick'");
    linearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout3, "method 'onEditLayoutClick'");
    linearLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditLayoutClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBottomBar = null;
    target.mImgCenter = null;
    target.mLayoutAdd = null;
    target.linearLayout2 = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    centerImgView.setOnClickListener(null);
    centerImgView = null;
    layoutAddView.setOnClickListener(null);
    layoutAddView = null;
    linearLayout2View.setOnClickListener(null);
    linearLayout2View = null;
    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
    linearLayout3View.setOnClickListener(null);
    linearLayout3View = null;
  }
}
