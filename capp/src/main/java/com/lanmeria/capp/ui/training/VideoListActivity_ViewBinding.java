/*
 * Binds VideoListActivity's player, list and title views by id from a source view and wires the
 * back image to onBack; unbind clears these again. The one-argument constructor uses the window's
 * decor view as the source, so the content view must already be set or the lookups fail.
 */
package com.lanmeria.capp.ui.training;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.videoplayer.NiceVideoPlayer;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  private View backImgView;

  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has a different type. The quoted string
    // only names the field in that error message.
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    target.trainingVideoRl = Utils.findRequiredViewAsType(source, R.id.training_video_rl, "field 'trainingVideoRl'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onBack'");
    backImgView = view;
    // Debounced listener, so a burst of rapid taps calls onBack once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNiceVideoPlayer = null;
    target.trainingVideoRl = null;
    target.titleTv = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
