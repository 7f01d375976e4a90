package com.lanmeria.capp.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * The tips for asking a question. A framework DialogFragment, because the question screen shows it
 * through the activity's framework fragment manager.
 */
public class TipsDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("提问小贴士")
                .setMessage("1.请选择问题类型，并用一句话写清问题作为标题；\n\n"
                        + "2.描述越详细，医生的回答越准确；\n\n"
                        + "3.可以上传照片，帮助医生了解您的情况。")
                .setPositiveButton("我知道了", null)
                .create();
    }
}
