/*
 * Shows the diary entrance layout and, when the setting button is tapped, opens
 * DiarySettingActivity with request code 0. BaseFragment calls the layout, injection and view
 * hooks it overrides.
 */
package com.lanmeria.capp.ui.diary;

import android.content.Intent;

import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.common.base.BaseFragment;

/**
 * 日记默认界面
 */
public class DiaryWelcomeFragment extends BaseFragment {

    public static DiaryWelcomeFragment newInstance() {
        return new DiaryWelcomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diary_entrance;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {

    }


    @OnClick(R.id.setting_btn)
    void gotoSetting() {
        Intent intent = new Intent(getActivity(), DiarySettingActivity.class);
        // Started through the activity rather than this fragment, so the result for code 0 reaches
        // the host activity's onActivityResult and not this fragment's.
        getActivity().startActivityForResult(intent, 0);
    }
}
