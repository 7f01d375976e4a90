package com.lanmeria.capp.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.lanmeria.common.util.SizeUtil;

/**
 * The screens' title bar: a back button on the left, the title in the middle and an optional text
 * or image button on the right. Built in code; white with dark text until transparent() is called.
 */
public class CommonToolBar extends FrameLayout {
    private static final int DARK = 0xFF333333;

    private final TextView mBack;
    private final TextView mTitle;
    private final TextView mRightText;
    private final ImageView mRightImage;

    public CommonToolBar(Context context) {
        this(context, null);
    }

    public CommonToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = SizeUtil.dp2px(48);
        int padding = SizeUtil.dp2px(12);
        mBack = new TextView(context);
        mBack.setText("返回");
        mBack.setGravity(Gravity.CENTER_VERTICAL);
        mBack.setPadding(padding, 0, padding, 0);
        mBack.setVisibility(GONE);
        addView(mBack, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START));
        mTitle = new TextView(context);
        mTitle.setTextSize(17);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setSingleLine();
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));
        mRightText = new TextView(context);
        mRightText.setGravity(Gravity.CENTER_VERTICAL);
        mRightText.setPadding(padding, 0, padding, 0);
        mRightText.setVisibility(GONE);
        addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END));
        mRightImage = new ImageView(context);
        mRightImage.setPadding(padding, 0, padding, 0);
        mRightImage.setVisibility(GONE);
        addView(mRightImage, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END));
        reset();
    }

    /**
     * The back button finishes the activity that holds this bar.
     */
    public void setup(String title, boolean showBack) {
        setup(title, showBack, new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setup(String title, boolean showBack, OnClickListener backListener) {
        mTitle.setText(title);
        mBack.setVisibility(showBack ? VISIBLE : GONE);
        mBack.setOnClickListener(backListener);
    }

    public void setRightText(String text, @ColorRes int color, OnClickListener listener) {
        mRightText.setText(text);
        mRightText.setTextColor(getResources().getColor(color));
        mRightText.setOnClickListener(listener);
        mRightText.setVisibility(VISIBLE);
        mRightImage.setVisibility(GONE);
    }

    public void setRightImage(@DrawableRes int image, OnClickListener listener) {
        mRightImage.setImageResource(image);
        mRightImage.setOnClickListener(listener);
        mRightImage.setVisibility(VISIBLE);
        mRightText.setVisibility(GONE);
    }

    /**
     * Puts an image in place of the back text; the listener replaces the back action.
     */
    public void setLeftImage(@DrawableRes int image, OnClickListener listener) {
        mBack.setText("");
        mBack.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0);
        mBack.setOnClickListener(listener);
        mBack.setVisibility(VISIBLE);
    }

    /**
     * White text on no background, over a header picture.
     */
    public void transparent() {
        setBackgroundColor(Color.TRANSPARENT);
        mBack.setTextColor(Color.WHITE);
        mTitle.setTextColor(Color.WHITE);
    }

    /**
     * The normal look: dark text on white.
     */
    public void reset() {
        setBackgroundColor(Color.WHITE);
        mBack.setTextColor(DARK);
        mTitle.setTextColor(DARK);
    }
}
