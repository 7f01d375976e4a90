/*
 * A block with a title and an EditText, inflated from layout_big_edittext. It remembers the last
 * title set, so getTitle returns it without reading the view. Text, hint, input type and enabled
 * state are passed straight through to the EditText.
 */
package com.lanmeria.capp.widget.edittext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmeria.capp.R;

public class LanmeriaBigEditText extends LinearLayout {

    private TextView titleTv;
    private EditText inputEdt;

    private String title;
    private boolean isRequired = false;

    public LanmeriaBigEditText(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        LayoutInflater inflate = LayoutInflater.from(getContext());
        View view = inflate.inflate(R.layout.layout_big_edittext, this, true);

        this.titleTv = view.findViewById(R.id.tv_edit_title);
        this.inputEdt = view.findViewById(R.id.edt_edit_input);
    }

    /**
     * The title is stored only when the view was found, so otherwise getTitle keeps returning
     * null.
     */
    public void setTitle(String title){
        if (this.titleTv != null) {
            this.titleTv.setText(title);
            this.title = title;
        }
    }

    public String getTitle(){
        return this.title;
    }

    public void setResultText(String content){
        if (inputEdt != null) {
            inputEdt.setText(content);
        }
    }

    public String getResultText(){
        return inputEdt.getText().toString();
    }

    public void setEditHint(String hint){
        inputEdt.setHint(hint);
    }

    public boolean getShowLabel(){
        return this.isRequired;
    }

    public void setInputType(int type){
        this.inputEdt.setInputType(type);
    }

    /**
     * Passes the flag to setEnabled. false stops editing.
     */
    public void setEnable(boolean hasFocus){
        this.inputEdt.setEnabled(hasFocus);
    }
}
