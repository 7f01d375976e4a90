package com.lanmeria.capp.ui.training.adapter;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The review of the chosen contents, grouped by type, in the rows of PlanSettingOneAdapter. The
 * review screens expand every group and set no click listener.
 */
public class PlanSettingTwoAdapter extends PlanSettingOneAdapter {

    public PlanSettingTwoAdapter(Context context, List<MultiItemEntity> data) {
        super(context, data);
    }
}
