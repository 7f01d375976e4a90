/*
 * A verification code field paired with a TextView that shows either a fetch-code prompt, a
 * countdown or a retry prompt. No timer runs here. The countdown appears only through calls to
 * startTimerStatus, then setText with the seconds left, then reStartTimerStatus. Taps on the
 * TextView go to an optional VerifyCodeRestartListener, and edits to the code are reported through
 * an optional EditTextLinstener with the new length and text.
 */
package com.lanmeria.capp.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmeria.capp.R;

public class VerifyCodeEditText extends LinearLayout {

    private EditText inputEdit;
    private TextView timeTv;

    private EditTextLinstener linstener;
    private VerifyCodeRestartListener listener;

    /**
     * Kept so the status methods can resolve colours.
     */
    private Context context;

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater inflate = LayoutInflater.from(getContext());
        View view = inflate.inflate(R.layout.view_verify_code_edittext, this, true);

        this.inputEdit = view.findViewById(R.id.verify_code_input_edt);
        this.timeTv = view.findViewById(R.id.time_textview);

        this.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called on every edit, with no length check. Callers decide when the code is
                // complete.
                if (null != linstener) {
                    linstener.onInput(s.length(), s.toString());
                }
            }
        });

        // A disabled view does not deliver clicks. While startTimerStatus or
        // showTimerStatus(false) is in effect, taps never reach the listener.
        this.timeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.restart();
                }
            }
        });
    }

    public void setLinstener(EditTextLinstener linstener) {
        this.linstener = linstener;
    }

    /**
     * true shows the fetch prompt enabled, in the theme colours. false shows the same prompt
     * greyed out and disabled.
     */
    public void showTimerStatus(boolean isStartTime) {
        if (isStartTime) {
            this.timeTv.setText("获取验证码");
            this.timeTv.setBackgroundResource(R.drawable.shape_textview_theme_background);
            this.timeTv.setTextColor(context.getResources().getColor(R.color.blue_theme));
            this.timeTv.setEnabled(true);
        } else {
            this.timeTv.setText("获取验证码");
            this.timeTv.setBackgroundResource(R.drawable.shape_textview_background);
            this.timeTv.setTextColor(context.getResources().getColor(R.color.text_gray));
            this.timeTv.setEnabled(false);
        }
    }

    /**
     * Greys out and disables the TextView without changing its text. setText then shows the
     * countdown.
     */
    public void startTimerStatus() {
        this.timeTv.setBackgroundResource(R.drawable.shape_textview_background);
        this.timeTv.setTextColor(context.getResources().getColor(R.color.text_gray));
        this.timeTv.setEnabled(false);
    }

    public void reStartTimerStatus() {
        // Same enabled theme look as showTimerStatus(true), but with the retry prompt text.
        this.timeTv.setText("重新获取");
        this.timeTv.setBackgroundResource(R.drawable.shape_textview_theme_background);
        this.timeTv.setTextColor(context.getResources().getColor(R.color.blue_theme));
        this.timeTv.setEnabled(true);
    }

    /**
     * For example, 45 is shown as 45s.
     */
    public void setText(long second){
        this.timeTv.setText(second + "s");
    }

    public void setReStartListener(VerifyCodeRestartListener listener) {
        this.listener = listener;
    }

    public String getContent() {
        if (inputEdit != null) {
            return this.inputEdit.getText().toString();
        }
        return "";
    }

}
