/*
 * Hosts the message screen: it inflates a shared container layout, loads a MessageFragment as the
 * root fragment, and gives fragment changes a horizontal slide animation.
 */
package com.lanmeria.capp.ui.message;

import android.os.Bundle;

import com.lanmeria.capp.R;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 通知的容器
 */

public class MessageActivity extends BaseActivity implements IBaseActivity {

    @Override
    public int getLayoutId() {
        // This layout must define fragment_container, because onCreate loads the root fragment
        // into that view id.
        return R.layout.activity_common_container;
    }

    @Override
    public void initInject() {

    }

    @Override
    public void initViewAndEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated the fragment may already be restored, so loading only
        // when none is found avoids stacking a second MessageFragment.
        if (findFragment(MessageFragment.class) == null) {
            loadRootFragment(R.id.fragment_container, MessageFragment.newInstance());
        }
    }

    /**
     * 设置横向切换的动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
