/*
 * newInstance keeps every value in the argument Bundle rather than in fields, so onCreateDialog
 * can build the same dialog again after the fragment is recreated. onAttach binds mListener to the
 * host before the dialog is built. One shared button listener forwards the stored id together with
 * the button that was pressed.
 */
package com.lanmeria.capp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A confirm dialog with a title, a message and two buttons. Both buttons report to the host
 * activity's ClickListener with the dialog id, so one host tells its dialogs apart; the host must
 * implement it, or onAttach fails with a ClassCastException.
 */
public class CommonAlertDialogFragment extends DialogFragment {
    /**
     * Keys into the argument Bundle written by newInstance.
     */
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String POSITIVE_STR = "positiveStr";
    public static final String NEGATIVE_STR = "negativeStr";
    public static final String ID = "id";
    private ClickListener mListener;

    public static CommonAlertDialogFragment newInstance(int id, String title, String content, String positiveStr, String negativeStr) {
        CommonAlertDialogFragment fragment = new CommonAlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        args.putString(POSITIVE_STR, positiveStr);
        args.putString(NEGATIVE_STR, negativeStr);
        args.putInt(ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The arguments come from newInstance; a fragment made any other way has no arguments, and
        // this line throws.
        final int id = bundle.getInt(ID);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, so the host can
                // tell the two buttons apart.
                mListener.onClick(id, dialog, which);
            }
        };
        return new AlertDialog.Builder(getContext())
                .setTitle(bundle.getString(TITLE))
                .setMessage(bundle.getString(CONTENT))
                .setPositiveButton(bundle.getString(POSITIVE_STR), listener)
                .setNegativeButton(bundle.getString(NEGATIVE_STR), listener)
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs on attach, so a host without ClickListener fails as soon as the dialog is
        // added, not when a button is pressed.
        mListener = (ClickListener) context;
    }

    public interface ClickListener {
        void onClick(int id, DialogInterface dialog, int which);
    }
}
