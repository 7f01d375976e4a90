/*
 * Shows the training home screen. On start it shows a progress dialog and fetches the user's
 * record through AppApis.getRecord, then setView fills the day and star counts and shows one of
 * three layouts chosen by record status. The start and continue buttons open
 * VideoPlayerTrainingActivity for a result, and the reset-plan button opens
 * ResetPlanSettingOneActivity the same way; a RESULT_OK from either one refetches the record.
 * onViewClicked is wired through the view binding and also handles back, the record calendar and
 * the doctor button, which uses the doctor guid kept from the last response.
 */
package com.lanmeria.capp.ui.training;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.training.model.RecordBO;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.dialog.TrainingHomeDoctorDialog;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TrainingHomeActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.days_textview)
    TextView daysTv;
    @BindView(R.id.stars_textview)
    TextView startsTv;

    @BindView(R.id.tips_img)
    ImageView tipsImg;

    @BindView(R.id.start_layout)
    LinearLayout startLayout;
    @BindView(R.id.continue_layout)
    LinearLayout continueLayout;
    @BindView(R.id.complete_layout)
    LinearLayout completeLayout;

    @BindView(R.id.start_btn_img)
    ImageView startBtn;
    @BindView(R.id.continue_btn_img)
    ImageView continueBtn;
    @BindView(R.id.ivResetPlan)
    ImageView ivResetPlan;

    @Inject
    AppApis appApis;

    TrainingHomeDoctorDialog doctorDialog;
    /**
     * Filled from each successful getRecord response and read by the doctor button; it is null
     * until the first response arrives.
     */
    private String doctorGuid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_training_home;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Shared by every getRecord call and passed to the observer along with the activity.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    @Override
    public void initViewAndEvent() {
        StateAppBar.translucentStatusBar(this, true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getRecord();
    }

    private void getRecord() {
        progressDialog.show(getSupportFragmentManager(), "getDoctor");
        RequestBean params = new RequestBean();
        // The request body is an empty RequestBean; the result is handled on the main thread and
        // dropped once the activity is destroyed.
        appApis.getRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<RecordBO>(this, progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<RecordBO> response) {
                        setView(response.getData());
                        // Stored after setView, so a failure inside setView leaves the previous
                        // guid in place.
                        doctorGuid = response.getData().getDoctorGuid();
                    }
                });
    }

    private void setView(RecordBO data) {
        startsTv.setText(data.getRecordStars());
        daysTv.setText(data.getRecordDays());
        // 0: not started, 1: in progress, 2: completed
        switch (data.getRecordStatus()) {
            case 0:
                tipsImg.setImageResource(R.mipmap.ic_tips1);
                startLayout.setVisibility(View.VISIBLE);
                continueLayout.setVisibility(View.GONE);
                completeLayout.setVisibility(View.GONE);
                startBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Request code 0 is shared with the reset-plan launch; onActivityResult
                        // does not tell the two apart.
                        Intent intent = new Intent(TrainingHomeActivity.this, VideoPlayerTrainingActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                break;
            case 1:
                tipsImg.setImageResource(R.mipmap.ic_tips2);
                startLayout.setVisibility(View.GONE);
                continueLayout.setVisibility(View.VISIBLE);
                completeLayout.setVisibility(View.GONE);
                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TrainingHomeActivity.this, VideoPlayerTrainingActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                break;
            // Status 2 sets no listener; any status value other than 0, 1 or 2 leaves the layouts
            // as they were.
            case 2:
                tipsImg.setImageResource(R.mipmap.ic_tips3);
                startLayout.setVisibility(View.GONE);
                continueLayout.setVisibility(View.GONE);
                completeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK refetches; cancelling from either child screen leaves the current view
        // unchanged.
        if (resultCode == RESULT_OK) {
            getRecord();
        }
    }

    @OnClick({R.id.ivBack, R.id.ivDoctor, R.id.ivRecord, R.id.ivResetPlan})
    public void onViewClicked(View view) {
        // Only the four views in the @OnClick list get this listener, so other ids never reach
        // here.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDoctor:
                // doctorGuid may still be null if the record response has not yet arrived.
                getDoctor(doctorGuid);
                break;
            case R.id.ivRecord:
                startActivity(new Intent(this, SignRecordActivity.class));
                break;
            case R.id.ivResetPlan:
                // Opened for a result so that a completed reset triggers a refetch.
                Intent resetIntent = new Intent(this, ResetPlanSettingOneActivity.class);
                startActivityForResult(resetIntent, 0);
                break;
        }
    }

    private void getDoctor(String guid){
    }

}
