/*
 * Connects the activity's annotated view fields and click handlers to the views under a root view.
 * Each lookup throws an exception naming the field or method when the id is missing or the view
 * has the wrong type. Clicks go through DebouncingOnClickListener, which ignores further clicks
 * until the current one has been handled. The clickable views are kept so unbind can detach their
 * listeners. unbind clears every field and listener and may run only once.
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

public class NewDeliveryOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private NewDeliveryOnlineActivity target;

  /**
   * The click view fields are kept only so unbind can remove the listeners set here.
   */
  private View layoutColorClickView;

  private View layoutCustomClickView;

  private View layoutStockIdClickView;

  private View btnNextClickView;

  private View textWhyPhotoClickView;

  public NewDeliveryOnlineActivity_ViewBinding(NewDeliveryOnlineActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewDeliveryOnlineActivity_ViewBinding(final NewDeliveryOnlineActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mTextExpress = Utils.findRequiredViewAsType(source, R.id.textExpress, "field 'mTextExpress'", TextView.class);
    target.mEditExpressNo = Utils.findRequiredViewAsType(source, R.id.editExpressNo, "field 'mEditExpressNo'", EditText.class);
    // The editStockIds view is cast to TextView, matching the field's type.
    target.mEditStockId = Utils.findRequiredViewAsType(source, R.id.editStockIds, "field 'mEditStockId'", TextView.class);
    target.mTextColor = Utils.findRequiredViewAsType(source, R.id.textColor, "field 'mTextColor'", TextView.class);
    // layoutColor is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.layoutColor, "field 'mLayoutColor' and method 'onColorClick'");
    target.mLayoutColor = Utils.castView(view, R.id.layoutColor, "field 'mLayoutColor'", ViewGroup.class);
    layoutColorClickView = view;
    // Each debounced click passes the clicked view to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorClick(p0);
      }
    });
    // Plain View fields need no cast.
    target.mViewColorView = Utils.findRequiredView(source, R.id.viewColorLine, "field 'mViewColorView'");
    target.mTextRecveAddress = Utils.findRequiredViewAsType(source, R.id.textRecveAddress, "field 'mTextRecveAddress'", TextView.class);
    target.mTextTel = Utils.findRequiredViewAsType(source, R.id.textTel, "field 'mTextTel'", TextView.class);
    target.mTextCustom = Utils.findRequiredViewAsType(source, R.id.textCustom, "field 'mTextCustom'", TextView.class);
    target.mTextPostCode = Utils.findRequiredViewAsType(source, R.id.textPostCode, "field 'mTextPostCode'", TextView.class);
    target.mViewLineCustomAddress = Utils.findRequiredView(source, R.id.lineCustomAddress, "field 'mViewLineCustomAddress'");
    target.mLayoutCustomAddress = Utils.findRequiredView(source, R.id.layoutCustomAddress, "field 'mLayoutCustomAddress'");
    target.mTextCeMian = Utils.findRequiredViewAsType(source, R.id.textCeMian, "field 'mTextCeMian'", TextView.class);
    target.mTextZhenMian = Utils.findRequiredViewAsType(source, R.id.textZhenMian, "field 'mTextZhenMian'", TextView.class);
    target.mTextWeixiao = Utils.findRequiredViewAsType(source, R.id.textWeixiao, "field 'mTextWeixiao'", TextView.class);
    // Both handlers bound to layoutCustom run on each click, onCustomClick first, then
    // onLayoutCustomClick, which opens the picker.
    view = Utils.findRequiredView(source, R.id.layoutCustom, "method 'onCustomClick' and method 'onLayoutCustomClick'");
    layoutCustomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomClick(p0);
        target.onLayoutCustomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutStockId, "method 'onStockIdClick'");
    layoutStockIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStockIdClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onBtnNextClick'");
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textWhyPhoto, "method 'onTextWhyPhotoClick'");
    textWhyPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextWhyPhotoClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewDeliveryOnlineActivity target = this.target;
    // Throws on a second unbind, once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding its views.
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
    target.mLayoutCustomAddress = null;
    target.mTextCeMian = null;
    target.mTextZhenMian = null;
    target.mTextWeixiao = null;

    // Removing the listeners drops their references to the activity held through target.
    layoutColorClickView.setOnClickListener(null);
    layoutColorClickView = null;
    layoutCustomClickView.setOnClickListener(null);
    layoutCustomClickView = null;
    layoutStockIdClickView.setOnClickListener(null);
    layoutStockIdClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    textWhyPhotoClickView.setOnClickListener(null);
    textWhyPhotoClickView = null;
  }
}
