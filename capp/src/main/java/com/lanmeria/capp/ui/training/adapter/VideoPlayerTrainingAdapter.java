/*
 * Pages a list of fragments in a ViewPager: getItem returns the fragment at a position and
 * getCount returns the list size.
 */
package com.lanmeria.capp.ui.training.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per plan video fragment.
 */
public class VideoPlayerTrainingAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;

    public VideoPlayerTrainingAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The list is kept by reference, so later changes the caller makes to it show through
        // getCount and getItem.
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
