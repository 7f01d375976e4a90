/*
 * Shows and drives a daily wear timer for a set of braces. The status from the arguments, and
 * later from each server reply, goes through initView, which picks one of three screens: a prompt
 * to start timing, a worn screen counting today's wear time, or an off screen counting today's
 * time without braces. The control button sends a status update through updateCurrentWearStatus,
 * and each success passes the returned status back into initView. Taking the braces off schedules
 * six reminder alarms through AlarmTimer and starts AlarmService; putting them back on cancels
 * both. A background Timer ticks each second and posts the formatted time to a main-thread
 * Handler.
 */
package com.lanmeria.capp.ui.diary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.service.AlarmService;
import com.lanmeria.capp.ui.dailyrecord.DailyRecordActivity;
import com.lanmeria.capp.ui.diary.model.StageWearStatusBO;
import com.lanmeria.capp.ui.diary.model.request.UpdateWearParams;
import com.lanmeria.capp.ui.diary.model.request.WearDailyRecord;
import com.lanmeria.capp.ui.stagesetting.StageSettingActivity;
import com.lanmeria.capp.util.AlarmTimer;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.WaveView;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.StatusBarUtil;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class DiaryTimeKeepingFragment extends BaseFragment {
    @BindView(R.id.wave)
    WaveView waveView;
    @BindView(R.id.time_img)
    ImageView timeImg;
    @BindView(R.id.stage_info_textview)
    TextView stageTv;
    @BindView(R.id.date_textview)
    TextView dateTv;
    @BindView(R.id.status_textview)
    TextView statusTv;
    @BindView(R.id.time_textview)
    TextView timeTv;
    @BindView(R.id.control_button)
    Button controlBtn;
    @BindView(R.id.diary_img)
    ImageView diaryImg;
    @BindView(R.id.setting_img)
    ImageView settingImg;
    @BindView(R.id.tips_textview)
    TextView tipsTv;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.sand_clock_img)
    ImageView sandClockImg;
    @BindView(R.id.time_bg)
    FrameLayout timeLayout;

    /**
     * Set by the members injector, so it cannot be private.
     */
    @Inject
    AppApis mApi;

    /**
     * Latest wear status. It is assigned only in initView and read by the click handler and the
     * timer tasks, so it is null until initViewAndEvent has run.
     */
    private StageWearStatusBO localData;

    /**
     * Kept so that onSupportInvisible can dismiss a start prompt that is still on screen.
     */
    private AlertDialog alertDialog;

    private DiaryPauseDialog diaryPauseDialog;

    private WearDailyRecord wearDailyRecord;

    /**
     * startTimer counts wear time and pauseTimer counts time off. Each timing view cancels the
     * other's timer before it starts its own, so only one of them writes to timeTv.
     */
    private Timer startTimer;
    private Timer pauseTimer;
    /**
     * Minutes of the off period taken from the pause dialog's record. It is stored before the
     * request so that dropoffBraces' success callback can pass it to startAlarm.
     */
    private int time = 0;

    /**
     * Holds 1 only while currentStatus is 3 and 0 otherwise; startKeepTime sends it as the
     * first-start flag.
     */
    private int firstFlag = 1;

    /**
     * Stores the initial status under "initData", the key that initViewAndEvent reads back. The
     * status type must be Serializable for putSerializable.
     */
    public static DiaryTimeKeepingFragment newInstance(StageWearStatusBO initData) {

        DiaryTimeKeepingFragment fragment = new DiaryTimeKeepingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("initData", initData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_keeping;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        // Pushes the top bar down by the status bar height, because the timing views lay the
        // window out under the status bar with LAYOUT_FULLSCREEN.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topLayout.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        topLayout.setLayoutParams(layoutParams);

        waveView.setFill(false);
        waveView.setMaxRadius(SizeUtil.dp2px(200.0F));
        waveView.setImageRadius(SizeUtil.dp2px(136.0F));

        // Posted so it runs after layout, when getLocationOnScreen returns real coordinates. The
        // wave centre is the image's top-left corner offset by the 136 dp image radius on both
        // axes.
        timeImg.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                timeImg.getLocationOnScreen(location);
                waveView.setCirclePosition(location[0] + SizeUtil.dp2px(136.0F), location[1] + SizeUtil.dp2px(136.0F));
                waveView.addWave();
                waveView.setVisibility(View.VISIBLE);
            }
        });

        // Expects arguments to be present, as they are when the fragment is built through
        // newInstance.
        initView((StageWearStatusBO) getArguments().getSerializable("initData"));
    }

    /**
     * Hiding the fragment stops everything that runs on its own: the prompt, the wave animation
     * and both tick timers. purge drops the cancelled tasks, and setting the fields to null lets
     * the next timing view create fresh timers. Nothing here restarts them.
     */
    @Override
    public void onSupportInvisible() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        if (waveView != null && waveView.isWave()) {
            waveView.stop();
            waveView.setVisibility(View.GONE);
        }

        if (startTimer != null) {
            startTimer.cancel();
            startTimer.purge();
            startTimer = null;
        }
        if (pauseTimer != null) {
            pauseTimer.cancel();
            pauseTimer.purge();
            pauseTimer = null;
        }
        super.onSupportInvisible();
    }

    @OnClick(R.id.control_button)
    void onTimePause() {
        // Status 3, and status 2 with bracesSuspendDid 1 or 2, start timing directly with no
        // prompt. Otherwise todayWearStatus 0 means the braces are off, so the button puts them
        // back on; any other value first asks for the off-period record.
        if (localData.getCurrentStatus() == 3) {
            startKeepTime();
        } else if (localData.getCurrentStatus() == 2) {
            if (localData.getBracesSuspendDid() == 1 || localData.getBracesSuspendDid() == 2) {
                startKeepTime();
            } else {
                if (localData.getTodayWearStatus() == 0) {
                    wearBraces();
                } else {
                    diaryPauseDialog = DiaryPauseDialog.newInstance("摘下牙套");
                    diaryPauseDialog.setCancelable(true);
                    diaryPauseDialog.setCommitListener(new DiaryPauseDialog.ICommitListener() {
                        @Override
                        public void commit(WearDailyRecord record) {
                            // Saves the minutes before the request is sent, because dropoffBraces'
                            // success callback reads this field.
                            time = record.getRecordNotDuration();
                            dropoffBraces(record);
                        }
                    });
                    // Shown through the activity's platform FragmentManager, while the progress
                    // dialogs use the child fragment manager.
                    diaryPauseDialog.show(getActivity().getFragmentManager(), "diaryPauseDialog");
                }
            }
        }
    }

    /**
     * Sends status 1 with the current first-start flag. The reply replaces localData through
     * initView, which then shows the worn or off screen. The subscription is disposed on the
     * fragment's PAUSE event, so a reply that arrives after that is not applied.
     */
    private void startKeepTime() {
        DelayedProgressDialog dialog = new DelayedProgressDialog();
        dialog.show(getChildFragmentManager(), "startKeepTime");

        UpdateWearParams params = new UpdateWearParams();
        params.setFirstStartWearFlag(firstFlag);
        params.setStatus(1);

        mApi.updateCurrentWearStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<StageWearStatusBO>(getActivity(), dialog) {
                    @Override
                    protected void onSuccess(BaseResponse<StageWearStatusBO> stageWearStatusBOBaseResponse) {
                        initView(stageWearStatusBOBaseResponse.getData());
                    }
                });
    }

    /**
     * Sends the same request as startKeepTime, but with the first-start flag forced to 0. On
     * success it also cancels the six reminders and stops AlarmService.
     */
    private void wearBraces() {
        DelayedProgressDialog dialog = new DelayedProgressDialog();
        dialog.show(getChildFragmentManager(), "wearBraces");

        UpdateWearParams params = new UpdateWearParams();
        params.setFirstStartWearFlag(0);
        params.setStatus(1);

        mApi.updateCurrentWearStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<StageWearStatusBO>(getActivity(), dialog) {
                    @Override
                    protected void onSuccess(BaseResponse<StageWearStatusBO> stageWearStatusBOBaseResponse) {
                        initView(stageWearStatusBOBaseResponse.getData());
                        cancelAlarm();
                    }
                });
    }

    /**
     * Sends status 0 together with the pause record. On success it schedules the reminders,
     * counted from the minutes saved in time.
     */
    private void dropoffBraces(WearDailyRecord record) {
        DelayedProgressDialog dialog = new DelayedProgressDialog();
        dialog.show(getChildFragmentManager(), "dropoffBraces");

        UpdateWearParams params = new UpdateWearParams();
        params.setFirstStartWearFlag(0);
        params.setStatus(0);
        params.setWearDailyRecord(record);

        mApi.updateCurrentWearStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<StageWearStatusBO>(getActivity(), dialog) {
                    @Override
                    protected void onSuccess(BaseResponse<StageWearStatusBO> stageWearStatusBOBaseResponse) {
                        initView(stageWearStatusBOBaseResponse.getData());
                        startAlarm(time);
                    }
                });
    }

    /**
     * Maps status codes to screens. Status 3 gives the start prompt. Status 2 with
     * bracesSuspendDid 1 gives a prompt naming the phase, worn days and resumed day, and with 2
     * the plain start prompt. Any other status 2 gives the worn screen for todayWearStatus 1 and
     * the off screen for 0. Other codes change only localData and leave the screen as it was.
     */
    private void initView(StageWearStatusBO data) {
        localData = data;

        if (localData.getCurrentStatus() == 3) {
            firstFlag = 1;

            // firstFlag is set before the prompt appears, so a tap on its start button sends 1.
            initTimeView("请问现在开始计时吗?");
        } else if (localData.getCurrentStatus() == 2) {
            firstFlag = 0;

            if (localData.getBracesSuspendDid() == 1) {
                initTimeView("第" + localData.getBracesPresentPhase() + "副已佩戴" + localData.getBracesRealWearDay() + "天，当前开始从第"
                        + localData.getDailyPhase() + "天延续佩戴");
            } else if (localData.getBracesSuspendDid() == 2) {
                initTimeView("请问现在开始计时吗?");
            } else {
                if (localData.getTodayWearStatus() == 1) {
                    wearBracesView();
                } else if (localData.getTodayWearStatus() == 0) {
                    dropoffBracesView();
                }
            }
        }
    }

    /**
     * Resets every timing field to the not-started look and opens a start prompt. Its positive
     * button calls startKeepTime, and the negative button only closes it.
     */
    private void initTimeView(String message) {
        waveView.setVisibility(View.GONE);

        stageTv.setVisibility(View.INVISIBLE);
        dateTv.setVisibility(View.INVISIBLE);
        statusTv.setText("计时未开始");
        timeTv.setText("00:00:00");
        controlBtn.setText("开始计时");
        diaryImg.setVisibility(View.INVISIBLE);
        settingImg.setVisibility(View.INVISIBLE);
        tipsTv.setVisibility(View.INVISIBLE);

        alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("开始计时", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startKeepTime();
                    }
                })
                .setNegativeButton("再等等", null).show();
    }

    private void wearBracesView() {
        // Dark status bar icons suit this white layout. LAYOUT_FULLSCREEN draws under the status
        // bar, which the top margin set in initViewAndEvent offsets.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Stopping and then starting the wave restarts it with the new colour.
        if (waveView != null) {
            waveView.stop();
            waveView.setColor(getResources().getColor(R.color.blue_theme));
            waveView.start();
        }
        stageTv.setVisibility(View.VISIBLE);
        stageTv.setText("第" + localData.getBracesPhase() + "副，第" + localData.getDailyPhase() + "天");
        dateTv.setVisibility(View.VISIBLE);
        dateTv.setText(localData.getNowDate());
        statusTv.setText("计时中");
        statusTv.setTextColor(getResources().getColor(R.color.text_black));
        timeTv.setTextColor(getResources().getColor(R.color.text_black));
        controlBtn.setText("摘下牙套");
        controlBtn.setBackground(getResources().getDrawable(R.drawable.shape_main_btn_cirle));
        timeImg.setBackgroundResource(R.mipmap.bg_time);
        timeLayout.setBackgroundResource(R.color.white);
        sandClockImg.setBackgroundResource(R.mipmap.ic_time);
        diaryImg.setVisibility(View.VISIBLE);
        settingImg.setVisibility(View.VISIBLE);
        tipsTv.setVisibility(View.VISIBLE);

        // A last-day hint takes the tips line, in the alert colour at 16 sp. Otherwise the line
        // shows the days remaining from getNeedEndDays.
        if (!Strings.isNullOrEmpty(localData.getLastDayHint())) {
            tipsTv.setText(localData.getLastDayHint());
            tipsTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.alert_color));
            tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);// 字体大小以sp为单位
        } else {
            tipsTv.setText("还有" + localData.getNeedEndDays() + "天, 就可以拥有更美丽的笑容哦~");
        }

        // elapsedRealtime only moves forward and keeps counting in deep sleep, so changes to the
        // wall clock do not disturb the count. It is captured once and read by the timer task on
        // every tick.
        long baseTimer = SystemClock.elapsedRealtime();
        if (pauseTimer != null) {
            pauseTimer.cancel();
        }
        startTimer = new Timer("start");
        startTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Whole seconds elapsed since the screen opened, plus today's wear duration from
                // the server taken as seconds. For example, 3725 seconds with nothing elapsed
                // shows 01:02:05: 3725/3600 is 1 hour, then 125/60 is 2 minutes, leaving 5
                // seconds.
                int seconds = (int) ((SystemClock.elapsedRealtime() - baseTimer) / 1000) + localData.getTodayWearDuration();
                String showHour = new DecimalFormat("00").format(seconds / 3600);
                String showMin = new DecimalFormat("00").format((seconds % 3600) / 60);
                String showSeconds = new DecimalFormat("00").format(seconds % 60);

                String totalTime = new String(showHour + ":" + showMin + ":" + showSeconds);
                // The task runs on the Timer's own thread, so the text is handed to
                // startTimehandler to be set on the main thread.
                Message message = new Message();
                message.obj = totalTime;
                startTimehandler.sendMessage(message);
            }
        }, 0, 1000);
    }

    /**
     * Counterpart of wearBracesView for time off: white text over a background image, no
     * light-status-bar flag, and the tips, diary and settings controls hidden.
     */
    private void dropoffBracesView() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (waveView != null) {
            waveView.stop();
            waveView.setColor(getResources().getColor(R.color.white));
            waveView.start();
        }
        stageTv.setVisibility(View.INVISIBLE);
        dateTv.setVisibility(View.INVISIBLE);
        statusTv.setText("计时中");
        statusTv.setTextColor(getResources().getColor(R.color.text_white));
        timeTv.setTextColor(getResources().getColor(R.color.text_white));
        controlBtn.setText("戴回牙套");
        controlBtn.setBackground(getResources().getDrawable(R.drawable.shape_blue_btn_cirle));
        timeImg.setBackgroundResource(R.mipmap.bg_time_blue);
        timeLayout.setBackgroundResource(R.mipmap.bg_chronograph);
        sandClockImg.setBackgroundResource(R.mipmap.ic_time_chronograph);
        diaryImg.setVisibility(View.INVISIBLE);
        settingImg.setVisibility(View.INVISIBLE);
        tipsTv.setVisibility(View.INVISIBLE);

        long baseTimer = SystemClock.elapsedRealtime();
        if (startTimer != null) {
            startTimer.cancel();
        }
        pauseTimer = new Timer("pause");
        pauseTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Same formula as the wear count, but based on today's not-worn duration.
                int seconds = (int) ((SystemClock.elapsedRealtime() - baseTimer) / 1000) + localData.getTodayNotWearDuration();
                String showHour = new DecimalFormat("00").format(seconds / 3600);
                String showMin = new DecimalFormat("00").format((seconds % 3600) / 60);
                String showSeconds = new DecimalFormat("00").format(seconds % 60);

                String totalTime = new String(showHour + ":" + showMin + ":" + showSeconds);
                Message message = new Message();
                message.obj = totalTime;
                startTimehandler.sendMessage(message);
            }
        }, 0, 1000);
    }

    /**
     * Built with the no-argument Handler, so it delivers messages on the looper of the thread that
     * constructs the fragment. Both timers post here. The timeTv check covers ticks that arrive
     * after the views have been unbound.
     */
    final Handler startTimehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (timeTv != null) {
                timeTv.setText((String) msg.obj);
            }
        }
    };

    @OnClick(R.id.setting_img)
    void goSetting() {
        Intent intent = new Intent(getActivity(), StageSettingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.diary_img)
    void goDiary() {
        Intent intent = new Intent(getActivity(), DailyRecordActivity.class);
        startActivity(intent);
    }

    /**
     * 开启佩戴提醒定时器服务
     * j : 分钟
     */
    private void startAlarm(int j) {
        // From Android O onward the service is started with startForegroundService; on older
        // versions a plain startService is used.
        Intent intent = new Intent(mContext, AlarmService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }

        // 创建定时器
        long delaytime;
        // Schedules six alarms at j, j+10, j+30, j+60, j+120 and j+240 minutes, with ids 0 to 5.
        // For j = 20 the first fires after 20 × 60 × 1000 = 1,200,000 ms and the last after 260
        // minutes.
        delaytime = (j) * 60 * 1000;
        AlarmTimer.setAlarmTimer(getContext(), delaytime, "com.lanmeria.TIMER_ACTION", 0, "佩戴提醒", "该戴牙套咯\uD83D\uDE01");

        delaytime = (j + 10) * 60 * 1000;
        AlarmTimer.setAlarmTimer(getContext(), (delaytime), "com.lanmeria.TIMER_ACTION", 1, "佩戴提醒", "该戴牙套了\uD83D\uDE01");

        delaytime = (j + 30) * 60 * 1000;
        AlarmTimer.setAlarmTimer(getContext(), (delaytime), "com.lanmeria.TIMER_ACTION", 2, "佩戴提醒", "真的该戴牙套了\uD83D\uDE01");

        delaytime = (j + 60) * 60 * 1000;
        AlarmTimer.setAlarmTimer(getContext(), (delaytime), "com.lanmeria.TIMER_ACTION", 3, "佩戴提醒", "怎么还不戴牙套？\uD83D\uDE01");

        delaytime = (j + 120) * 60 * 1000;
        AlarmTimer.setAlarmTimer(getContext(), (delaytime), "com.lanmeria.TIMER_ACTION", 4, "佩戴提醒", "戴上牙套了吗？\uD83D\uDE01");

        delaytime = (j + 240) * 60 * 1000;
        AlarmTimer.setAlarmTimer(getContext(), (delaytime), "com.lanmeria.TIMER_ACTION", 5, "佩戴提醒", "是忘记开始计时了吗？\uD83D\uDE01");

    }

    private void cancelAlarm()//取消定时
    {

        // The bound of 6 matches the ids 0 to 5 used by startAlarm, so adding a reminder there
        // needs a matching change here.
        for (int i = 0; i < 6; i++) {
            Log.e("AlarmTimer", "取消的闹钟:" + i);
            AlarmTimer.cancelAlarmTimer(getContext(), "com.lanmeria.TIMER_ACTION", i);
        }
        // Stops the service that startAlarm started.
        Intent intent = new Intent(mContext, AlarmService.class);
        mContext.stopService(intent);
    }
}
