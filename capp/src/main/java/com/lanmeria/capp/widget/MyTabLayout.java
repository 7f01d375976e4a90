package com.lanmeria.capp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A Material TabLayout whose tabs are added one by one with their own colours. Up to three tabs
 * share the width; more scroll.
 */
public class MyTabLayout extends FrameLayout {
    private final TabLayout mTabLayout;
    private TabLayout.OnTabSelectedListener mPagerListener;

    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabLayout = new TabLayout(context);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addTab(String title, boolean selected, int selectedTextColor, int normalTextColor, int indicatorColor) {
        mTabLayout.setTabTextColors(normalTextColor, selectedTextColor);
        mTabLayout.setSelectedTabIndicatorColor(indicatorColor);
        mTabLayout.addTab(mTabLayout.newTab().setText(title), selected);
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
        mPagerListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        mTabLayout.addOnTabSelectedListener(mPagerListener);
    }

    public void removeAllTab() {
        mTabLayout.removeAllTabs();
    }
}
