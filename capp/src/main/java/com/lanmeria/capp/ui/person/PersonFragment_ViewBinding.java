/*
 * Links PersonFragment's fields and click methods to the views under source. The constructor finds
 * each required view by id, casts it, and wires exit_textview and edit_textview to exit() and
 * gotoEdit() through debouncing listeners. unbind reverses this by nulling every bound field and
 * clearing both listeners, and it can run only once.
 */
package com.lanmeria.capp.ui.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  private View exitView;

  private View editView;

  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and its
    // error message uses the description string.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_section_layout, "field 'bottomLayout'", LinearLayout.class);
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    // exit_textview is both the exitTv field and a click target, so it is looked up once, cast for
    // the field, and kept in exitView for unbind.
    view = Utils.findRequiredView(source, R.id.exit_textview, "field 'exitTv' and method 'exit'");
    target.exitTv = Utils.castView(view, R.id.exit_textview, "field 'exitTv'", TextView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exit();
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.tel_textview, "field 'mobileTv'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.mTextUserProtocol = Utils.findRequiredViewAsType(source, R.id.textUserProtocol, "field 'mTextUserProtocol'", TextView.class);
    target.mTextPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.textPrivacyPolicy, "field 'mTextPrivacyPolicy'", TextView.class);
    target.mTextBuildTime = Utils.findRequiredViewAsType(source, R.id.textBuildTime, "field 'mTextBuildTime'", TextView.class);
    // edit_textview has no field; only its click listener and the editView reference that unbind
    // needs are kept.
    view = Utils.findRequiredView(source, R.id.edit_textview, "method 'gotoEdit'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoEdit();
      }
    });
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    // target is set to null before anything is cleared, so a second unbind call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLayout = null;
    target.commonToolBar = null;
    target.exitTv = null;
    target.nameTv = null;
    target.mobileTv = null;
    target.headImg = null;
    target.mTextUserProtocol = null;
    target.mTextPrivacyPolicy = null;
    target.mTextBuildTime = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    exitView.setOnClickListener(null);
    exitView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
