/*
 * ButterKnife binding for MyDoctorActivity. The constructor looks up the toolbar, the chat list,
 * the refresh layout and the message input by id under a source view and assigns them to the
 * activity's fields, failing if any view is missing or of the wrong type. unbind clears those
 * fields and drops the held target, so each binding can be unbound only once.
 */
package com.lanmeria.capp.ui.mydoctor;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class MyDoctorActivity_ViewBinding implements Unbinder {
  private MyDoctorActivity target;

  @UiThread
  public MyDoctorActivity_ViewBinding(MyDoctorActivity target) {
    // With no source view given, lookups start from the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDoctorActivity_ViewBinding(MyDoctorActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.chatRl = Utils.findRequiredViewAsType(source, R.id.chat_recyclerview, "field 'chatRl'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.chatEdt = Utils.findRequiredViewAsType(source, R.id.chat_edt, "field 'chatEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    MyDoctorActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.chatRl = null;
    target.refreshLayout = null;
    target.chatEdt = null;
  }
}
