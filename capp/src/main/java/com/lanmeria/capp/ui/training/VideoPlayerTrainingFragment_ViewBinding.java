/*
 * ButterKnife binding for the video fragment. The constructor looks up the title view and the
 * player in the inflated layout and assigns them to the fragment's fields, and unbind clears them
 * again.
 */
package com.lanmeria.capp.ui.training;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.videoplayer.NiceVideoPlayer;

public class VideoPlayerTrainingFragment_ViewBinding implements Unbinder {
  private VideoPlayerTrainingFragment target;

  @UiThread
  public VideoPlayerTrainingFragment_ViewBinding(VideoPlayerTrainingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // quoted field name appears in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTv'", TextView.class);
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerTrainingFragment target = this.target;
    // unbind may run only once, because the first call nulls target and a second call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.niceVideoPlayer = null;
  }
}
