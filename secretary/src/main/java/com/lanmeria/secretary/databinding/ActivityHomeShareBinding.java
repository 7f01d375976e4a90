/*
 * Gives typed access to the activity_home_share layout: a LinearLayout root holding one TextView
 * and five LinearLayout containers. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or they call bind directly on a tree that is already
 * inflated. All fields are final and set once in the private constructor, and only bind calls it,
 * so an instance never changes after it is built.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmeria.secretary.R;

public final class ActivityHomeShareBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the layout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final LinearLayout complaintLayout;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final LinearLayout wechatSceneTimelineLayout;

  @NonNull
  public final LinearLayout weiboLayout;

  private ActivityHomeShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull LinearLayout complaintLayout, @NonNull LinearLayout copyLayout,
      @NonNull LinearLayout wechatLayout, @NonNull LinearLayout wechatSceneTimelineLayout,
      @NonNull LinearLayout weiboLayout) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.complaintLayout = complaintLayout;
    this.copyLayout = copyLayout;
    this.wechatLayout = wechatLayout;
    this.wechatSceneTimelineLayout = wechatSceneTimelineLayout;
    this.weiboLayout = weiboLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from a container and the view stays detached; the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root instead of parent. Attaching is
    // then done by hand only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every child is checked before construction, so a returned binding never holds null. A
    // missing view ends in a NullPointerException naming the resource, for example
    // "com.lanmeria.secretary:id/copyLayout".
    missingId: {
      // The order of lookups decides which id is reported when several are missing: cancelTxt is
      // checked first and weiboLayout last.
      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.complaintLayout;
      LinearLayout complaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      id = R.id.copyLayout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.wechatSceneTimelineLayout;
      LinearLayout wechatSceneTimelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatSceneTimelineLayout == null) {
        break missingId;
      }

      id = R.id.weiboLayout;
      LinearLayout weiboLayout = ViewBindings.findChildViewById(rootView, id);
      if (weiboLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityHomeShareBinding((LinearLayout) rootView, cancelTxt, complaintLayout,
          copyLayout, wechatLayout, wechatSceneTimelineLayout, weiboLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
