/*
 * Binds the question-posting screen's views to AskQuestionIssueActivity fields, sends the prompt
 * icon's clicks to the activity's onClick, and undoes all of this in unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * Each lookup throws if the id is missing or the view has another type, so the layout must contain
 * all ten views. unbind may run only once, because a second call finds target already null and
 * throws.
 */
package com.lanmeria.capp.ui.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.edittext.CountEditText;
import com.lanmeria.capp.widget.edittext.ScrollEditText;

public class AskQuestionIssueActivity_ViewBinding implements Unbinder {
  private AskQuestionIssueActivity target;

  /**
   * Keeps the ivPrompt view so unbind can still detach its click listener after the target's field
   * has been cleared.
   */
  private View view7f0901e9;

  public AskQuestionIssueActivity_ViewBinding(AskQuestionIssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskQuestionIssueActivity_ViewBinding(final AskQuestionIssueActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", CommonToolBar.class);
    target.editQuestion = Utils.findRequiredViewAsType(source, R.id.editQuestion, "field 'editQuestion'", CountEditText.class);
    target.etQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.etQuestionDescribe, "field 'etQuestionDescribe'", ScrollEditText.class);
    target.recyclePhoto = Utils.findRequiredViewAsType(source, R.id.recyclePhoto, "field 'recyclePhoto'", RecyclerView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tvShow, "field 'tvShow'", TextView.class);
    target.rgIssueType = Utils.findRequiredViewAsType(source, R.id.rgIssueType, "field 'rgIssueType'", RadioGroup.class);
    target.rbPublic = Utils.findRequiredViewAsType(source, R.id.rbPublic, "field 'rbPublic'", RadioButton.class);
    target.rbPrivate = Utils.findRequiredViewAsType(source, R.id.rbPrivate, "field 'rbPrivate'", RadioButton.class);
    // The untyped lookup is used here because the same view serves both as the ivPrompt field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.ivPrompt, "field 'ivPrompt' and method 'onClick'");
    target.ivPrompt = Utils.castView(view, R.id.ivPrompt, "field 'ivPrompt'", ImageView.class);
    view7f0901e9 = view;
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding the click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDescribeNum = Utils.findRequiredViewAsType(source, R.id.tvDescribeNum, "field 'tvDescribeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AskQuestionIssueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editQuestion = null;
    target.etQuestionDescribe = null;
    target.recyclePhoto = null;
    target.tvShow = null;
    target.rgIssueType = null;
    target.rbPublic = null;
    target.rbPrivate = null;
    target.ivPrompt = null;
    target.tvDescribeNum = null;

    // Detaching the listener drops the anonymous listener's reference to the target activity.
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
  }
}
