/*
 * ButterKnife binding for DailyRecordActivity: the constructor looks up the toolbar and
 * hand-record RecyclerView by id and assigns them to the activity's fields, and unbind clears them
 * again. The activity-only constructor searches from the window's decor view, so the content view
 * must already be set.
 */
package com.lanmeria.capp.ui.dailyrecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;

public class DailyRecordActivity_ViewBinding implements Unbinder {
    private DailyRecordActivity target;

    public DailyRecordActivity_ViewBinding(DailyRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DailyRecordActivity_ViewBinding(DailyRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given type.
        target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'commonToolBar'", CommonToolBar.class);
        target.mRecyclerHand = Utils.findRequiredViewAsType(source, R.id.recyclerHand, "field 'mRecyclerHand'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        DailyRecordActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolBar = null;
        target.mRecyclerHand = null;
    }
}
