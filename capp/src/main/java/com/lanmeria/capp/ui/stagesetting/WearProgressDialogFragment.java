/*
 * Shows an alert dialog with two number pickers, one for a stock number and one for a day number.
 * When the positive button is pressed, it sends both chosen values to the host. Bounds and
 * starting values are read from the bundle given to newInstance. The host context is cast to
 * Listener in onAttach, before onCreateDialog inflates the layout and sets up the pickers.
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

public class WearProgressDialogFragment extends DialogFragment {
    public static final String MIN_DAY = "minDay";
    public static final String MAX_DAY = "maxDay";
    public static final String DAY_VAULE = "dayVaule";
    public static final String MIN_STOCK = "minStock";
    public static final String MAX_STOCK = "maxStock";
    public static final String STOCK_VAULE = "stockVaule";

    public interface Listener {
        /**
         * Receives the stock value first and the day value second, matching the order of the call
         * in the positive button.
         */
        void onAdjustWearProgress(int stock, int day);
    }

    /**
     * Taken from the host context in onAttach. A host that does not implement Listener makes that
     * cast throw ClassCastException.
     */
    private Listener mListener;
    private Bundle mBundle;
    private NumberPicker mNpStock;
    private NumberPicker mNpDay;
    private int mMinStock;
    private int mMaxStock;
    private int mStockVaule;
    private int mMinDay;
    private int mMaxDay;
    private int mDayVaule;
    /**
     * The bundle is stored as fragment arguments, so the bounds are still there when the framework
     * re-creates the dialog.
     */
    public static WearProgressDialogFragment newInstance(Bundle bundle){
        WearProgressDialogFragment fragment = new WearProgressDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mBundle = getArguments();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = inflater.inflate(R.layout.dialog_wear_progress, null);
        initView(view);
        builder.setView(view);
        builder.setTitle("调整为");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Both pickers are read only when the button is pressed, so the host receives the
                // values shown at that moment.
                mListener.onAdjustWearProgress(mNpStock.getValue(), mNpDay.getValue());
            }
        });
        // With no listener, cancelling just closes the dialog and the host is never told.
        builder.setNegativeButton("取消", null);
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (Listener)context;
    }

    private void initView(View view) {
        mNpStock = view.findViewById(R.id.npStock);
        mNpDay = view.findViewById(R.id.npDay);

        // Both pickers get their minimum and maximum before any value is set, so each starting
        // value goes into a range that is already final. Min keys default to 1 and the other keys
        // to 0 when absent. Example: MIN_STOCK absent, MAX_STOCK 30 and STOCK_VAULE 12 give a
        // 1..30 stock picker on 12.
        mNpStock.setMinValue(mBundle.getInt(MIN_STOCK, 1));
        mNpStock.setMaxValue(mBundle.getInt(MAX_STOCK));
        mNpDay.setMinValue(mBundle.getInt(MIN_DAY, 1));
        mNpDay.setMaxValue(mBundle.getInt(MAX_DAY));

        mNpStock.setValue(mBundle.getInt(STOCK_VAULE));
        mNpDay.setValue(mBundle.getInt(DAY_VAULE));

    }
}
