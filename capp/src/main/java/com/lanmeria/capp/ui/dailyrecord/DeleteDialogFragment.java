/*
 * Confirmation dialog for deleting a hand record. The host activity is taken as the Listener in
 * onAttach, and the delete button calls its onDeleteClick, while the cancel button has no listener
 * and only dismisses.
 */
package com.lanmeria.capp.ui.dailyrecord;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class DeleteDialogFragment extends DialogFragment {

    public interface Listener {
        void onDeleteClick();
    }

    public Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement Listener, or this cast throws ClassCastException; it
        // is taken again on each attach, so a recreated dialog reaches the new host.
        mListener = (Listener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("确认删除");
        builder.setMessage("是否删除此条手账？");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListener.onDeleteClick();
            }
        });
        return builder.create();
    }
}
