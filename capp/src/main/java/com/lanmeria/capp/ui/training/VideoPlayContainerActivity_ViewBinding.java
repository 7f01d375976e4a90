/*
 * Binds VideoPlayContainerActivity's player and back image by id from a source view, the decor
 * view by default, and unbind nulls both fields. No listener is attached here, because the
 * activity sets the back image's listener itself.
 */
package com.lanmeria.capp.ui.training;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.videoplayer.NiceVideoPlayer;

public class VideoPlayContainerActivity_ViewBinding implements Unbinder {
  private VideoPlayContainerActivity target;

  public VideoPlayContainerActivity_ViewBinding(VideoPlayContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayContainerActivity_ViewBinding(VideoPlayContainerActivity target, View source) {
    this.target = target;

    // Throws, naming the field in the message, when the id is absent or the view is not a
    // NiceVideoPlayer.
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoPlayContainerActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.niceVideoPlayer = null;
    target.back = null;
  }
}
