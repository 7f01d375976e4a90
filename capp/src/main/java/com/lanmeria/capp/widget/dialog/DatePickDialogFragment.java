/*
 * Shows a 24-hour TimePickerDialog preset from the hour and minute in its arguments, and reports
 * the pair the user sets to the hosting activity. The host is cast to DatePickDialogListener in
 * onAttach, so a host without that interface fails there with ClassCastException.
 */
package com.lanmeria.capp.widget.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

/**
 * Picks a duration as hours and minutes (a 24-hour time picker) and hands it to the host activity,
 * which must implement DatePickDialogListener.
 */
public class DatePickDialogFragment extends DialogFragment {
    private static final String HOUR = "hour";
    private static final String MINUTE = "minute";
    private DatePickDialogListener mListener;

    /**
     * For example, newInstance(9, 30) opens the picker at 09:30.
     */
    public static DatePickDialogFragment newInstance(int hour, int minute) {
        DatePickDialogFragment fragment = new DatePickDialogFragment();
        Bundle args = new Bundle();
        args.putInt(HOUR, hour);
        args.putInt(MINUTE, minute);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (DatePickDialogListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The last argument, true, selects 24-hour mode, so hourOfDay arrives in the range 0 to
        // 23.
        return new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Runs only for the set button; cancelling calls nothing on the listener.
                mListener.onPositiveClick(hourOfDay, minute);
            }
        }, getArguments().getInt(HOUR), getArguments().getInt(MINUTE), true);
    }

    public interface DatePickDialogListener {
        void onPositiveClick(int hour, int minute);
    }
}
