/*
 * Serves ready-made fragments to a ViewPager from two parallel lists, which the caller must keep
 * aligned index by index.
 */
package com.lanmeria.capp.ui.question.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanmeria.capp.ui.question.model.OnlineAnswerTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per question label: fragment i belongs to label i, whose name is the page title.
 */
public class OnlineAnswerViewPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<OnlineAnswerTypeBean> typeList;
    private List<Fragment> fragmentList;

    public OnlineAnswerViewPagerAdapter(FragmentManager fm, ArrayList<OnlineAnswerTypeBean> typeList, List<Fragment> fragmentList) {
        super(fm);
        this.typeList = typeList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance. As a state adapter it may destroy off-screen fragments and
        // ask for them again.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragmentList alone, so typeList needs at least as many entries
        // or getPageTitle throws IndexOutOfBoundsException.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return typeList.get(position).getLabelName();
    }
}
