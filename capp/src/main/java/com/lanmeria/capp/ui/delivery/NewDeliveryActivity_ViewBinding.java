/*
 * Connects a NewDeliveryActivity to its inflated layout: the constructor looks up each required
 * view under a root view, stores it in the activity's fields and attaches debounced click
 * listeners that forward to the activity's handler methods, and unbind reverses all of that. The
 * five view fields keep the clicked views so that unbind can detach their listeners later. A
 * binding is built once, after the layout exists. unbind may run only once per binding, and a
 * second call throws.
 */
package com.lanmeria.capp.ui.delivery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class NewDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private NewDeliveryActivity target;

  private View view2131296606;

  private View view2131297618;

  private View view2131297071;

  private View view2131297622;

  private View view2131296391;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required-view lookups fail.
   */
  public NewDeliveryActivity_ViewBinding(NewDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDeliveryActivity_ViewBinding(final NewDeliveryActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is missing under source, and the quoted text
    // names the field or method in that error; findRequiredViewAsType also checks the view's type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mTextExpress = Utils.findRequiredViewAsType(source, R.id.textExpress, "field 'mTextExpress'", TextView.class);
    target.mEditExpressNo = Utils.findRequiredViewAsType(source, R.id.editExpressNo, "field 'mEditExpressNo'", EditText.class);
    target.mEditStockId = Utils.findRequiredViewAsType(source, R.id.editStockIds, "field 'mEditStockId'", TextView.class);
    target.mTextColor = Utils.findRequiredViewAsType(source, R.id.textColor, "field 'mTextColor'", TextView.class);
    // layoutColor is both a field and a click target, so it is found once, then cast to ViewGroup
    // for the field and kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.layoutColor, "field 'mLayoutColor' and method 'onColorClick'");
    target.mLayoutColor = Utils.castView(view, R.id.layoutColor, "field 'mLayoutColor'", ViewGroup.class);
    view2131296606 = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click has
    // been handled, and only then forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorClick(p0);
      }
    });
    target.mViewColorView = Utils.findRequiredView(source, R.id.viewColorLine, "field 'mViewColorView'");
    target.mTextRecveAddress = Utils.findRequiredViewAsType(source, R.id.textRecveAddress, "field 'mTextRecveAddress'", TextView.class);
    target.mTextTel = Utils.findRequiredViewAsType(source, R.id.textTel, "field 'mTextTel'", TextView.class);
    target.mTextCustom = Utils.findRequiredViewAsType(source, R.id.textCustom, "field 'mTextCustom'", TextView.class);
    target.mTextPostCode = Utils.findRequiredViewAsType(source, R.id.textPostCode, "field 'mTextPostCode'", TextView.class);
    target.mViewLineCustomAddress = Utils.findRequiredView(source, R.id.lineCustomAddress, "field 'mViewLineCustomAddress'");
    target.mTextCustomAddress = Utils.findRequiredViewAsType(source, R.id.textCustomAddress, "field 'mTextCustomAddress'", TextView.class);
    target.mLayoutCustomAddress = Utils.findRequiredView(source, R.id.layoutCustomAddress, "field 'mLayoutCustomAddress'");
    // The layoutCustom view has no field, and its one listener calls two handlers, onCustomClick
    // first and then onLayoutCustomClick, so both run on every accepted tap.
    view = Utils.findRequiredView(source, R.id.layoutCustom, "method 'onCustomClick' and method 'onLayoutCustomClick'");
    view2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomClick(p0);
        target.onLayoutCustomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutStockId, "method 'onStockIdClick'");
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStockIdClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutExpress, "method 'onExpressClick'");
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpressClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onBtnNextClick'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnNextClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity while a second unbind sees null and throws.
    NewDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextExpress = null;
    target.mEditExpressNo = null;
    target.mEditStockId = null;
    target.mTextColor = null;
    target.mLayoutColor = null;
    target.mViewColorView = null;
    target.mTextRecveAddress = null;
    target.mTextTel = null;
    target.mTextCustom = null;
    target.mTextPostCode = null;
    target.mViewLineCustomAddress = null;
    target.mTextCustomAddress = null;
    target.mLayoutCustomAddress = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, and
    // nulling the view field leaves the binding holding no views.
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
