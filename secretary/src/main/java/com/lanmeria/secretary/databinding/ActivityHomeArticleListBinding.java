/*
 * Holds typed references to the views of the activity_home_article_list layout: a ConstraintLayout
 * root, an ImageView, a LinearLayout container and four TextViews. Callers get an instance from
 * either inflate method, both of which end in bind, or they call bind on a view tree that already
 * exists. bind looks up each child by id under the root and builds the object only when all six
 * are found, so every public field is non-null after construction. The first absent id stops
 * construction with a NullPointerException that names that resource.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityHomeArticleListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with its ConstraintLayout type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnArticle;

  @NonNull
  public final LinearLayout layoutItemArticle;

  @NonNull
  public final TextView txtApproveCount;

  @NonNull
  public final TextView txtArticleSeqId;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWatchCount;

  private ActivityHomeArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnArticle, @NonNull LinearLayout layoutItemArticle,
      @NonNull TextView txtApproveCount, @NonNull TextView txtArticleSeqId,
      @NonNull TextView txtTitle, @NonNull TextView txtWatchCount) {
    this.rootView = rootView;
    this.btnArticle = btnArticle;
    this.layoutItemArticle = layoutItemArticle;
    this.txtApproveCount = txtApproveCount;
    this.txtArticleSeqId = txtArticleSeqId;
    this.txtTitle = txtTitle;
    this.txtWatchCount = txtWatchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but still return
    // the layout's own root, which is what bind needs. Attaching is done by hand below, and that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeArticleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the absent view. For example, if
    // btnArticle is found but layoutItemArticle is not, the second break leaves id =
    // R.id.layoutItemArticle.
    missingId: {
      id = R.id.btnArticle;
      ImageView btnArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnArticle == null) {
        break missingId;
      }

      id = R.id.layoutItemArticle;
      LinearLayout layoutItemArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemArticle == null) {
        break missingId;
      }

      id = R.id.txtApproveCount;
      TextView txtApproveCount = ViewBindings.findChildViewById(rootView, id);
      if (txtApproveCount == null) {
        break missingId;
      }

      id = R.id.txtArticleSeqId;
      TextView txtArticleSeqId = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleSeqId == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWatchCount;
      TextView txtWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeArticleListBinding((ConstraintLayout) rootView, btnArticle,
          layoutItemArticle, txtApproveCount, txtArticleSeqId, txtTitle, txtWatchCount);
    }
    // Reached only through a break, with id holding the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
