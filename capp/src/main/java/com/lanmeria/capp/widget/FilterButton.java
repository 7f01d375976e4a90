package com.lanmeria.capp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A sort button: its label (android:text) followed by an arrow for the sort order. FilterManager
 * moves it between the statuses.
 */
public class FilterButton extends AppCompatTextView {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_DESC = 1;
    public static final int STATUS_ASC = 2;

    private final CharSequence mLabel;
    private int mStatus = STATUS_NONE;

    public FilterButton(Context context) {
        this(context, null);
    }

    public FilterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLabel = getText();
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
        setText(status == STATUS_DESC ? mLabel + " ↓" : status == STATUS_ASC ? mLabel + " ↑" : mLabel);
        setSelected(status != STATUS_NONE);
    }
}
