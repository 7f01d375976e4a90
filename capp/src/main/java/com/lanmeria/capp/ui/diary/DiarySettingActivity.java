/*
 * Activity that hosts the diary settings fragments in a shared container layout. On creation it
 * loads DiarySettingFirstFragment as the root unless one is already present. Fragment changes use
 * horizontal slide transitions.
 */
package com.lanmeria.capp.ui.diary;

import android.os.Bundle;

import com.lanmeria.capp.R;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Describe: 日记设置
 */
public class DiarySettingActivity extends BaseActivity implements IBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the fragment manager already holds the first fragment, so it is looked up
        // by class first to avoid loading a second root copy.
        DiarySettingFirstFragment firstFragment = findFragment(DiarySettingFirstFragment.class);
        if (firstFragment == null) {
            loadRootFragment(R.id.fragment_container, DiarySettingFirstFragment.newInstance());
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_container;
    }

    @Override
    public void initInject() {

    }

    @Override
    public void initViewAndEvent() {

    }
}
