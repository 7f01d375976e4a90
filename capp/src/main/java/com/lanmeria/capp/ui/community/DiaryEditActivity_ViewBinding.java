/*
 * Connects DiaryEditActivity's bound fields and its onViewClicked handler to the views of a
 * layout. The constructor looks up each view by id, failing if a view is missing or of the wrong
 * type, and attaches debouncing click listeners to the topic row, the publish button and the tips
 * icon, all of which forward to target.onViewClicked. The clicked views are kept in fields so
 * unbind can detach their listeners later. unbind nulls every bound field and is meant to run
 * once.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.ScollViewNumEditText;
import com.lanmeria.capp.widget.edittext.CountEditText;

public class DiaryEditActivity_ViewBinding implements Unbinder {
  private DiaryEditActivity target;

  private View view2131296333;

  private View view2131296890;

  private View view2131297275;

  public DiaryEditActivity_ViewBinding(DiaryEditActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DiaryEditActivity_ViewBinding(final DiaryEditActivity target, View source) {
    this.target = target;

    View view;
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.recyclePhoto = Utils.findRequiredViewAsType(source, R.id.diary_picture_recyclerview, "field 'recyclePhoto'", RecyclerView.class);
    target.mySwitch = Utils.findRequiredViewAsType(source, R.id.mySwitch, "field 'mySwitch'", Switch.class);
    target.tvIsPublic = Utils.findRequiredViewAsType(source, R.id.tvIsPublic, "field 'tvIsPublic'", TextView.class);
    target.recycleFlag = Utils.findRequiredViewAsType(source, R.id.diary_tips_recyclerview, "field 'recycleFlag'", RecyclerView.class);
    // Looked up once and used both as the addTopicLayout field and as a click source.
    view = Utils.findRequiredView(source, R.id.add_topic_layout, "field 'addTopicLayout' and method 'onViewClicked'");
    target.addTopicLayout = Utils.castView(view, R.id.add_topic_layout, "field 'addTopicLayout'", LinearLayout.class);
    view2131296333 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addLabelTv = Utils.findRequiredViewAsType(source, R.id.add_label_textview, "field 'addLabelTv'", TextView.class);
    target.titleEdt = Utils.findRequiredViewAsType(source, R.id.diary_title_textview, "field 'titleEdt'", CountEditText.class);
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.diary_content_textview, "field 'contentEdt'", ScollViewNumEditText.class);
    target.topicNameTv = Utils.findRequiredViewAsType(source, R.id.topic_content_textview, "field 'topicNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.issue_textview, "method 'onViewClicked'");
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prompt_img, "method 'onViewClicked'");
    view2131297275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiaryEditActivity target = this.target;
    // A second call throws; target is cleared before the fields, so any later call sees the
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.recyclePhoto = null;
    target.mySwitch = null;
    target.tvIsPublic = null;
    target.recycleFlag = null;
    target.addTopicLayout = null;
    target.addLabelTv = null;
    target.titleEdt = null;
    target.contentEdt = null;
    target.topicNameTv = null;

    // Detaching the listeners drops their reference to the activity so it is not held after
    // unbinding.
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
  }
}
