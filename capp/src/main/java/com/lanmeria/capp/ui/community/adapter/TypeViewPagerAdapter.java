package com.lanmeria.capp.ui.community.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanmeria.capp.ui.community.model.TypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per label: fragment i belongs to label i, whose name is the page title. The callers
 * refill both lists and call notifyDataSetChanged, so every page counts as changed.
 */
public class TypeViewPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<TypeBean> typeList;
    private List<Fragment> fragmentList;

    public TypeViewPagerAdapter(FragmentManager fm, ArrayList<TypeBean> typeList, List<Fragment> fragmentList) {
        super(fm);
        this.typeList = typeList;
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

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return typeList.get(position).getLabelName();
    }
}
