/*
 * Confirmation step before deleting an account. An AlertDialog warns that the account data will be
 * cleared and cannot be restored, and offers cancel and confirm buttons. Cancel dismisses the
 * fragment; confirm only forwards to the Listener given through setListener, leaving what follows
 * to the caller.
 */
package com.lanmeria.capp.ui.person;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class DeleteAccountDialog extends DialogFragment {

    /**
     * Must be set through setListener before the user can press confirm. It is a plain field and
     * is not saved with the fragment's state, so a recreated fragment starts with it null.
     */
    public Listener mListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("注销后，账号信息以及相关资料将全部清除无法撤回，您确定要注销账号吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DeleteAccountDialog.this.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Confirm does not dismiss the fragment here; the AlertDialog closes its own
                // dialog after a button click.
                mListener.onSaveBtnClick();
            }
        });

        // Create the AlertDialog object and return it
        return builder.create();
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public interface Listener {
        void onSaveBtnClick();
    }
}
