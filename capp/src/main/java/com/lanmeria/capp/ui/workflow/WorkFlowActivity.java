/*
 * Shows the delivery's work steps by placing WorkFlowFragment as the root fragment in a plain
 * container layout, with horizontal slide animations between fragments. The intent extras pass
 * unchanged to the fragment, which reads the delivery id from them; injection and view setup are
 * left empty here.
 */
package com.lanmeria.capp.ui.workflow;

import android.os.Bundle;

import com.lanmeria.capp.R;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Hosts WorkFlowFragment, passing on the intent extras ("deliveryId").
 */
public class WorkFlowActivity extends BaseActivity implements IBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the restored fragment is already present, so this check keeps a second
        // copy from being loaded over it.
        if (findFragment(WorkFlowFragment.class) == null) {
            // If the intent has no extras the fragment gets null arguments and falls back to
            // delivery id 0.
            loadRootFragment(R.id.fragment_container, WorkFlowFragment.newInstance(getIntent().getExtras()));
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
