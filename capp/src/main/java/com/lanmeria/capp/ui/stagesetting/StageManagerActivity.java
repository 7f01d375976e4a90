/*
 * Manages the current stage with two actions: starting a new stage and deleting the current one. A
 * tap on either first opens a CommonAlertDialogFragment confirmation carrying a request code. The
 * exception is an already finished stage, where starting skips both the dialog and the server
 * call. The dialog reports back through onClick(int, DialogInterface, int), which calls the
 * matching AppApis endpoint. Every successful path ends in goToNewWear, which posts
 * StageSettingRefresh on EventBus and closes the screen.
 */
package com.lanmeria.capp.ui.stagesetting;

import android.content.DialogInterface;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.eventbusrefresh.StageSettingRefresh;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class StageManagerActivity extends BaseActivity implements IBaseActivity, CommonAlertDialogFragment.ClickListener {
    /**
     * Request codes passed to the dialog and matched again in the dialog callback to tell the two
     * confirmations apart.
     */
    public static final int DIALOG_START = 0;
    public static final int DIALOG_DELETE = 1;
    /**
     * The value of stageFinishFlag that marks the current stage as already finished.
     */
    private static final int FINISH = 1;

    @Inject
    AppApis apis;
    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;

    /**
     * Read once from the launching intent; a missing extra defaults to 0, which counts as not
     * finished, so the start confirmation is shown.
     */
    private int mStageFinishFlag;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("阶段管理", true);
        mStageFinishFlag = getIntent().getIntExtra("stageFinishFlag", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stage_manager;
    }

    /**
     * View-click handler attached by the ViewBinding; the onClick(int, DialogInterface, int)
     * overload below is the separate dialog callback.
     */
    @OnClick({R.id.layoutStartStage, R.id.tvDelete})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.layoutStartStage:
                // When the stage is already finished, the start request and the confirmation are
                // skipped, and the screen only posts the refresh and closes.
                if(mStageFinishFlag == FINISH){
                    goToNewWear();
                    return;
                }
                CommonAlertDialogFragment
                        .newInstance(DIALOG_START,"提示","若开始新的阶段，本阶段会立刻结束，确认要结束阶段吗？","确定","再想想")
                        .show(getSupportFragmentManager(), "s");
                break;
            case R.id.tvDelete:
                CommonAlertDialogFragment
                        .newInstance(DIALOG_DELETE,"提示","删除后本阶段所有数据会被清除，确认要删除当前阶段吗？","确定","再想想")
                        .show(getSupportFragmentManager(), "s");
                break;
        }
    }


    private void deleteCurrentWear(){
        apis.deleteCurrentWearStage(new RequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        goToNewWear();
                    }
                });
    }

    /**
     * Posts the refresh event before finishing. EventBus post is not sticky, so only subscribers
     * registered at the moment of posting receive it.
     */
    private void goToNewWear(){
        EventBus.getDefault().post(new StageSettingRefresh());
        finish();
    }

    @Override
    public void onClick(int requestCode, DialogInterface dialog, int which) {
        // Only the positive button acts; any other button or an unmatched request code does
        // nothing.
        if(which == DialogInterface.BUTTON_POSITIVE && requestCode == DIALOG_START){
            // The server starts the new stage only after the user confirms; on success the same
            // refresh-and-close path runs as in the finished case.
            apis.startNewWearStage(new RequestBean())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new LanmeriaObserver(this) {
                        @Override
                        protected void onSuccess(BaseResponse baseResponse) {
                            goToNewWear();
                        }
                    });
        }else if(which == DialogInterface.BUTTON_POSITIVE && requestCode == DIALOG_DELETE){
            deleteCurrentWear();
        }
    }
}
