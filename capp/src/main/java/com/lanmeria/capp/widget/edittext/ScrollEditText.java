package com.lanmeria.capp.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import com.lanmeria.capp.widget.ScollViewNumEditText;

/**
 * The question description field: scrolls its own text inside the page's ScrollView.
 */
public class ScrollEditText extends ScollViewNumEditText {

    public ScrollEditText(Context context) {
        super(context);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
