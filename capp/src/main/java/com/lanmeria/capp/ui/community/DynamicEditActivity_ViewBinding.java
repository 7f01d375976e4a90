/*
 * Binds DynamicEditActivity's annotated fields to views found under a root and routes clicks on
 * tvTopic, tvIssue and ivPrompt to onViewClicked. The constructor looks up each view by id and
 * throws if one is missing or of the wrong type. It keeps the three clickable views so unbind can
 * detach their listeners. unbind clears every bound field and listener and may run only once.
 */
package com.lanmeria.capp.ui.community;

import android.view.View;
import android.widget.ImageView;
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

public class DynamicEditActivity_ViewBinding implements Unbinder {
  private DynamicEditActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View tvTopicView;

  private View tvIssueView;

  private View ivPromptView;

  public DynamicEditActivity_ViewBinding(DynamicEditActivity target) {
    // Without an explicit root the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicEditActivity_ViewBinding(final DynamicEditActivity target, View source) {
    this.target = target;

    View view;
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CommonToolBar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", ScollViewNumEditText.class);
    target.recyclePhoto = Utils.findRequiredViewAsType(source, R.id.recyclePhoto, "field 'recyclePhoto'", RecyclerView.class);
    target.mySwitch = Utils.findRequiredViewAsType(source, R.id.mySwitch, "field 'mySwitch'", Switch.class);
    target.tvIsPublic = Utils.findRequiredViewAsType(source, R.id.tvIsPublic, "field 'tvIsPublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTopic, "field 'tvTopic' and method 'onViewClicked'");
    target.tvTopic = Utils.castView(view, R.id.tvTopic, "field 'tvTopic'", TextView.class);
    tvTopicView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on debounced views until a
    // re-enable posted to the main thread runs, which keeps a quick double tap from opening two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleFlag = Utils.findRequiredViewAsType(source, R.id.recycleFlag, "field 'recycleFlag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvIssue, "field 'tvIssue' and method 'onViewClicked'");
    target.tvIssue = Utils.castView(view, R.id.tvIssue, "field 'tvIssue'", TextView.class);
    tvIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrompt, "field 'ivPrompt' and method 'onViewClicked'");
    target.ivPrompt = Utils.castView(view, R.id.ivPrompt, "field 'ivPrompt'", ImageView.class);
    ivPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopicLabel = Utils.findRequiredViewAsType(source, R.id.llTopicLabel, "field 'llTopicLabel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicEditActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.editContent = null;
    target.recyclePhoto = null;
    target.mySwitch = null;
    target.tvIsPublic = null;
    target.tvTopic = null;
    target.recycleFlag = null;
    target.tvIssue = null;
    target.ivPrompt = null;
    target.llTopicLabel = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // click handlers after unbinding.
    tvTopicView.setOnClickListener(null);
    tvTopicView = null;
    tvIssueView.setOnClickListener(null);
    tvIssueView = null;
    ivPromptView.setOnClickListener(null);
    ivPromptView = null;
  }
}
