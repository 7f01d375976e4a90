/*
 * Wires PhotoViewActivity's toolbar and PhotoView fields to the views with ids main_toolbar and
 * photoView, found either in the activity window or under a supplied root view. unbind clears both
 * fields and may run only once; a second call throws IllegalStateException.
 */
package com.lanmeria.capp.ui.delivery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // The decor view is the window's top view, so the lookup covers all of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolBar'", CommonToolBar.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mPhotoView = null;
  }
}
