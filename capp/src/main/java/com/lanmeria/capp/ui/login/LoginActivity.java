/*
 * Single-container activity that shows LoginFragment in a shared layout and injects its
 * dependencies through the app's activity component.
 */
package com.lanmeria.capp.ui.login;

import android.os.Bundle;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Hosts LoginFragment, from which the code, password, register and reset pages are started.
 */
public class LoginActivity extends BaseActivity implements IBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment is restored from saved state, so loading it again would
        // stack a second copy.
        if (findFragment(LoginFragment.class) == null) {
            loadRootFragment(R.id.fragment_container, LoginFragment.newInstance());
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // New login pages slide in horizontally.
        return new DefaultHorizontalAnimator();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_container;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Nothing to set up here, because the fragment owns all the views.
     */
    @Override
    public void initViewAndEvent() {

    }
}
