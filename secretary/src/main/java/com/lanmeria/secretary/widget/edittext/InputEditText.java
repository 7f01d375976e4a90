/*
 * Compound input field that inflates a layout holding an EditText and a clear icon and wires the
 * two together. init must run before initLinstener, because the listeners attach to the views that
 * init looks up. Two handlers share control of the clear icon's visibility. The text watcher shows
 * it for any non-empty text and hides it when the text is empty. The focus listener hides it when
 * focus leaves and shows it again on focus gain if text remains. Each edit also passes its length
 * and text to the optional EditTextLinstener.
 */
package com.lanmeria.secretary.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanmeria.secretary.R;
import com.lanmeria.secretary.utils.DensityUtilKt;
import com.lanmeria.secretary.utils.Strings;

public class InputEditText extends LinearLayout {

    public static final int STYLE_LOGIN=0;//默认输入样式

    /**
     * Only this value changes anything in setStyle; any other value leaves the inflated layout's
     * sizes as they are.
     */
    public static final int STYLE_PAGE=1;

    private EditText inputEdit;

    private ImageView delImg;

    private EditTextLinstener linstener;

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initLinstener();
    }

    public void setListener(EditTextLinstener linstener){
        this.linstener=linstener;
    }

    private void init(){
        View view= LayoutInflater.from(getContext()).inflate(R.layout.view_lanmeria_edittext,this,true);
        inputEdit=view.findViewById(R.id.tel_input_edt);
        delImg=view.findViewById(R.id.del_img);
    }

    private void initLinstener(){
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear icon; any other text shows it, even if the field has
                // no focus, for example after setContent.
                if (s!=null&&s.length()==0){
                    delImg.setVisibility(INVISIBLE);
                }else {
                    delImg.setVisibility(VISIBLE);
                }
                // The listener may be unset, in which case edits only update the icon.
                if (linstener!=null) {
                    linstener.onInput(s.length(), s.toString());
                }
            }
        });

        delImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the watcher above, which hides the icon and reports length
                // 0 with an empty string.
                inputEdit.setText("");
            }
        });

        inputEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    if (inputEdit.getText().length()!=0){
                        delImg.setVisibility(VISIBLE);
                    }
                    // Mirrors the inner field's focus as the selected state of this container; the
                    // selected state is cleared again on focus loss.
                    InputEditText.this.requestFocus();
                    InputEditText.this.setSelected(true);
                }else {
                    delImg.setVisibility(INVISIBLE);
                    InputEditText.this.setSelected(false);
                }
            }
        });
    }

    public void setHint(String hint){
        inputEdit.setHint(hint);
    }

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
     * STYLE_PAGE sets the text to 14 sp and makes the clear icon 14 dp square. The cast requires
     * delImg's parent to use LinearLayout.LayoutParams.
     */
    public void setStyle(int style){
        if (style==STYLE_PAGE){
            inputEdit.setTextSize(14);
            LayoutParams params= (LayoutParams) delImg.getLayoutParams();
            params.width= DensityUtilKt.dp2Px(getContext(),14);
            params.height= DensityUtilKt.dp2Px(getContext(),14);
            delImg.setLayoutParams(params);

        }
    }

    /**
     * Returns an empty string rather than null when the EditText was not found in the layout.
     */
    public String getContent(){
        if (inputEdit!=null){
            return inputEdit.getText().toString();
        }
        return "";
    }

    /**
     * Setting the text fires the watcher, so the listener sees the new content. Non-null,
     * non-empty content also moves focus into the field.
     */
    public void setContent(String content){
        inputEdit.setText(content);
        if (!Strings.isNullOrEmpty(content)){
            inputEdit.requestFocus();
        }
    }

    /**
     * Exposes the inner EditText for settings this class does not wrap.
     */
    public EditText getEdit(){
        return inputEdit;
    }
}
