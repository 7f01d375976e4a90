/*
 * Hosts LogisticsFragment as its root fragment and hands the launch intent's extras to it as the
 * fragment's arguments, which is how the list type reaches the fragment.
 */
package com.lanmeria.capp.ui.logistics;

import android.os.Bundle;

import com.lanmeria.capp.R;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LogisticsActivity extends BaseActivity implements IBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment may already be restored, so a new root is loaded only when
        // none is found, which avoids a second copy.
        LogisticsFragment fragment = findFragment(LogisticsFragment.class);
        if (fragment == null) {

            loadRootFragment(R.id.fragment_container, LogisticsFragment.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void initInject() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_container;
    }

    @Override
    public void initViewAndEvent() {

    }


}
