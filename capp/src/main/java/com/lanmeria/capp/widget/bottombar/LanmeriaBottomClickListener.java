package com.lanmeria.capp.widget.bottombar;

/**
 * Called when the user taps a tab of LanmeriaBottomBar other than the selected one.
 */
public interface LanmeriaBottomClickListener {
    void buttonClick(int position);
}
