/*
 * Connects the six views of a receive-list row to a ReceiveAdapter.ReceiveViewHolder and later
 * releases them. ButterKnife.bind, called in the holder's constructor, finds this class by the
 * holder's binary name plus "_ViewBinding", so the two names must stay in step. The constructor
 * runs once per holder, and unbind may succeed only once.
 */
package com.lanmeria.capp.ui.logistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class ReceiveAdapter$ReceiveViewHolder_ViewBinding implements Unbinder {
  private ReceiveAdapter.ReceiveViewHolder target;

  public ReceiveAdapter$ReceiveViewHolder_ViewBinding(ReceiveAdapter.ReceiveViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or belongs to
    // another view type. A layout change therefore fails when the holder is created rather than
    // during a later bind.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImage'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTv'", TextView.class);
    target.logisticsTv = Utils.findRequiredViewAsType(source, R.id.logistics_info_textview, "field 'logisticsTv'", TextView.class);
    target.deliveryModelSnTv = Utils.findRequiredViewAsType(source, R.id.delivery_model_sn_textview, "field 'deliveryModelSnTv'", TextView.class);
    target.expressNameTv = Utils.findRequiredViewAsType(source, R.id.express_name_textview, "field 'expressNameTv'", TextView.class);
    target.deliveryCourierNoTv = Utils.findRequiredViewAsType(source, R.id.delivery_courier_no_textview, "field 'deliveryCourierNoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveAdapter.ReceiveViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of silently
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nameTv = null;
    target.logisticsTv = null;
    target.deliveryModelSnTv = null;
    target.expressNameTv = null;
    target.deliveryCourierNoTv = null;
  }
}
