/*
 * Connects a HomePageAdapter.HomePageHolder to the views of one inflated row: the constructor
 * looks up six views by id in the source view and stores each in the holder's package-private
 * fields, and unbind reverses this by nulling them. Keeping the target in a field lets unbind run
 * once and throw on a second call.
 */
package com.lanmeria.capp.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class HomePageAdapter$HomePageHolder_ViewBinding implements Unbinder {
  private HomePageAdapter.HomePageHolder target;

  public HomePageAdapter$HomePageHolder_ViewBinding(HomePageAdapter.HomePageHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the named
    // class, so the layout and these fields must change together.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTv'", TextView.class);
    target.deliveryModelSn = Utils.findRequiredViewAsType(source, R.id.delivery_model_sn_textview, "field 'deliveryModelSn'", TextView.class);
    target.expressName = Utils.findRequiredViewAsType(source, R.id.express_name_textview, "field 'expressName'", TextView.class);
    target.deliveryCourierNo = Utils.findRequiredViewAsType(source, R.id.delivery_courier_no_textview, "field 'deliveryCourierNo'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageAdapter.HomePageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.nameTv = null;
    target.statusTv = null;
    target.deliveryModelSn = null;
    target.expressName = null;
    target.deliveryCourierNo = null;
  }
}
