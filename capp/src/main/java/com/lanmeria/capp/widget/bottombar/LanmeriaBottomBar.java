/*
 * Builds its tabs in code as equal-weight TextViews in a horizontal row, with an empty
 * equal-weight spacer before the middle index, so the row has five equal slots and the spacer in
 * the centre. currentPosition is the only selection state: setCurrentPosition restyles every tab
 * from it. A tap on a different tab first updates it and then reports the position.
 */
package com.lanmeria.capp.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanmeria.capp.R;
import com.lanmeria.common.util.SizeUtil;

/**
 * MainActivity's bottom bar: four tabs (home, wear, community, my) with a gap in the middle for
 * the publish button that sits above it.
 */
public class LanmeriaBottomBar extends LinearLayout {

    /**
     * The number of titles sets the size of the tabs array and the index of the spacer.
     */
    private static final String[] TITLES = {"首页", "佩戴", "社区", "我的"};

    /**
     * Indexed by tab position, not by child index: the spacer moves tabs 2 and 3 one child further
     * along.
     */
    private final TextView[] tabs = new TextView[TITLES.length];
    private int currentPosition;
    private LanmeriaBottomClickListener listener;

    public LanmeriaBottomBar(Context context) {
        this(context, null);
    }

    public LanmeriaBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            // TITLES.length / 2 is 2, so the children are tab 0, tab 1, spacer, tab 2, tab 3.
            if (i == TITLES.length / 2) {
                // Zero height with weight 1 takes a share of the width but shows nothing.
                addView(new View(context), new LayoutParams(0, 0, 1));
            }
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, SizeUtil.dp2px(12), 0, SizeUtil.dp2px(12));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the selected tab does nothing and reports nothing.
                    if (position != currentPosition) {
                        setCurrentPosition(position);
                        if (listener != null) {
                            listener.buttonClick(position);
                        }
                    }
                }
            });
            tabs[i] = tab;
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Starts with the first tab selected; no listener is set yet.
        setCurrentPosition(0);
    }

    public void setBottomClickListener(LanmeriaBottomClickListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the tab as selected; the listener is not called.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        // There is no range check: a position outside 0 to 3 leaves every tab grey and unselected.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            tabs[i].setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.blue_theme : R.color.text_gray));
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
