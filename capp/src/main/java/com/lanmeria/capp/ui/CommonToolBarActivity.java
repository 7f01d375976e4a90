/*
 * Abstract base for screens that carry a CommonToolBar, bound from main_toolbar into mToolbar, and
 * that hand BaseActivity a fixed layout id through getLayoutId.
 */
package com.lanmeria.capp.ui;

import butterknife.BindView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

public abstract class CommonToolBarActivity extends BaseActivity implements IBaseActivity {


    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_delivery;
    }

}
