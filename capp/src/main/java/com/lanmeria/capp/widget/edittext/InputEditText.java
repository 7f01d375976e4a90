/*
 * A text field with a clear button, inflated from view_lanmeria_edittext, that reports every edit
 * to an optional EditTextLinstener with the new length and text. The constructor inflates first
 * and only then attaches the watcher and the click handler to the views it found. The clear button
 * is invisible while the field is empty and visible otherwise. Tapping it empties the field, which
 * fires the same callback with size 0. setStyle switches to a smaller page look, and getEdit
 * exposes the inner EditText for anything the wrapper methods do not cover.
 */
package com.lanmeria.capp.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanmeria.capp.R;
import com.lanmeria.common.util.SizeUtil;

public class InputEditText extends LinearLayout {

    private ImageView delImg;
    private EditText inputEdit;

    private EditTextLinstener linstener;
    /**
     * Values for setStyle. Only STYLE_PAGE changes anything.
     */
    public static final int STYLE_LOGIN = 0;
    public static final int STYLE_PAGE = 1;

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initLinstener();
    }

    /**
     * Can be set at any time. Edits made before it is set are not reported, and passing null stops
     * reporting.
     */
    public void setLinstener(EditTextLinstener linstener) {
        this.linstener = linstener;
    }

    private void init() {
        LayoutInflater inflate = LayoutInflater.from(getContext());
        View view = inflate.inflate(R.layout.view_lanmeria_edittext, this, true);

        this.inputEdit = view.findViewById(R.id.tel_input_edt);
        this.delImg = view.findViewById(R.id.del_img);
    }

    private void initLinstener() {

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
                    // INVISIBLE keeps the button's space, so the field's width stays fixed as text
                    // appears and disappears.
                    delImg.setVisibility(INVISIBLE);
                } else {
                    delImg.setVisibility(VISIBLE);
                }

                if (null != linstener) {
                    // Called for every change, including setContent and the clear button.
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

    public void setHint(String hint) {
        this.inputEdit.setHint(hint);
    }

    public void setInputType(int type) {
        this.inputEdit.setInputType(type);
    }

    public void setTextSize(int size) {
        // The value is in scaled pixels, the default unit of TextView.setTextSize.
        this.inputEdit.setTextSize(size);
    }

    public void setStyle(int style) {
        // STYLE_PAGE sets 14sp text and a 14dp square clear button. STYLE_LOGIN and any other
        // value change nothing. The cast relies on the clear button's parent in the inflated
        // layout being a LinearLayout.
        if (style == STYLE_PAGE) {
            this.inputEdit.setTextSize(14);
            LayoutParams layoutParams = (LayoutParams) delImg.getLayoutParams();
            layoutParams.width = SizeUtil.dp2px(14);
            layoutParams.height = SizeUtil.dp2px(14);
            delImg.setLayoutParams(layoutParams);
        }

    }


    public String getContent() {
        if (inputEdit != null) {
            return this.inputEdit.getText().toString();
        }
        return "";
    }

    public void setContent(String content) {
        this.inputEdit.setText(content);
    }

    public EditText getEdit(){
        return this.inputEdit;
    }

}
