/*
 * Shows a modal dialog with one text field, prefilled from the fragment arguments, and passes the
 * entered text to the hosting activity. newInstance stores the default text in the arguments, and
 * onCreateDialog reads it back, takes the host as the listener and builds the AlertDialog. The
 * host activity must implement InputdialogListener by the time the dialog is created.
 */
package com.lanmeria.capp.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanmeria.capp.R;

public class InputDialogFragment extends DialogFragment {
    /**
     * Argument key under which newInstance stores the prefill text and onCreateDialog reads it.
     */
    public static final String DEFAULT_TEXT = "defaultText";
    private InputdialogListener mListener;
    private EditText mEditText;
    private String mDefaultText;

    public interface InputdialogListener {
        void onPositiveClick(String value);
    }

    public static InputDialogFragment newInstance(String defaultText) {
        Bundle bundle = new Bundle();
        bundle.putString(DEFAULT_TEXT, defaultText);
        InputDialogFragment inputDialogFragment = new InputDialogFragment();
        inputDialogFragment.setArguments(bundle);
        return inputDialogFragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host activity is also the receiver of the entered text, and a host that is not an
        // InputdialogListener is finished.
        if(getActivity() instanceof InputdialogListener) {
            mListener = (InputdialogListener) getActivity();
        } else {
            getActivity().finish();
        }

        mDefaultText = getArguments().getString(DEFAULT_TEXT);

        View inputView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_input, null);
        mEditText = inputView.findViewById(R.id.editText);
        mEditText.setText(mDefaultText);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_FullScreen);
        builder.setTitle("请输入印模套装编号");

        builder.setView(inputView);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Empty input sends nothing to the listener, but the dialog still closes because
                // AlertDialog buttons dismiss on click.
                if(!TextUtils.isEmpty(mEditText.getText().toString())) {
                    mListener.onPositiveClick(mEditText.getText().toString());
                }
            }
        });

        builder.setNegativeButton("取消", null);
        return builder.create();
    }
}
