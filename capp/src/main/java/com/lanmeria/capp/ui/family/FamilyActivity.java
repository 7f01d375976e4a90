/*
 * Hosts the family screens in a shared container layout and starts FamilyFragment as its root,
 * passing along the int "type" extra (TYPE_NORMAL or TYPE_SELECT). The inject and view hooks are
 * empty, so all setup happens in onCreate, and fragment changes use a horizontal animation.
 */
package com.lanmeria.capp.ui.family;

import android.os.Bundle;

import com.lanmeria.capp.R;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class FamilyActivity extends BaseActivity implements IBaseActivity {

    public static String EXTRA_TYPE = "type";

    public static int TYPE_NORMAL = 0;
    public static int TYPE_SELECT = 1;

    public static String KEY_FAMILY_ITEM = "family_item";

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, which equals TYPE_NORMAL.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        // Skipped when FamilyFragment already exists, as when the activity is recreated and its
        // fragments are restored, so a second root is not loaded on top.
        if (findFragment(FamilyFragment.class) == null) {
            loadRootFragment(R.id.fragment_container, FamilyFragment.newInstance(type));
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }
}
