/*
 * Serves a ViewPager from two parallel lists held by reference. The caller must keep them the same
 * length and in matching order.
 */
package com.lanmeria.capp.ui.article.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanmeria.capp.ui.article.model.ArticleVideoTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per type: fragment i belongs to type i, whose name is the page title.
 */
public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<ArticleVideoTypeBean> typeList;
    private List<Fragment> fragmentList;

    public MyViewPagerAdapter(FragmentManager fm, ArrayList<ArticleVideoTypeBean> typeList, List<Fragment> fragmentList) {
        super(fm);
        this.typeList = typeList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The adapter may destroy a page and later ask for it again, and it gets back the same
        // fragment instance from the list.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list alone; a shorter type list makes getPageTitle
        // throw IndexOutOfBoundsException.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return typeList.get(position).getTypeName();
    }
}
