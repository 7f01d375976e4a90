/*
 * Fills the numTv, dayTv and timeTv fields of a SubstandardHolder from its item view and nulls
 * them again on unbind. The holder reaches it through ButterKnife.bind in its constructor.
 */
package com.lanmeria.capp.ui.diary.dapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;

public class DiarySubstandardAdapter$SubstandardHolder_ViewBinding implements Unbinder {
  private DiarySubstandardAdapter.SubstandardHolder target;

  public DiarySubstandardAdapter$SubstandardHolder_ViewBinding(
      DiarySubstandardAdapter.SubstandardHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found is not a TextView.
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_textview, "field 'numTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_textview, "field 'dayTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the field can be cleared before the views are released. A
    // second unbind then sees null and throws.
    DiarySubstandardAdapter.SubstandardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv = null;
    target.dayTv = null;
    target.timeTv = null;
  }
}
