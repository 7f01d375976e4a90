/*
 * Password field with an eye icon that toggles the input between masked and visible. isShow holds
 * the current mode. Each tap flips it, swaps the icon image and reapplies the matching input type.
 * There is no text watcher or callback, so callers read and set the text through getContent,
 * setContent and getEdit.
 */
package com.lanmeria.secretary.widget.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanmeria.secretary.R;
import com.lanmeria.secretary.utils.Strings;

public class PasswordEditText extends LinearLayout {
    private EditText inputEdit;

    private ImageView eyeImg;

    /**
     * False means the text is masked; the field starts in this state.
     */
    private boolean isShow=false;


    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        View view= LayoutInflater.from(getContext()).inflate(R.layout.view_password_edittext,this,true);
        inputEdit=view.findViewById(R.id.tel_input_edt);
        eyeImg=view.findViewById(R.id.eyes_img);

        eyeImg.setOnClickListener((view1)->{
            if (!isShow) {
                isShow=true;
                eyeImg.setImageResource(R.mipmap.ic_display);
                inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Puts the cursor back at the end of the text after the input type changes.
                inputEdit.setSelection(inputEdit.getText().length());
            } else {
                isShow=false;
                eyeImg.setImageResource(R.mipmap.ic_hide);
                inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Same cursor step for the switch back to masked input.
                inputEdit.setSelection(inputEdit.getText().length());
            }
        });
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
     * Non-null, non-empty content also pulls focus into the field.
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
