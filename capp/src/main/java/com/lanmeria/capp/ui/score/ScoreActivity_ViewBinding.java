/*
 * ButterKnife binding for ScoreActivity. The constructor looks up each annotated view by id and
 * assigns it to the activity's fields. It also attaches debounced click listeners to the load-more
 * row and the detail button, and keeps those two views so unbind can detach them. unbind nulls the
 * target, its view fields and the listeners, and may run only once.
 */
package com.lanmeria.capp.ui.score;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class ScoreActivity_ViewBinding implements Unbinder {
  private ScoreActivity target;

  private View loadMoreView;
  private View scoreDetailView;

  public ScoreActivity_ViewBinding(ScoreActivity target) {
    // Binding from an Activity uses its window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreActivity_ViewBinding(final ScoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or has another type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolBar'", CommonToolBar.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.imageView33, "field 'mImgHead'", ImageView.class);
    target.mTextScore = Utils.findRequiredViewAsType(source, R.id.textView63, "field 'mTextScore'", TextView.class);
    target.mScoreEventManager = Utils.findRequiredViewAsType(source, R.id.scoreEventManager, "field 'mScoreEventManager'", ScoreEventManager.class);
    target.mTextLoadMore = Utils.findRequiredViewAsType(source, R.id.textLoadMore, "field 'mTextLoadMore'", TextView.class);
    target.mImgLoadMore = Utils.findRequiredViewAsType(source, R.id.imgLoadMore, "field 'mImgLoadMore'", ImageView.class);
    target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layoutScore, "field 'mLayoutScore'", ViewGroup.class);
    // The description names the method, so a missing view is reported against the click handler.
    view = Utils.findRequiredView(source, R.id.layoutLoadMore, "method 'onLoadMoreClick'");
    loadMoreView = view;
    // The debouncing listener drops clicks that follow one another too closely, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoadMoreClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'onBtnScoreDetailClick'");
    scoreDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnScoreDetailClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mImgHead = null;
    target.mTextScore = null;
    target.mScoreEventManager = null;
    target.mTextLoadMore = null;
    target.mImgLoadMore = null;
    target.mLayoutScore = null;

    // Clearing the listeners drops their references to the activity.
    loadMoreView.setOnClickListener(null);
    loadMoreView = null;
    scoreDetailView.setOnClickListener(null);
    scoreDetailView = null;
  }
}
