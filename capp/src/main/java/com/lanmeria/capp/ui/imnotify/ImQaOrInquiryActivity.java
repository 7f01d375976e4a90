/*
 * Picks the screen to show by user status: doctors get InquiryFragment as the root fragment and
 * everyone else gets VideoQaFragment, both placed into the shared container layout. Back presses
 * also depend on that status. A doctor on the last fragment sends the task to the background
 * instead of leaving the screen.
 */
package com.lanmeria.capp.ui.imnotify;

import android.os.Bundle;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.inquiry.InquiryFragment;
import com.lanmeria.capp.ui.qa.VideoQaFragment;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.UserStatusUtils;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 用来区分会话进入问答还是问诊
 * */
public class ImQaOrInquiryActivity extends BaseActivity implements IBaseActivity {
    @Override
    public int getLayoutId() {
        // The layout has to contain fragment_container, because onCreate loads the root fragment
        // into that id.
        return R.layout.activity_common_container;
    }


    @Override
    public void initInject() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status is read on each creation, so the root fragment matches the current user. The
        // findFragment checks stop a second root fragment from being added when the fragment
        // manager has already restored one, as after a configuration change.
        if (UserStatusUtils.getUserStatus()==UserStatusUtils.USER_STATUS_DOCTOR) {
            if (findFragment(InquiryFragment.class) == null) {
                loadRootFragment(R.id.fragment_container, InquiryFragment.newInstance(new Bundle()));
            }
        }else if (findFragment(VideoQaFragment.class) == null) {
            loadRootFragment(R.id.fragment_container, VideoQaFragment.newInstance(new Bundle()));
        }

    }

    @Override
    public void initViewAndEvent() {

    }

    /**
     * Horizontal transitions apply to each fragment pushed or popped inside this activity.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onBackPressedSupport() {
        // For doctors, pop only while more than one entry is on the back stack. With one entry
        // left, the root InquiryFragment would be popped, so moveTaskToBack(true) keeps the
        // activity alive in the background instead.
        if (UserStatusUtils.getUserStatus()==UserStatusUtils.USER_STATUS_DOCTOR) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                pop();
            }else {
                moveTaskToBack(true);
            }
        }else {
            // Non-doctor users get the base class's default back handling.
            super.onBackPressedSupport();
        }
    }
}
