/*
 * Container activity for the personal section. On creation it loads PersonFragment as the root of
 * fragment_container unless one is already present. Fragment transitions use horizontal slide
 * animations.
 */
package com.lanmeria.capp.ui.person;

import android.os.Bundle;

import com.lanmeria.capp.R;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class PersonActivity extends BaseActivity implements IBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is recreated, the restored PersonFragment is found here, so a second
        // root is not stacked on top of it.
        if (findFragment(PersonFragment.class) == null) {
            loadRootFragment(R.id.fragment_container, PersonFragment.newInstance());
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
    public void initViewAndEvent() {

    }

    @Override
    public void initInject() {

    }
}
