/*
 * Fragment that gives BaseFragment the fragment_time_pause layout and adds no injection or view
 * setup of its own.
 */
package com.lanmeria.capp.ui.diary;

import com.lanmeria.capp.R;
import com.lanmeria.common.base.BaseFragment;

public class DiaryPauseFragment extends BaseFragment{
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_pause;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndEvent() {

    }
}
