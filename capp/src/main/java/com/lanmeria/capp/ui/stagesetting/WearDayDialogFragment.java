/*
 * Shows an alert dialog with one number picker, so the user can pick a wear-day count, and reports
 * the chosen value to the host. The range and starting value come from the argument bundle given
 * to newInstance. onAttach takes the host context as the Listener before onCreateDialog builds the
 * view. Only the positive button calls back.
 */
package com.lanmeria.capp.ui.stagesetting;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanmeria.capp.R;

public class WearDayDialogFragment extends DialogFragment {
    public static final String MIN_DAY = "minDay";
    public static final String MAX_DAY = "maxDay";
    public static final String DAY_VAULE = "dayVaule";
    public static final String MIN_STOCK = "minStock";
    public static final String MAX_STOCK = "maxStock";
    public static final String STOCK_VAULE = "stockVaule";

    public interface Listener {
        void onAdjustWearDay(DialogFragment dialogFragment, int wearDay);
    }

    /**
     * Set from the host context in onAttach and read by the positive button. The host must
     * implement Listener, or the cast in onAttach throws ClassCastException.
     */
    private Listener mListener;
    private Bundle mBundle;
    private NumberPicker mNpDay;
    /**
     * The bundle becomes the fragment arguments, which the framework keeps when it re-creates the
     * fragment, so the range survives re-creation.
     */
    public static WearDayDialogFragment newInstance(Bundle bundle) {
        WearDayDialogFragment fragment = new WearDayDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mBundle = getArguments();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Inflated with no parent, since setView hands the view to the dialog.
        View view = inflater.inflate(R.layout.dialog_wear_day, null);
        initView(view);
        builder.setView(view);
        builder.setTitle(getTitle());
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The picker is read at click time, so the reported value is whatever the wheel
                // shows when the button is pressed.
                mListener.onAdjustWearDay(WearDayDialogFragment.this, mNpDay.getValue());
            }
        });
        // A null listener means this button only dismisses the dialog, without calling the host.
        builder.setNegativeButton("取消", null);
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (Listener)context;
    }

    private void initView(View view) {
        mNpDay = view.findViewById(R.id.npDay);
        // The minimum defaults to 1 when MIN_DAY is absent, while MAX_DAY and DAY_VAULE default to
        // 0, so callers supply them. Bounds are set before the value. Example: MAX_DAY 14 and
        // DAY_VAULE 10 give a 1..14 picker showing 10.
        mNpDay.setMinValue(mBundle.getInt(MIN_DAY, 1));
        mNpDay.setMaxValue(mBundle.getInt(MAX_DAY));
        mNpDay.setValue(mBundle.getInt(DAY_VAULE));
    }

    /**
     * Subclasses can override this to change the dialog title, while keeping the same picker and
     * callback.
     */
    protected String getTitle() {
        return "调整当前牙套的佩戴天数";
    }
}
