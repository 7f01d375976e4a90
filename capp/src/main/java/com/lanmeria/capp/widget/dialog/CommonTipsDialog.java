/*
 * Shows a one-button alert whose title and message travel in the fragment's arguments: newInstance
 * stores them under fixed keys and onCreateDialog reads them back, so the dialog must be created
 * through newInstance.
 */
package com.lanmeria.capp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A tips text with a title and a close button.
 */
public class CommonTipsDialog extends DialogFragment {
    private static final String TITLE = "title";
    private static final String CONTENT = "content";

    public static CommonTipsDialog newInstance(String title, String content) {
        CommonTipsDialog dialog = new CommonTipsDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on the button still closes the dialog, since AlertDialog buttons dismiss
        // it by default.
        return new AlertDialog.Builder(getContext())
                .setTitle(getArguments().getString(TITLE))
                .setMessage(getArguments().getString(CONTENT))
                .setPositiveButton("我知道了", null)
                .create();
    }
}
