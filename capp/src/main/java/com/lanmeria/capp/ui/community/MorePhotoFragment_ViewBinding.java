/*
 * ButterKnife binding for MorePhotoFragment: it finds the PhotoView by id in the fragment's view
 * and stores it in the field, failing on a missing view or wrong type. unbind nulls the field and
 * may run only once.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanmeria.capp.R;

public class MorePhotoFragment_ViewBinding implements Unbinder {
  private MorePhotoFragment target;

  public MorePhotoFragment_ViewBinding(MorePhotoFragment target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    MorePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
