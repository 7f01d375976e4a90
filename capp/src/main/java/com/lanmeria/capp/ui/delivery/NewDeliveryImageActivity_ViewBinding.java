/*
 * Binds a NewDeliveryImageActivity to its layout: the constructor assigns the toolbar and four
 * text views to the activity's fields, then wires three debounced click listeners to
 * onSubmitClick, onRightBtnClick and onTextWhyPhotoClick. Three view fields hold the clicked views
 * so that unbind can remove their listeners, after which unbind clears the activity's view fields
 * and its own. unbind may run only once per binding, and a second call throws.
 */
package com.lanmeria.capp.ui.delivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class NewDeliveryImageActivity_ViewBinding implements Unbinder {
  private NewDeliveryImageActivity target;

  private View view2131296449;

  private View view2131297037;

  private View view2131297667;

  public NewDeliveryImageActivity_ViewBinding(NewDeliveryImageActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewDeliveryImageActivity_ViewBinding(final NewDeliveryImageActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mTextSamplePath = Utils.findRequiredViewAsType(source, R.id.textSamplePath, "field 'mTextSamplePath'", TextView.class);
    target.mTextCeMian = Utils.findRequiredViewAsType(source, R.id.textCeMian, "field 'mTextCeMian'", TextView.class);
    target.mTextZhenMian = Utils.findRequiredViewAsType(source, R.id.textZhenMian, "field 'mTextZhenMian'", TextView.class);
    target.mTextWeixiao = Utils.findRequiredViewAsType(source, R.id.textWeixiao, "field 'mTextWeixiao'", TextView.class);
    // None of the clickable views is kept as an activity field, so these references are what
    // unbind uses to reach them.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClick'");
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_menu_right, "method 'onRightBtnClick'");
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textWhyPhoto, "method 'onTextWhyPhotoClick'");
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextWhyPhotoClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewDeliveryImageActivity target = this.target;
    // A null target means unbind already ran. The local copy lets the fields below be cleared
    // after this.target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextSamplePath = null;
    target.mTextCeMian = null;
    target.mTextZhenMian = null;
    target.mTextWeixiao = null;

    // Detaching each listener releases the anonymous class's captured reference to the activity.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
  }
}
