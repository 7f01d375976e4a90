package com.lanmeria.capp.util;

import android.view.View;

/**
 * A click listener that ignores the second tap of a quick double tap.
 */
public abstract class DoubleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (!DoubleClickUtils.isDoubleClick()) {
            onClick();
        }
    }

    protected abstract void onClick();
}
