/*
 * Looks up the activity's six bound views under a root view and assigns them to its fields; unbind
 * clears them again.
 */
package com.lanmeria.capp.ui.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class QuestionDetailsActivity_ViewBinding implements Unbinder {
  private QuestionDetailsActivity target;

  public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under the root or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", CommonToolBar.class);
    target.tvIssueState = Utils.findRequiredViewAsType(source, R.id.tvIssueState, "field 'tvIssueState'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tvQuestionDesc, "field 'tvQuestionDesc'", TextView.class);
    target.recyclePhoto = Utils.findRequiredViewAsType(source, R.id.recyclePhoto, "field 'recyclePhoto'", RecyclerView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.llPhoto, "field 'llPhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestionDetailsActivity target = this.target;
    // Unbinding clears target first, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvIssueState = null;
    target.tvQuestion = null;
    target.tvQuestionDesc = null;
    target.recyclePhoto = null;
    target.llPhoto = null;
  }
}
