/*
 * An EditText that paints, in its bottom-right corner, how many characters are still allowed. The
 * limit comes from the Count_EditText styled attribute when the two-argument constructor is used;
 * otherwise it is 20. init computes the remaining count once. After that, a watcher recomputes it
 * after each edit, and that watcher is registered only while the view is attached to a window.
 * onDraw paints whatever value mCount currently holds.
 */
package com.lanmeria.capp.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanmeria.capp.R;
import com.lanmeria.common.util.SizeUtil;

/**
 * 自定义统计输入框
 */
public class CountEditText extends AppCompatEditText {
    private Paint mPaint;
    private int mCount;
    /**
     * Default limit, kept by the constructors that read no attribute.
     */
    private int mMaxCharCount = 20;

    public CountEditText(Context context) {
        super(context);
        init();
    }

    public CountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Count_EditText);
        // Index 0 is the first entry of the Count_EditText styleable. 20 is used when that
        // attribute is absent.
        mMaxCharCount = a.getInt(0, 20);
        init();
    }

    public CountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {

        // Adding the watcher on attach and removing it on detach keeps exactly one registration
        // per attachment.
        addOnAttachStateChangeListener(listener);

        mPaint = new Paint();//画字笔
        mPaint.setTextSize(SizeUtil.dp2px(14));
        mPaint.setColor(Color.parseColor("#DDDDDD"));

        // For example, a limit of 20 with 5 characters already present starts the count at 15.
        mCount = mMaxCharCount - getText().length();//默认剩余的字符数目
        setMaxEms(mCount);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline sits 20dp left of the right padding edge and 8dp above the bottom padding
        // edge, drawn with the 14dp light-grey paint.
        canvas.drawText(mCount + "", getWidth() - SizeUtil.dp2px(20) - getPaddingRight(), getHeight() - SizeUtil.dp2px(8) - getPaddingBottom(), mPaint);
    }

    /**
     * 添加text监听器
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, 8 characters against a limit of 20 leaves 12.
            mCount = mMaxCharCount - getText().length();//统计剩余的字符数目
        }
    };

    View.OnAttachStateChangeListener listener = new OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            addTextChangedListener(textWatcher);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            removeTextChangedListener(textWatcher);
        }
    };

}
