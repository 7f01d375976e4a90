/*
 * Adjusts the wear days for later aligners by inheriting all behaviour from WearDayDialogFragment
 * and supplying only a fixed title through getTitle; newInstance attaches the given Bundle as
 * arguments, and Listener declares the callback that reports the chosen wear-day count.
 */
package com.lanmeria.capp.ui.stagesetting;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class NextWearDayDialogFragment extends WearDayDialogFragment {
    public static NextWearDayDialogFragment newInstance(Bundle args) {
        NextWearDayDialogFragment fragment = new NextWearDayDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return "调整后续牙套的佩戴天数";
    }

    public interface Listener {
        void onAdjustWearDay(DialogFragment dialog, int wearDay);
    }
}
