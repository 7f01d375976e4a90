/*
 * Binds the six view fields of a WorkFlowAdapter.WorkFlowViewHolder to the views with matching ids
 * in the row, and clears them on unbind. The constructor does every lookup at once. Unbind may run
 * only once, since it nulls its own target first.
 */
package com.lanmeria.capp.ui.workflow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class WorkFlowAdapter$WorkFlowViewHolder_ViewBinding implements Unbinder {
  private WorkFlowAdapter.WorkFlowViewHolder target;

  public WorkFlowAdapter$WorkFlowViewHolder_ViewBinding(WorkFlowAdapter.WorkFlowViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from the inflated row, so every layout that
    // builds this holder must contain all six ids.
    target.progressLine = Utils.findRequiredView(source, R.id.progress_line, "field 'progressLine'");
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTv'", TextView.class);
    target.flowImg = Utils.findRequiredViewAsType(source, R.id.flowIcon_img, "field 'flowImg'", ImageView.class);
    target.controlTv = Utils.findRequiredViewAsType(source, R.id.control_textview, "field 'controlTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkFlowAdapter.WorkFlowViewHolder target = this.target;
    // A null target means unbind already ran, and a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLine = null;
    target.statusTv = null;
    target.flowImg = null;
    target.controlTv = null;
    target.timeTv = null;
    target.contentTv = null;
  }
}
