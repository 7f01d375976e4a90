/*
 * Wraps a TabLayout that it creates itself. Each tab is a custom TextView with its own
 * ColorStateList for selected and normal text, and it keeps its indicator colour in the view's
 * tag. A listener added once in the constructor reads that tag when a tab is selected and
 * recolours the shared indicator, so each tab shows its own underline colour. getTabLayout gives
 * callers the inner layout for anything not wrapped here.
 */
package com.lanmeria.capp.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A Material TabLayout whose tabs are added one by one with their own colours. Up to three tabs
 * share the width; more scroll.
 */
public class MyTabLayout extends FrameLayout {
    private final TabLayout mTabLayout;
    /**
     * The one pager listener; it is kept so that a second setupWithViewPager replaces it instead
     * of adding another.
     */
    private TabLayout.OnTabSelectedListener mPagerListener;

    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabLayout = new TabLayout(context);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab without an Integer tag, such as one added directly through getTabLayout,
                // leaves the indicator colour as it was.
                if (tab.getCustomView() != null && tab.getCustomView().getTag() instanceof Integer) {
                    mTabLayout.setSelectedTabIndicatorColor((Integer) tab.getCustomView().getTag());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void addTab(String title, boolean selected, int selectedTextColor, int normalTextColor, int indicatorColor) {
        TextView text = new TextView(getContext());
        // TabLayout writes a custom view's tab text into its android.R.id.text1 child, which is
        // how setText(title) below reaches this TextView.
        text.setId(android.R.id.text1);
        text.setGravity(Gravity.CENTER);
        TextViewCompat.setTextAppearance(text, com.google.android.material.R.style.TextAppearance_Design_Tab);
        // The first matching state set wins: selected tabs get selectedTextColor, and the empty
        // set matches every other state.
        text.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedTextColor, normalTextColor}));
        // Read back by the constructor's selection listener.
        text.setTag(indicatorColor);
        // Passing selected as true selects the tab at once, which runs the selection listener and
        // applies this tab's indicator colour.
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(text).setText(title), selected);
        // Checked after each add: with 3 tabs the mode is fixed, and the 4th makes it scrollable.
        mTabLayout.setTabMode(mTabLayout.getTabCount() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * A selected tab turns the pager to its page. The tabs keep their titles; the caller adds the
     * page-to-tab direction with a TabLayoutOnPageChangeListener.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mPagerListener != null) {
            mTabLayout.removeOnTabSelectedListener(mPagerListener);
        }
        // Turns the pager to the selected tab's position.
        mPagerListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        mTabLayout.addOnTabSelectedListener(mPagerListener);
    }

    public void removeAllTab() {
        // Tab mode and the pager listener stay as they are.
        mTabLayout.removeAllTabs();
    }
}
