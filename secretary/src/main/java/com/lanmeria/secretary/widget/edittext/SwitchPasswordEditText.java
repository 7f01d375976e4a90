/*
 * Password field that combines a clear icon, an eye toggle and an optional EditTextLinstener. init
 * inflates the layout and wires the eye toggle, which flips isShow and switches the input type
 * between visible and masked password. initListener then attaches the text watcher, the clear
 * handler and the focus handler, so it must run after init has found the views. The watcher and
 * the focus listener share control of the clear icon's visibility. Each edit reports its length
 * and text to the listener when one is set.
 */
package com.lanmeria.secretary.widget.edittext;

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

import com.lanmeria.secretary.R;
import com.lanmeria.secretary.utils.Strings;

public class SwitchPasswordEditText extends LinearLayout {

    private EditText inputEdit;

    private ImageView delImg;

    private ImageView eyeImg;

    private EditTextLinstener listener;
    /**
     * True while the password is shown as plain characters; it starts false, meaning masked.
     */
    private boolean isShow=false;

    public SwitchPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initListener();
    }
    public void setListener(EditTextLinstener listener){
        this.listener=listener;
    }

    private void init(){
        View view= LayoutInflater.from(getContext()).inflate(R.layout.view_switch_password_edittext,this,true);
        inputEdit=view.findViewById(R.id.tel_input_edt);
        delImg=view.findViewById(R.id.del_img);
        eyeImg=view.findViewById(R.id.eyes_img);

        eyeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShow) {
                    isShow=true;
                    eyeImg.setImageResource(R.mipmap.ic_display);
                    // The visible-password variation shows the characters while keeping a text
                    // keyboard.
                    inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Moves the cursor back to the end of the text after the input type changes.
                    inputEdit.setSelection(inputEdit.getText().length());
                } else {
                    isShow=false;
                    eyeImg.setImageResource(R.mipmap.ic_hide);
                    inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    inputEdit.setSelection(inputEdit.getText().length());
                }
            }
        });
    }



    private void initListener(){
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear icon; otherwise the icon is shown even without focus,
                // for example after setContent.
                if (s!=null&&s.length()==0){
                    delImg.setVisibility(INVISIBLE);
                }else {
                    delImg.setVisibility(VISIBLE);
                }
                if (listener!=null) {
                    // The listener receives every change, including the empty one produced by the
                    // clear icon.
                    listener.onInput(s.length(), s.toString());
                }
            }
        });

        delImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the watcher, so the icon hides and the listener gets 0 and an empty
                // string.
                inputEdit.setText("");
            }
        });

        inputEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // On focus gain the icon returns only if text remains; an empty field keeps it
                    // hidden.
                    if (inputEdit.getText().length()!=0){
                        delImg.setVisibility(VISIBLE);
                    }
                    SwitchPasswordEditText.this.requestFocus();
                    // Mirrors the inner field's focus as this container's selected state; the
                    // state is cleared below when focus is lost.
                    SwitchPasswordEditText.this.setSelected(true);
                }else {
                    delImg.setVisibility(INVISIBLE);
                    SwitchPasswordEditText.this.setSelected(false);
                }
            }
        });
    }

    public void setHint(String hint){
        inputEdit.setHint(hint);
    }

    /**
     * Sets the type directly without changing isShow, so the next eye tap still picks its mode
     * from isShow.
     */
    public void setInputType(int type){
        inputEdit.setInputType(type);
    }

    /**
     * The size is in sp, the unit that TextView.setTextSize(float) uses.
     */
    public void setTextSize(int size){
        inputEdit.setTextSize(size);
    }


    /**
     * Returns an empty string rather than null when the EditText was not found.
     */
    public String getContent(){
        if (inputEdit!=null){
            return inputEdit.getText().toString();
        }
        return "";
    }

    /**
     * Setting the text fires the watcher, so the icon and the listener update. Non-null, non-empty
     * content also moves focus into the field.
     */
    public void setContent(String content){
        inputEdit.setText(content);
        if (!Strings.isNullOrEmpty(content)){
            inputEdit.requestFocus();
        }
    }

    public EditText getEdit(){
        return inputEdit;
    }


}
