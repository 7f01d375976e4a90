/*
 * Shows a monthly calendar of sign-in records. initViewAndEvent wires the back button, the
 * previous and next month arrows and the calendar's month-change callback, then loads the current
 * month. Each load asks AppApis.getRecordList for one year and month on an IO thread and delivers
 * the result on the main thread while the activity is alive. updateUI writes the star total and
 * the title, then marks each record's day on the calendar with its record count as scheme text,
 * which SignRecordMonthView turns into a star image. The LoadingView is handed to the observer and
 * offers reload and back actions.
 */
package com.lanmeria.capp.ui.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.haibin.calendarview.CalendarView;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.training.model.SignRecord;
import com.lanmeria.capp.ui.training.model.SignRecordVO;
import com.lanmeria.capp.ui.training.model.request.RecordListParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class SignRecordActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.textTitle)
    TextView mTextTitle;

    @BindView(R.id.calendarView)
    CalendarView mCalView;

    @BindView(R.id.textView37)
    TextView mTextStar;

    @BindView(R.id.imageView22)
    ImageView mImgBack;

    @Inject
    AppApis mApi;

    private LoadingView mLoadingView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_record;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        StateAppBar.translucentStatusBar(this, true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Cells are drawn by SignRecordMonthView, which reads the scheme text set in makeCalendar.
        mCalView.setMonthView(SignRecordMonthView.class);
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mCalView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Reloads for the month scrolled to; the title set next is replaced by the
                // server's record time once the response arrives.
                loadData(year, month);
                mTextTitle.setText(year + "年" + month + "月");
            }
        });

        mLoadingView = new LoadingView(this);
        mLoadingView.init();
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                // Reload always fetches the current month, not the month currently shown.
                loadData();
            }

            @Override
            public void onBack() {
                finish();
            }
        });

        ImageView imgPerMonth = findViewById(R.id.perMonth);
        ImageView imgNextMonth = findViewById(R.id.nextMonth);

        imgPerMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalView.scrollToPre();
            }
        });

        imgNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalView.scrollToNext();
            }
        });

        loadData();
    }

    /**
     * Calendar.MONTH is zero-based, so one is added: the fourth month comes back as 3 and is sent
     * as 4.
     */
    private void loadData(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        loadData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    private void loadData(int year, int month){
        RecordListParams params = new RecordListParams();
        params.setYear(year);
        params.setMonth(month);

        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // response does not reach updateUI after that.
        mApi.getRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<SignRecordVO>(this, mLoadingView){
                    @Override
                    protected void onSuccess(BaseResponse<SignRecordVO> response) {
                        updateUI(response.getData());
                    }
                });

    }

    private void updateUI(final SignRecordVO vo){
        mTextStar.setText(vo.getRecordStars() + "");

        // Overwrites the title set in onMonthChange with the record time text sent by the server.
        mTextTitle.setText(vo.getRecordTime());

        for (SignRecord record : vo.getRecordList()){
            String date = record.getRecordTime();
            // Record times are expected as yyyy-MM-dd; a string that fails to parse only logs the
            // stack trace and skips that day.
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
            Date d = null;
            try {
                d = simpleDateFormat.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(d);

                // The month passed is still zero-based and makeCalendar adds one. For example, day
                // 5 of the third month gives MONTH 2 and a scheme date of month 3, day 5, with the
                // record count as its text.
                mCalView.addSchemeDate(makeCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), String.valueOf(record.getRecordCount())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a calendar-library date for the scheme list; month must be zero-based as
     * Calendar.MONTH gives it, since one is added here.
     */
    private com.haibin.calendarview.Calendar makeCalendar(int year, int month, int day, String schema){
            com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
            calendar.setYear(year);
            calendar.setMonth(month + 1);
            calendar.setDay(day);
            calendar.setScheme(schema);

            return calendar;
    }
}
