/*
 * Dialog fragment shown after an account deletion request has been accepted. It builds an
 * AlertDialog saying the user will be contacted within 15 working days, with a single close button
 * that dismisses the fragment. It returns no result and calls no listener.
 */
package com.lanmeria.capp.ui.person;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class DeleteAccountConfirmDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("我们已经收到您的申请，将在15个工作日内联系您，请保持联系方式的畅通以及时收到我们的来电，感谢");

        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Dismissing through the fragment removes the fragment together with its dialog.
                DeleteAccountConfirmDialog.this.dismiss();
            }
        });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
