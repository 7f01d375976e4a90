/*
 * Binds the four views of a message row into a MessageAdapter.MessageHolder. The constructor looks
 * up each id under the given root view and stores the view in the holder's matching field, and
 * unbind clears those fields again. findRequiredViewAsType throws, naming the field, when an id is
 * missing or its view has the wrong class.
 */
package com.lanmeria.capp.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class MessageAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageHolder target;

  public MessageAdapter$MessageHolder_ViewBinding(MessageAdapter.MessageHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTv'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTV'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'contentTv'", TextView.class);
    target.unReadImg = Utils.findRequiredViewAsType(source, R.id.unread_img, "field 'unReadImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.MessageHolder target = this.target;
    // A second unbind on the same binding throws, because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTV = null;
    target.contentTv = null;
    target.unReadImg = null;
  }
}
