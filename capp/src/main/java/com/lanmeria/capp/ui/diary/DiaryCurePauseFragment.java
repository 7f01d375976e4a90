/*
 * Fragment shown while treatment is paused. It moves its top bar below the status bar and offers
 * three actions: starting DiarySettingActivity for a result, opening stage settings, and opening
 * the daily record.
 */
package com.lanmeria.capp.ui.diary;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.dailyrecord.DailyRecordActivity;
import com.lanmeria.capp.ui.stagesetting.StageSettingActivity;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.StatusBarUtil;

public class DiaryCurePauseFragment extends BaseFragment {

    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.start_new_btn)
    Button reStartBtn;

    public static DiaryCurePauseFragment newInstance() {
        return new DiaryCurePauseFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_diary_cure_finish;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndEvent() {
        // The cast requires topLayout's parent to be a LinearLayout. The top margin is the status
        // bar height plus 16dp in pixels, and the other three margins are reset to 0.
        LinearLayout.LayoutParams pparams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        pparams.setMargins(0, StatusBarUtil.getStatusBarHeight(getActivity()) + SizeUtil.dp2px(16), 0, 0);
        topLayout.setLayoutParams(pparams);
    }

    @OnClick(R.id.start_new_btn)
    void goRestart() {
        Intent intent = new Intent(getActivity(), DiarySettingActivity.class);
        // The request is started on the host activity with request code 0, so the result reaches
        // the activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent, 0);
    }

    @OnClick(R.id.setting_img)
    void goSetting() {
        // Plain starts with no result, unlike goRestart.
        startActivity(new Intent(getActivity(), StageSettingActivity.class));
    }

    @OnClick(R.id.diary_img)
    void goDiary() {
        startActivity(new Intent(getActivity(), DailyRecordActivity.class));
    }
}
