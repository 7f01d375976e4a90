/*
 * Screen whose buttons each open another screen of the app, through click handlers declared on the
 * activity_test layout. Clicks reach these public methods through TestActivity_ViewBinding, which
 * calls each one by name. Dagger fills mApi when initInject runs, via the app-wide activity
 * component. Most handlers start an activity with an explicit Intent. One attaches an extra, and
 * one opens a bundled web page through WebViewUtils.
 */
package com.lanmeria.capp.ui;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.ui.dailyrecord.DailyRecordActivity;
import com.lanmeria.capp.ui.dailyrecord.HandbookActivity;
import com.lanmeria.capp.ui.delivery.DetectionActivity;
import com.lanmeria.capp.ui.delivery.ModifyDeliveryActivity;
import com.lanmeria.capp.ui.delivery.NewDeliveryActivity;
import com.lanmeria.capp.ui.imnotify.ImQaOrInquiryActivity;
import com.lanmeria.capp.ui.question.MyAskQuestionActivity;
import com.lanmeria.capp.ui.reservation.HospitalReservationActivity;
import com.lanmeria.capp.ui.reservation.MyReservationActivity;
import com.lanmeria.capp.ui.stagesetting.StageSettingActivity;
import com.lanmeria.capp.ui.training.PlanSettingOneActivity;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

import javax.inject.Inject;

public class TestActivity extends BaseActivity implements IBaseActivity {

    @Inject
    AppApis mApi;

    @Override
    public void initInject() {
        // Hands this instance to the activity component, which assigns the @Inject field mApi;
        // mApi stays null until this has run.
        App.getInstance().getActivityComponent().inject(this);
    }

    @OnClick(R.id.btnNewDelivery)
    public void onNewDeliveryClick(View view) {
        startActivity(new Intent(this, NewDeliveryActivity.class));
    }

    @OnClick(R.id.btnReservation)
    public void onReservationClick(View view) {
        startActivity(new Intent(this, HospitalReservationActivity.class));
    }

    @OnClick(R.id.btnDetection)
    public void onDetectionClick(View view) {
        startActivity(new Intent(this, DetectionActivity.class));
    }

    @OnClick(R.id.btnModify)
    public void onModifyClick(View view) {
        startActivity(new Intent(this, ModifyDeliveryActivity.class));
    }
    @OnClick(R.id.btnMyReservation)
    public void onMyReservationClick(View view) {
        startActivity(new Intent(this, MyReservationActivity.class));
    }

    @OnClick(R.id.btnAddHandbook)
    public void onAddHandbook(View view) {
        startActivity(new Intent(this, HandbookActivity.class));
    }

    @OnClick(R.id.btnDailyRecord)
    public void onDailyRecordClick(View view) {
        Intent intent = new Intent(this, DailyRecordActivity.class);
        // Sends a fixed date string under the key extraDate, so the receiving screen must look up
        // exactly this key.
        intent.putExtra("extraDate", "2020-05-01");
        startActivity(intent);
    }

    @OnClick(R.id.btnStageSetting)
    public void onStageSettingClick(View view) {
        startActivity(new Intent(this, StageSettingActivity.class));
    }

    @OnClick(R.id.btnAskQuestion)
    public void onAskQuestionClick(View view) {
        startActivity(new Intent(this, MyAskQuestionActivity.class));
    }

    @OnClick(R.id.btnH5)
    public void onH5Click(View view) {
        // Loads a page from the app's bundled assets through WebViewUtils rather than starting an
        // activity here.
        WebViewUtils.gotoH5(this, "file:////android_asset/h5/h5Test.html");
    }

    @OnClick(R.id.btnVideoPlayer)
    public void onVideoPlayerClick(View view) {
        startActivity(new Intent(this, PlanSettingOneActivity.class));
    }

    @OnClick(R.id.btnSignRecord)
    public void onSignRecordClick(View view) {
        startActivity(new Intent(this, ImQaOrInquiryActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initViewAndEvent() {

    }
}
