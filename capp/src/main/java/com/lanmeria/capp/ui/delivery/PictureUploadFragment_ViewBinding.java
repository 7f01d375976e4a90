/*
 * Binds PictureUploadFragment's image and progress views from a given root and routes taps and
 * long presses on imgPic to the fragment's handlers. The image view is kept in imgPicView so that
 * unbind can clear the fields and then detach both listeners. A second unbind throws
 * IllegalStateException.
 */
package com.lanmeria.capp.ui.delivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class PictureUploadFragment_ViewBinding implements Unbinder {
  private PictureUploadFragment target;

  private View imgPicView;

  @UiThread
  public PictureUploadFragment_ViewBinding(final PictureUploadFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgPic, "field 'mImagePic', method 'onImgPicClick', and method 'onImgLongClick'");
    target.mImagePic = Utils.castView(view, R.id.imgPic, "field 'mImagePic'", ImageView.class);
    imgPicView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onImgPicClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImgPicClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        // The handler's return value decides whether the long press is consumed. False, returned
        // for a read-only or empty slot, lets the press fall through.
        return target.onImgLongClick();
      }
    });
    target.mTextProgress = Utils.findRequiredViewAsType(source, R.id.textProgress, "field 'mTextProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureUploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePic = null;
    target.mTextProgress = null;

    imgPicView.setOnClickListener(null);
    imgPicView.setOnLongClickListener(null);
    imgPicView = null;
  }
}
