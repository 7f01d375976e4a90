/*
 * Shows a training home screen whose content depends on a status fetched from the server for the
 * user id in the starting intent. initViewAndEvent sets up a translucent status bar and a
 * LoadingView, then calls initData. On success, initView makes one of three layouts visible (no
 * plan, started, complete) and fills it. The sign-record, my-videos and video-list screens are all
 * opened through one launcher whose callback reruns initData, so the status is reloaded whenever
 * the user comes back. Each request runs on the io scheduler, delivers on the main thread and is
 * dropped when the activity is destroyed.
 */
package com.lanmeria.capp.ui.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.training.model.NewTrainingSwitchBO;
import com.lanmeria.capp.ui.training.model.TrainingStatusBO;
import com.lanmeria.capp.ui.training.model.request.TrainingStatusParams;
import com.lanmeria.capp.ui.training.model.request.TrainingSwitchParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.dialog.TrainingHomeDoctorDialog;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewTrainingHomeActivity extends BaseActivity implements IBaseActivity {

    /**
     * Intent key for the user id. It is read from this screen's intent and forwarded unchanged to
     * the my-videos and video-list screens.
     */
    public static final String EXTRA_GUID = "uid";

    public static final String EXTRA_DOCTOR = "doctor";

    @BindView(R.id.start_layout)
    LinearLayout startLayout;

    @BindView(R.id.no_plan_layout)
    LinearLayout noPlanLayout;

    @BindView(R.id.complete_layout)
    LinearLayout completeLayout;


    @Inject
    AppApis mApi;

    private LoadingView mLoadingView;

    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public void initInject() {
        // Fills mApi through the Dagger activity component. mApi stays null until this runs, so it
        // must run before any request method is called.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX only allows registration before the activity reaches STARTED, which is why this
        // happens in onCreate. The callback ignores the result code, so returning from any child
        // screen by any means reloads the status.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            initData();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_training_new_home;
    }

    @Override
    public void initViewAndEvent() {
        StateAppBar.translucentStatusBar(this, true);
        // Lets content draw under the now transparent status bar, and keeps the layout insets
        // stable when system bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        mLoadingView = new LoadingView(this);
        mLoadingView.init();
        // The same LoadingView is handed to the status observers. Its reload action retries
        // initData and its back action closes the screen.
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                initData();
            }

            @Override
            public void onBack() {
                NewTrainingHomeActivity.this.finish();
            }
        });
        initData();

    }

    private void initData(){
        TrainingStatusParams params = new TrainingStatusParams();
        // A starter that omits the extra sends a null uid.
        params.setUid(getIntent().getStringExtra(EXTRA_GUID));
        mApi.getTrainingStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<TrainingStatusBO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<TrainingStatusBO> response) {
                        initView(response.getData());
                    }
                });
    }

    /**
     * 0-当前没有训练计划,1-当前有训练计划且开始训练,2-当前有训练计划且完成所有训练
     */
    private void initView(TrainingStatusBO bo){
        // A status of 1 shows startLayout and hides the other two. Any value other than 0, 1 or 2
        // leaves visibility as it was.
        switch (bo.getTrainingStatus()){
            case 0:
                noPlanLayout.setVisibility(View.VISIBLE);
                startLayout.setVisibility(View.GONE);
                completeLayout.setVisibility(View.GONE);
                initNoPlanView(bo);
                break;
            case 1:
                noPlanLayout.setVisibility(View.GONE);
                startLayout.setVisibility(View.VISIBLE);
                completeLayout.setVisibility(View.GONE);
                initStartView(bo);
                break;
            case 2:
                noPlanLayout.setVisibility(View.GONE);
                startLayout.setVisibility(View.GONE);
                completeLayout.setVisibility(View.VISIBLE);
                initCompleteView(bo);
                break;
        }
    }

    private void initNoPlanView(TrainingStatusBO bo){
        // These views are looked up by id rather than bound. tips_img and days_textview are also
        // used by the started and complete states, so each state sets them itself.
        ImageView tipsImg = findViewById(R.id.tips_img);
        tipsImg.setVisibility(View.GONE);
        LinearLayout bottom = findViewById(R.id.right_bottom_section_layout);
        bottom.setVisibility(View.GONE);
        LinearLayout llDays = findViewById(R.id.ll_days);
        llDays.setVisibility(View.GONE);
    }

    private void initStartView(TrainingStatusBO bo){
        ImageView startBtn = findViewById(R.id.start_btn_img);
        ImageView img = findViewById(R.id.tips_img);
        img.setImageResource(R.mipmap.ic_guli);
        TextView days = findViewById(R.id.days_textview);
        days.setText(bo.getPunchCardDay());
        // Each status reload installs a new listener, which replaces the previous one. The
        // double-click guard ignores quick repeat taps.
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DoubleClickUtils.isDoubleClick()){
                    // Asks the server again instead of trusting the status already on screen, so a
                    // plan that changed since the last load is caught.
                    checkTrainingStatus();
                }
            }
        });
    }

    private void initCompleteView(TrainingStatusBO bo){
        ImageView img = findViewById(R.id.tips_img);
        img.setImageResource(R.mipmap.ic_gongxiwancheng);
        TextView days = findViewById(R.id.days_textview);
        days.setText(bo.getPunchCardDay());
    }

    @OnClick({R.id.ivBack, R.id.ivDoctor, R.id.ivRecord,R.id.iv_my_video})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDoctor:
                showDoctor();
                break;
            case R.id.ivRecord:
                //打卡记录
                intent = new Intent(this, SignRecordActivity.class);
                // Launched through the launcher so the status reloads on return. The record screen
                // gets no uid, unlike the my-videos screen.
                activityResultLauncher.launch(intent);
                break;
            case R.id.iv_my_video:
                intent = new Intent(this, MyVideosActivity.class);
                intent.putExtra(EXTRA_GUID, getIntent().getStringExtra(EXTRA_GUID));
                activityResultLauncher.launch(intent);
                break;

        }
    }

    TrainingHomeDoctorDialog doctorDialog;

    /**
     * A new dialog is built on every tap and replaces the field. No starter sends EXTRA_DOCTOR, so
     * the doctor data comes from findPatientInfo (the case of the caller).
     */
    private void showDoctor() {
        // Sends an empty TrainingSwitchParams. The observer gets no LoadingView, so this request
        // does not use the page loading view.
        mApi.findPatientInfo(new TrainingSwitchParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<NewTrainingSwitchBO>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<NewTrainingSwitchBO> response) {
                        doctorDialog = TrainingHomeDoctorDialog.newInstance(response.getData());
                        doctorDialog.setCancelable(true);
                        doctorDialog.show(getSupportFragmentManager(), "showDoctor");
                    }
                });
    }

    private void checkTrainingStatus(){
        TrainingStatusParams params = new TrainingStatusParams();
        params.setUid(getIntent().getStringExtra(EXTRA_GUID));
        mApi.getTrainingStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<TrainingStatusBO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<TrainingStatusBO> response) {
                        // Only status 1 opens the video list. Status 0 or 2 shows a toast saying
                        // there is no training plan.
                        if(response.getData().getTrainingStatus()==1){
                            Intent intent = new Intent(NewTrainingHomeActivity.this, VideoListActivity.class);
                            intent.putExtra(EXTRA_GUID, NewTrainingHomeActivity.this.getIntent().getStringExtra(EXTRA_GUID));
                            activityResultLauncher.launch(intent);
                        }else{
                            ToastUtils.showShortToast("当前没有训练计划.");
                        }
                    }
                });
    }
}
