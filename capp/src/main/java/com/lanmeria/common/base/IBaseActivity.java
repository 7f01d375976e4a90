package com.lanmeria.common.base;

/**
 * The three steps BaseActivity runs in onCreate, after setting the content view.
 */
public interface IBaseActivity {
    int getLayoutId();

    void initInject();

    void initViewAndEvent();
}
