/*
 * One TextWatcher shared by both fields checks both after each edit and passes the result to the
 * listener given at construction. The listener hears nothing until the first edit after init.
 */
package com.lanmeria.capp.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches two fields and reports, on every change of either, whether both hold text.
 */
public class EditTextUtil {
    private final EditTextCheckListener mListener;

    public EditTextUtil(EditTextCheckListener listener) {
        mListener = listener;
    }

    /**
     * Calling this again adds a further watcher, so the listener is called once more per edit.
     */
    public void init(final EditText first, final EditText second) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // E.g. "a" and "" give false; "a" and "b" give true. Empty means null or length 0.
                mListener.onComplete(!TextUtils.isEmpty(first.getText()) && !TextUtils.isEmpty(second.getText()));
            }
        };
        first.addTextChangedListener(watcher);
        second.addTextChangedListener(watcher);
    }

    public interface EditTextCheckListener {
        void onComplete(boolean bCanLogin);
    }
}
