/*
 * A password field with a show/hide toggle and a clear button, inflated from
 * view_password_edittext. The field starts masked. isShow tracks the current mode, and each tap on
 * the eye icon flips it, swapping both the icon and the input type between masked and visible
 * password. A watcher hides the clear button while the field is empty and forwards each change's
 * length and text to an optional EditTextLinstener. Tapping clear empties the field, which
 * triggers that watcher too.
 */
package com.lanmeria.capp.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanmeria.capp.R;

public class PasswordEditText extends LinearLayout {

    private ImageView delImg;
    private ImageView eyeImg;
    private EditText inputEdit;

    /**
     * false means masked. It must stay in step with the icon and input type set in init and in the
     * toggle.
     */
    private boolean isShow = false;

    private EditTextLinstener linstener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public void setLinstener(EditTextLinstener linstener) {
        this.linstener = linstener;
    }

    private void init() {
        LayoutInflater inflate = LayoutInflater.from(getContext());
        View view = inflate.inflate(R.layout.view_password_edittext, this, true);

        this.inputEdit = view.findViewById(R.id.password_input_edt);
        this.eyeImg = view.findViewById(R.id.eyes_img);
        this.delImg = view.findViewById(R.id.del_img);

        // Sets the starting state to masked, matching isShow being false and the ic_hide icon.
        this.inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        this.eyeImg.setImageResource(R.mipmap.ic_hide);
        this.eyeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShow) { //显示密码文字
                    isShow = true;

                    eyeImg.setImageResource(R.mipmap.ic_display);
                    inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Puts the cursor back at the end after the input type change, so typing
                    // continues after the last character.
                    inputEdit.setSelection(inputEdit.getText().length());
                } else { //隐藏密码文字
                    isShow = false;

                    eyeImg.setImageResource(R.mipmap.ic_hide);
                    inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Same cursor placement as above, applied when switching back to masked.
                    inputEdit.setSelection(inputEdit.getText().length());
                }
            }
        });

        this.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s && s.length() == 0) {
                    // INVISIBLE keeps the button's space, so the field width does not jump.
                    delImg.setVisibility(INVISIBLE);
                } else {
                    delImg.setVisibility(VISIBLE);
                }

                if (null != linstener) {
                    // Reported for every change, including the clear button emptying the field.
                    linstener.onInput(s.length(), s.toString());
                }
            }
        });

        this.delImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputEdit.setText("");
            }
        });
    }

    /**
     * Returns an empty string instead of null if the field was not found.
     */
    public String getContent() {
        if (inputEdit != null) {
            return this.inputEdit.getText().toString();
        }
        return "";
    }

}
