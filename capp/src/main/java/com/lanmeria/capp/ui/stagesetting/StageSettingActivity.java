/*
 * Shows the user's current brace-wearing stage and lets them change it. On start it builds a
 * loading view and fetches the stage from AppApis. Each successful response repaints the screen
 * through updateUI and is kept in mStageSettingVO, which the edit handlers read. Tapping a row
 * opens a picker or confirm dialog, which answers through one of the implemented listener
 * callbacks. That callback sends an update request and, on success, either fetches the stage again
 * or sets a result code and closes. A StageSettingRefresh event on the EventBus also closes the
 * screen.
 */
package com.lanmeria.capp.ui.stagesetting;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.diary.DiaryAdornDetailActivity;
import com.lanmeria.capp.ui.stagesetting.bean.StageSettingVO;
import com.lanmeria.capp.ui.stagesetting.bean.request.UpdateBracesWearDayParams;
import com.lanmeria.capp.ui.stagesetting.bean.request.UpdateWearBracesParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.eventbusrefresh.StageSettingRefresh;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 阶段设置
 */
public class StageSettingActivity extends BaseActivity implements
        IBaseActivity,
        WearProgressDialogFragment.Listener,
        WearDayDialogFragment.Listener,
        CommonAlertDialogFragment.ClickListener,
        NextWearDayDialogFragment.Listener {

    /**
     * Filled in through initInject and the members injector; every request this screen makes goes
     * through it.
     */
    @Inject
    AppApis mApi;

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.textPeiDaiJinDu)
    TextView mTextPeiDaiJinDu;
    @BindView(R.id.peiDaiShiJian)
    TextView mTextStageDate;
    @BindView(R.id.textProgress)
    TextView mTextProgress;
    @BindView(R.id.textView36)
    TextView mTextBracesNumber;
    @BindView(R.id.textView362)
    TextView mTextBracesShouldWearDay;
    @BindView(R.id.textStagePlanWearDay)
    TextView mTextStagePlanWearDay;
    @BindView(R.id.textStageNextWearDay)
    TextView mTextStageNextWearDay;
    @BindView(R.id.textFinishFlag)
    TextView mTextFinishFlag;
    @BindView(R.id.imageProgressArrow)
    ImageView mImageProgressArrow;
    @BindView(R.id.imageShouldWearArrow)
    ImageView mImageShouldWearArrow;
    @BindView(R.id.layoutPreCase)
    ViewGroup mLayoutPreCase;
    @BindView(R.id.linePerCase)
    View mLinePerCase;
    @BindView(R.id.layoutAdjustNextWearDay)
    ViewGroup mLayoutAdjustNextWearDay;
    @BindView(R.id.layoutNextCase)
    ViewGroup mLayoutNextCase;
    @BindView(R.id.lineNextCase)
    View mLineNextCase;
    @BindView(R.id.lineNextWearDay)
    View mLineNextWearDay;

    /**
     * Created in initViewAndEvent and passed only to the observer in loadData; the update requests
     * use observers built without it.
     */
    LoadingView mLoadingView;

    /**
     * Compared with getStageFinishFlag from the server; any value other than FINISH takes the
     * not-finished branch in updateUI.
     */
    private static final int FINISH = 1;
    private static final int NOT_FINISH = 0;

    /**
     * Copied from each fetched stage in updateUI and forwarded to StageManagerActivity; it stays
     * NOT_FINISH until a fetch succeeds.
     */
    private int mStageFinishFlag = NOT_FINISH;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stage_setting;
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("阶段设置", true);
        mLoadingView = new LoadingView(this);
        mLoadingView.init();
        // The reload callback repeats the fetch and back closes the screen; the direct call after
        // it does the first fetch.
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                loadData();
            }

            @Override
            public void onBack() {
                finish();
            }
        });
        loadData();
    }

    private void loadData() {
        RequestBean request = new RequestBean();
        // Runs the request on the io scheduler, delivers the result on the main thread so views
        // can be touched, and drops the subscription when the activity is destroyed so no callback
        // reaches a destroyed screen.
        mApi.getWearStage(request).subscribeOn(
                Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).compose(
                this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LanmeriaObserver<StageSettingVO>(this, mLoadingView) {
            @Override
            protected void onSuccess(BaseResponse<StageSettingVO> data) {
                // The screen is painted before the value is stored; the edit handlers read only
                // the stored copy, so they do nothing until a fetch succeeds.
                updateUI(data.data);
                mStageSettingVO = data.data;
            }
        });
    }

    private void updateUI(StageSettingVO data) {
        // Each label joins a server number with a unit suffix; for example getBracesPresentPhase 3
        // and getDailyPhase 5 give the progress text 第3副 第5天.
        mTextBracesNumber.setText(data.getStageBracesNumber() + "副");
        mTextBracesShouldWearDay.setText(data.getAvgBracesWearDay() + "天");
        mTextProgress.setText("第" + data.getBracesPresentPhase() + "副 第" + data.getDailyPhase() + "天");
        mTextStagePlanWearDay.setText(data.getBracesShouldWearDay() + "天");
        mTextStageNextWearDay.setText(data.getStageNewBracesDay() + "天");

        // Kept in a field so onStageManagerClick can forward it without reading the full stage
        // object.
        this.mStageFinishFlag = data.getStageFinishFlag();

        // Each show flag is compared with exactly 1; any other value, including 0, hides the row
        // together with its divider line.
        if(data.getReturnFlag() == 1) {
            mLayoutPreCase.setVisibility(View.VISIBLE);
            mLinePerCase.setVisibility(View.VISIBLE);
        } else {
            mLayoutPreCase.setVisibility(View.GONE);
            mLinePerCase.setVisibility(View.GONE);
        }

        if(data.getStartNewBracesFlag() == 1) {
            mLayoutNextCase.setVisibility(View.VISIBLE);
            mLineNextCase.setVisibility(View.VISIBLE);
        } else {
            mLayoutNextCase.setVisibility(View.GONE);
            mLineNextCase.setVisibility(View.GONE);
        }

        // Both branches set the same views (date text, finish mark, label, colours, arrows), so a
        // stage that changes between fetches leaves nothing stale.
        if (mStageFinishFlag == FINISH) {
            updateUIFinish(data);
        } else {
            updateUINotFinish(data);
        }

        if(data.getStageNewBracesDayShowFlag() == 1) {
            mLayoutAdjustNextWearDay.setVisibility(View.VISIBLE);
            mLineNextWearDay.setVisibility(View.VISIBLE);
        } else {
            mLayoutAdjustNextWearDay.setVisibility(View.GONE);
            mLineNextWearDay.setVisibility(View.GONE);
        }

    }

    private void updateUIFinish(StageSettingVO data) {
        // A finished stage shows its start and end dates joined by a dash, grey text and no
        // arrows, and the edit handlers below refuse to open dialogs for it.
        mTextStageDate.setText(data.getStageStartDate() + " - " + data.getStageEndDate());
        mTextFinishFlag.setVisibility(View.VISIBLE);
        mTextPeiDaiJinDu.setText("佩戴周期");
        mTextProgress.setTextColor(Color.parseColor("#AAAAAA"));
        mTextStagePlanWearDay.setTextColor(Color.parseColor("#AAAAAA"));
        mImageProgressArrow.setVisibility(View.GONE);
        mImageShouldWearArrow.setVisibility(View.GONE);
    }

    private void updateUINotFinish(StageSettingVO data) {
        // An open stage shows only its start date and restores each view that updateUIFinish
        // changes.
        mTextStageDate.setText(data.getStageStartDate());
        mTextFinishFlag.setVisibility(View.GONE);
        mTextPeiDaiJinDu.setText("开始佩戴时间");
        mTextProgress.setTextColor(Color.parseColor("#333333"));
        mTextStagePlanWearDay.setTextColor(Color.parseColor("#333333"));
        mImageProgressArrow.setVisibility(View.VISIBLE);
        mImageShouldWearArrow.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.textHistoryStageInfo)
    public void onHistoryStageInfoClick() {
        startActivity(new Intent(this, StageInfoHistoryActivity.class));
    }

    @OnClick(R.id.layoutWearProgress)
    public void onLayoutWearProgressClick() {
        // Does nothing before the first successful fetch or once the stage is finished.
        if(mStageSettingVO == null)
            return;
        if(mStageSettingVO.getStageFinishFlag() == FINISH)
            return;
        Bundle bundle = new Bundle();
        // The picker gets the stage's brace count and a fixed day cap of 30 as bounds, and the
        // current phase and day as starting values; the key names must match what the dialog
        // reads.
        bundle.putInt("maxStock", mStageSettingVO.getStageBracesNumber());
        bundle.putInt("maxDay", 30);
        bundle.putInt("stockVaule", mStageSettingVO.getBracesPresentPhase());
        bundle.putInt("dayVaule", mStageSettingVO.getDailyPhase());
        WearProgressDialogFragment dialog = WearProgressDialogFragment.newInstance(bundle);
        dialog.show(getSupportFragmentManager(), "s");
    }

    @OnClick(R.id.layoutWearDay)
    public void onLayoutWearDayClick() {
        if(mStageSettingVO == null)
            return;
        if(mStageSettingVO.getStageFinishFlag() == FINISH)
            return;
        Bundle bundle = new Bundle();
        bundle.putInt("maxDay", 30);
        // minDay is the current day phase, so on day 5 the dialog receives 5 and 30 as its bounds
        // and the current planned day count as its start.
        bundle.putInt("minDay", mStageSettingVO.getDailyPhase());
        bundle.putInt("dayVaule", mStageSettingVO.getBracesShouldWearDay());
        WearDayDialogFragment dialog = WearDayDialogFragment.newInstance(bundle);
        dialog.show(getSupportFragmentManager(), "s");
    }

    @OnClick(R.id.layoutAdjustNextWearDay)
    public void onLayoutAdjustNextWearDayClick() {
        if(mStageSettingVO == null)
            return;
        if(mStageSettingVO.getStageFinishFlag() == FINISH)
            return;
        Bundle bundle = new Bundle();
        bundle.putInt("maxDay", 30);
        // Unlike the wear-day picker, the lower bound here is fixed at 1 rather than the current
        // day phase.
        bundle.putInt("minDay", 1);
        bundle.putInt("dayVaule", mStageSettingVO.getStageNewBracesDay());
        NextWearDayDialogFragment dialog = NextWearDayDialogFragment.newInstance(bundle);
        dialog.show(getSupportFragmentManager(), "s");
    }

    @Override
    public void onAdjustWearProgress(int plannedBracesPhase, int plannedDayPhase) {
        UpdateWearBracesParams request = new UpdateWearBracesParams();
        request.setBracesPresentPhase(plannedBracesPhase);
        request.setBracesRealWearDay(plannedDayPhase);
        mApi.updateWearBraces(request).subscribeOn(
                Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).compose(
                this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LanmeriaObserver(this) {
            @Override
            protected void onSuccess(BaseResponse data) {
                Toast.makeText(StageSettingActivity.this, "修改成功", Toast.LENGTH_LONG).show();
                loadData();
            }
        });
    }

    @Override
    public void onAdjustWearDay(DialogFragment showingDialog, int wearDay) {
        if(showingDialog instanceof NextWearDayDialogFragment) {
            UpdateBracesWearDayParams request = new UpdateBracesWearDayParams();
            request.setBracesShouldWearDay(wearDay);
            mApi.updateNewBracesWearDay(request).subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).compose(
                    this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LanmeriaObserver(this) {
                @Override
                protected void onSuccess(BaseResponse data) {
                    Toast.makeText(StageSettingActivity.this, "修改成功", Toast.LENGTH_LONG).show();
                    loadData();
                }
            });
        } else if(showingDialog instanceof WearDayDialogFragment) {
            UpdateBracesWearDayParams request = new UpdateBracesWearDayParams();
            request.setBracesShouldWearDay(wearDay);
            mApi.updateBracesWearDay(request).subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).compose(
                    this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LanmeriaObserver(this) {
                @Override
                protected void onSuccess(BaseResponse data) {
                    Toast.makeText(StageSettingActivity.this, "修改成功", Toast.LENGTH_LONG).show();
                    loadData();
                }
            });

        }

    }


    /**
     * Result codes are set for the caller before the screen closes after a brace change; the
     * dialog ids let onClick tell the two confirm dialogs apart.
     */
    public static final int RESULT_OK_START_NEW_WEAR_BRACES = 9898;
    public static final int DIALOGID_NEXTCASE = 1;
    public static final int DIALOGID_PERCASE = 2;
    public static final int RESULT_OK_RETURN_PREVIOUS_WEAR_BRACES = 9897;
    @OnClick(R.id.layoutNextCase)
    public void onNextCaseClick() {
        // Nothing is sent from here; the request goes out only when onClick sees the positive
        // button for DIALOGID_NEXTCASE.
        CommonAlertDialogFragment dialog = CommonAlertDialogFragment.newInstance(DIALOGID_NEXTCASE, "提示",
                "确定要更换下一副牙套吗？", "确定", "再想想");
        dialog.show(getSupportFragmentManager(), "s");
    }

    @Override
    public void onClick(int dialogId, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && dialogId == DIALOGID_NEXTCASE) {
            //点击了确定下一副按钮
            mApi.startNewWearBraces(new RequestBean()).subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).compose(
                    this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LanmeriaObserver(this) {
                @Override
                protected void onSuccess(BaseResponse data) {
                    Toast.makeText(StageSettingActivity.this, "已开始下一副", Toast.LENGTH_LONG).show();
                    setResult(RESULT_OK_START_NEW_WEAR_BRACES);
                    finish();
                }
            });

        } else if(which == DialogInterface.BUTTON_POSITIVE && dialogId == DIALOGID_PERCASE) {
            //点击了戴回上一副
            mApi.returnPreviousWearBraces(new RequestBean()).subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).compose(
                    this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LanmeriaObserver(this) {
                @Override
                protected void onSuccess(BaseResponse data) {
                    Toast.makeText(StageSettingActivity.this, "已开始上一副", Toast.LENGTH_LONG).show();
                    setResult(RESULT_OK_RETURN_PREVIOUS_WEAR_BRACES);
                    finish();
                }
            });
        }
    }

    @OnClick(R.id.layoutPerCase)
    public void onPerCaseClick() {
        // Reads the stored stage once; finished and unfinished stages get different warning texts
        // in the same confirm dialog.
        StageSettingVO data = mStageSettingVO;
        if(data == null)
            return;
        CommonAlertDialogFragment dialog = CommonAlertDialogFragment.newInstance(DIALOGID_PERCASE, "提示",
                data.getStageFinishFlag() == FINISH ? "若戴回上一副，将从最后一天延续佩戴，确认要戴回上一副吗？"
                        : "若戴回上一副，则本副佩戴的所有数据会被清除，确认要戴回上一副吗？", "确定", "再想想");
        dialog.show(getSupportFragmentManager(), "s");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StageSettingRefresh message) {
        this.finish();
    }

    @OnClick(R.id.layoutStageManager)
    public void onStageManagerClick() {
        Intent intent = new Intent(this, StageManagerActivity.class);
        // Passes the last fetched flag, which is still NOT_FINISH if no fetch has succeeded.
        intent.putExtra("stageFinishFlag", mStageFinishFlag);
        startActivity(intent);
    }

    /**
     * Last stage the server returned; it is null until the first fetch succeeds, which is why the
     * edit handlers check it first.
     */
    private StageSettingVO mStageSettingVO;

    @OnClick(R.id.layoutAvgWearDay)
    public void onLayoutAvgWearDayClick() {
        // A stage id of 0 is treated as no stage, so the diary detail screen opens only for a
        // non-zero id.
        if(mStageSettingVO != null && mStageSettingVO.getStageId() != 0) {
            Intent intent = new Intent(StageSettingActivity.this, DiaryAdornDetailActivity.class);
            intent.putExtra("stageId", mStageSettingVO.getStageId());
            startActivity(intent);
        }
    }

}
