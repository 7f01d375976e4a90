/*
 * Shows a month calendar whose days are marked from a per-month wear-status request, with the
 * selected day's records listed below it. One RecyclerView holds the calendar header as row 0 and
 * the day's records after it. Selecting a day does two things: it takes that day's status object
 * from the calendar scheme, and it fetches the day's record list, whose flags decide which add and
 * edit buttons and status row appear. Changing the month reloads the month marks. A RESULT_OK from
 * the record editors, or a confirmed duration from the picker dialog, reloads both the month marks
 * (silently) and the selected day's records. initHeaderView must run before any load, since it
 * assigns mCalendar and mHeaderView.
 */
package com.lanmeria.capp.ui.dailyrecord;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.dailyrecord.bean.DailyRecord;
import com.lanmeria.capp.ui.dailyrecord.bean.DailyStatusList;
import com.lanmeria.capp.ui.dailyrecord.bean.RecordListVO;
import com.lanmeria.capp.ui.dailyrecord.bean.WearStatusVO;
import com.lanmeria.capp.ui.dailyrecord.bean.request.GetWearRecordListParams;
import com.lanmeria.capp.ui.dailyrecord.bean.request.GetWearStatusParams;
import com.lanmeria.capp.ui.dailyrecord.bean.request.UpdateDailyParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.dialog.DatePickDialogFragment;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.StatusBarUtil;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity that also receives the duration chosen in DatePickDialogFragment through
 * onPositiveClick. mCurDailyStatusList comes from the calendar's scheme data, while mRecordListVO
 * comes from the last record-list response.
 */
public class DailyRecordActivity extends BaseActivity implements IBaseActivity , DatePickDialogFragment.DatePickDialogListener{

    /**
     * Null until initInject has run; every month, record and update request in this class goes
     * through it.
     */
    @Inject
    AppApis mApi;

    @BindView(R.id.recyclerHand)
    RecyclerView mRecyclerHand;
    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    /**
     * Optional date read by scrollToDefaultDate: year, month and day numbers separated by hyphens.
     */
    public static final String EXTRA_DATE = "extraDate";
    /**
     * Inflated once in initHeaderView and handed to the adapter as the TYPE_HEADER row;
     * updateDailyRecord finds its buttons inside it by id.
     */
    private View mHeaderView;
    /**
     * Assigned in initHeaderView, so the loads and the isCurDate and isBehandCurDate checks depend
     * on that method having run first.
     */
    CalendarView mCalendar;
    private ViewGroup mLayoutShiFouDaBiao;
    private TextView mTextDaBiao;
    private ImageView mImgDaBiao;
    private TextView mTextWearDur;
    private HandAdapter mAdapter;

    /**
     * The selected day's status object, taken from the calendar scheme of type 999. It is an empty
     * DailyStatusList when the day has no schemes, and null before any day is resolved. It seeds
     * the duration dialog, supplies the dailyId for onPositiveClick, and gates the extras of the
     * add-record button.
     */
    private DailyStatusList mCurDailyStatusList;
    private LoadingView mLoadingView;

    /**
     * Starts as an empty object so the add buttons can read hour, minute and dailyId before any
     * record load finishes; it is replaced by each successful loadRecord.
     */
    private RecordListVO mRecordListVO = new RecordListVO();

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        // Passed as the view of the first month request, so it covers the screen while that month
        // loads; its reload retries the calendar's current month.
        mLoadingView = new LoadingView(DailyRecordActivity.this);
        commonToolBar.setup("每日记录",true);
        commonToolBar.setBackgroundColor(Color.TRANSPARENT);
        commonToolBar.transparent();

        // Moves the transparent toolbar down by the status bar height; the header content gets the
        // same offset in initHeaderView.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) commonToolBar.getLayoutParams();
        params.topMargin += StatusBarUtil.getStatusBarHeight(this);

        // Created before initHeaderView: if a calendar selection fires while the header is being
        // set up, loadRecord calls mAdapter.clear().
        mAdapter = new HandAdapter();
        initHeaderView();

        mRecyclerHand.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHand.setAdapter(mAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getDrawable(R.drawable.divider_1_grey));
        mRecyclerHand.addItemDecoration(decoration);


        // The same LoadingView instance is given to the observer in loadMontheData, so what it
        // shows follows that request.
        mLoadingView.init();
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                loadMontheData(mCalendar.getCurYear(), mCalendar.getCurMonth());
            }

            @Override
            public void onBack() {
                finish();
            }
        });

        // The first load uses the month of the calendar's current date, not the month chosen
        // through EXTRA_DATE.
        loadMontheData(mCalendar.getCurYear(), mCalendar.getCurMonth());
        
        mRecyclerHand.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The toolbar turns opaque once the list has scrolled past 20dp and goes back to
                // transparent above that.
                int scrollY = getScollYDistance();
                Log.e("WF","scrollY:" + scrollY);
                if(scrollY> SizeUtil.dp2px(20)){
                    commonToolBar.reset();
                }else{
                    commonToolBar.transparent();
                }
            }
        });

    }

    /**
     * Estimates the scroll offset as first visible position times that row's height, minus its
     * top. It treats every earlier row as having the first visible row's height. For example,
     * position 0 with top -30 gives 30; position 2, height 100, top -10 gives 210.
     */
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerHand.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }




    /**
     * Request code for every HandbookActivity and MoonHandbookActivity launch here; a RESULT_OK
     * coming back triggers a refresh of the selected day.
     */
    public static final int REQUEST_CODE_REFRESH = 999;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the silent month load, so no loading view is attached, then reloads the selected
        // day's records.
        if(requestCode == REQUEST_CODE_REFRESH && resultCode == RESULT_OK){
            Calendar calendar = mCalendar.getSelectedCalendar();
            loadMontheDataSilently(calendar.getYear(), calendar.getMonth());
            loadRecord(CalendarUtils.getDateString(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        }
    }

    /**
     * 获取当前月状态
     * @param year
     * @param month
     */
    private void loadMontheData(int year, int month){
        // Year and month are sent as plain decimal strings with no padding, so month 5 becomes
        // "5".
        GetWearStatusParams params = new GetWearStatusParams();
        params.setYear(year + "");
        params.setMonth(month + "");
        // The request runs on the io scheduler and delivers on the main thread. It is bound to
        // DESTROY, so no callback touches views after the activity is destroyed.
        mApi.getWearStatusList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(DailyRecordActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<WearStatusVO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<WearStatusVO> result) {
                        updateCalendar(result.data);
                    }
                });
    }

    /**
     * Same request as loadMontheData, but its observer is given no LoadingView; it is used for
     * refreshes after an edit.
     */
    private void loadMontheDataSilently(int year, int month){
        GetWearStatusParams params = new GetWearStatusParams();
        params.setYear(year + "");
        params.setMonth(month + "");
        mApi.getWearStatusList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(DailyRecordActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<WearStatusVO>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<WearStatusVO> result) {
                        updateCalendar(result.data);
                        updateDailyWearDuration(mCalendar.getSelectedCalendar());
                    }
                });
    }

    /**
     * Marks the calendar's days through CalendarUtils.addSchemeData, then re-resolves
     * mCurDailyStatusList, because the selected day's scheme objects have just been replaced.
     */
    private void updateCalendar(WearStatusVO data) {
        CalendarUtils.addSchemeData(mCalendar, data);
        updateDailyWearDuration(mCalendar.getSelectedCalendar());
    }

    /**
     * Wires the header: month label, calendar listeners, the initial scroll, and the add, edit and
     * month-arrow buttons. Every later step that uses mCalendar depends on it.
     */
    public void initHeaderView(){

        mHeaderView = getLayoutInflater().inflate(R.layout.headview_dailyrecord, null);
        ViewGroup layoutContent = mHeaderView.findViewById(R.id.layoutContent);
        mCalendar = mHeaderView.findViewById(R.id.calendarView);
        mLayoutShiFouDaBiao = mHeaderView.findViewById(R.id.layoutShiFouDaBiao);
        mTextDaBiao = mHeaderView.findViewById(R.id.textDaBiao);
        mImgDaBiao = mHeaderView.findViewById(R.id.imgDaBiao);
        TextView textMonth = mHeaderView.findViewById(R.id.textMonth);
        mTextWearDur = mHeaderView.findViewById(R.id.textWearDur);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutContent.getLayoutParams();
        params.topMargin += StatusBarUtil.getStatusBarHeight(this);

        // The label joins the year and month numbers with 年 and 月; onMonthChange rewrites it the
        // same way.
        textMonth.setText(mCalendar.getCurYear() + "年" + mCalendar.getCurMonth() + "月");

        // Scrolling to another month, including through the arrow buttons below, updates the label
        // and loads that month's marks with the loading view.
        mCalendar.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                textMonth.setText(year + "年" + month + "月");
                loadMontheData(year, month);
            }
        });
        // The month grid is drawn by LanmeriaMonthView, which presents the scheme data added by
        // CalendarUtils.
        mCalendar.setMonthView(LanmeriaMonthView.class);

        //日历选择事件
        mCalendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            // Resolves the day's status object from its schemes first, then requests that day's
            // record list by the date string CalendarUtils builds.
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                updateDailyWearDuration(calendar);
                loadRecord(CalendarUtils.getDateString(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
            }
        });

        /*******滚动到指定日期***********/
        scrollToDefaultDate();

        //添加记录
        ImageView imgAddMoonRecorde = mHeaderView.findViewById(R.id.imgAddMoonRecorde);
        // Opens HandbookActivity with type 0. The max hour, minute and dailyId come from
        // mRecordListVO, the last loaded day, but are added only once mCurDailyStatusList has been
        // set.
        imgAddMoonRecorde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DailyRecordActivity.this, HandbookActivity.class);
                intent.putExtra(HandbookActivity.EXTRA_TYPE,0);
                if(mCurDailyStatusList != null){
                    intent.putExtra(HandbookActivity.EXTRA_MAX_HOUR,mRecordListVO.getHour());
                    intent.putExtra(HandbookActivity.EXTRA_MAX_MIN,mRecordListVO.getMinute());
                    intent.putExtra(HandbookActivity.EXTRA_DAILYID,mRecordListVO.getDailyId());
                }
                startActivityForResult(intent,REQUEST_CODE_REFRESH);
            }
        });
        ImageView imgAddPicRecord = mHeaderView.findViewById(R.id.imgAddPicRecord);
        // Opens MoonHandbookActivity with type 0 under a literal key and the dailyId of the last
        // loaded record list.
        imgAddPicRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DailyRecordActivity.this, MoonHandbookActivity.class);
                intent.putExtra("extraType",0);

                intent.putExtra(MoonHandbookActivity.EXTRA_DAILYID,mRecordListVO.getDailyId());
                startActivityForResult(intent,REQUEST_CODE_REFRESH);
            }
        });

        ImageView imgEdit = mHeaderView.findViewById(R.id.imgEdit);
        // Seeds the duration picker with the selected day's hour and minute, or 0 and 0 when no
        // status has been resolved yet; confirming calls onPositiveClick.
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hour = 0; int min = 0;
                if(mCurDailyStatusList != null){
                    hour = mCurDailyStatusList.getHour();
                    min = mCurDailyStatusList.getMinute();
                }
                DatePickDialogFragment datePickDialogFragment = DatePickDialogFragment.newInstance(hour, min);
                datePickDialogFragment.show(getSupportFragmentManager(),"sdf");
            }
        });

        ImageView perMonth = mHeaderView.findViewById(R.id.perMonth);
        ImageView nextMonth = mHeaderView.findViewById(R.id.nextMonth);
        // The arrows only scroll the calendar; the loading happens in the month-change listener.
        perMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendar.scrollToPre();
            }
        });
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendar.scrollToNext();
            }
        });
    }

    /**
     * Any parse failure falls back to today. A missing part gives ArrayIndexOutOfBoundsException
     * ("12" has no index 1), and a non-number gives NumberFormatException ("2-x").
     */
    public void scrollToDefaultDate(){
        String date = getIntent().getStringExtra(EXTRA_DATE);
        if(TextUtils.isEmpty(date)){
            mCalendar.scrollToCurrent();
        }else{
            try{
                String[] dateArr = date.split("-");
                int year = Integer.valueOf(dateArr[0]);
                int month = Integer.valueOf(dateArr[1]);
                int day = Integer.valueOf(dateArr[2]);
                mCalendar.scrollToCalendar(year, month, day);
            }catch (Exception e){
                mCalendar.scrollToCurrent();
            }
        }
    }

    /**
     * 加载每日记录的数据
     */
    private void loadRecord(String date){

        // The progress dialog is handed to the observer, which owns dismissing it.
        DelayedProgressDialog dialog = new DelayedProgressDialog();
        dialog.show(getSupportFragmentManager(),"sd");
        GetWearRecordListParams params = new GetWearRecordListParams();
        params.setWearDate(date);
        // Empties the list before the request, so the previous day's rows give way to the
        // empty-state row while loading.
        mAdapter.clear();
        mApi.getDailyWearDurationAndRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(DailyRecordActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<RecordListVO>(this, dialog) {
                    @Override
                    protected void onSuccess(BaseResponse<RecordListVO> result) {
                        if (result.data == null) {
                            // a success without a body shows as a day with nothing recorded
                            result.data = new RecordListVO();
                        }
                        // The views are updated before mRecordListVO is replaced; the add buttons
                        // read the stored object only on later clicks.
                        updateDailyRecord(result.data);
                        mRecordListVO = result.data;
                    }
                });
    }

    /**
     * Past the record-list check, data is dereferenced directly; the load hands an empty
     * RecordListVO for a successful response without a body.
     */
    private void updateDailyRecord(RecordListVO data) {
        // Cleared again so the list holds only this response's records, even if another load's
        // result arrived after loadRecord's own clear.
        mAdapter.clear();
        if(data != null && data.getRecordList() != null){
            mAdapter.addData(data.getRecordList());
        }

        ImageView imgAddMoonRecorde = mHeaderView.findViewById(R.id.imgAddMoonRecorde);
        ImageView imgAddPicRecord= mHeaderView.findViewById(R.id.imgAddPicRecord);
        ImageView imgEdit = mHeaderView.findViewById(R.id.imgEdit);
        Space spaceImgEdit = mHeaderView.findViewById(R.id.spaceImgEdit);
        // A saveRecordFlag of 1 shows both add buttons and swaps the edit icon for its spacer. Any
        // other value makes the add buttons INVISIBLE, which keeps their layout space, and shows
        // the edit icon.
        if(data.getSaveRecordFlag()==1){
            imgAddMoonRecorde.setVisibility(View.VISIBLE);
            imgAddPicRecord.setVisibility(View.VISIBLE);
            imgEdit.setVisibility(View.GONE);
            spaceImgEdit.setVisibility(View.VISIBLE);

        }else{
            imgAddMoonRecorde.setVisibility(View.INVISIBLE);
            imgAddPicRecord.setVisibility(View.INVISIBLE);
            imgEdit.setVisibility(View.VISIBLE);
            spaceImgEdit.setVisibility(View.GONE);
        }
        // This block can only hide the edit icon, never show it. A future date hides it whatever
        // the flags are; otherwise a isModifyDurationFlag of 0 hides it. For example,
        // saveRecordFlag 0, a past day and isModifyDurationFlag 1 leave it visible.
        if(isBehandCurDate()){
            imgEdit.setVisibility(View.GONE);
            spaceImgEdit.setVisibility(View.VISIBLE);

        }else{
            if(data.getIsModifyDurationFlag() == 0){
                imgEdit.setVisibility(View.GONE);
                spaceImgEdit.setVisibility(View.VISIBLE);
            }
        }
        // Any nonzero isShowCompleteFlag shows the row; only 0 hides it.
        if(data.getIsShowCompleteFlag()==0){
            mLayoutShiFouDaBiao.setVisibility(View.GONE);
        }else{
            mLayoutShiFouDaBiao.setVisibility(View.VISIBLE);
        }

        // A isCompleteFlag of 0 picks the not-met text and icon; any other value picks the met
        // pair.
        if(data.getIsCompleteFlag()==0){
            mTextDaBiao.setText("当日佩戴时长未达标！");
            mImgDaBiao.setImageDrawable(getDrawable(R.drawable.ic_no_standard));
        }else{
            mTextDaBiao.setText("当日佩戴时长达标！");
            mImgDaBiao.setImageDrawable(getDrawable(R.drawable.ic_standard));

        }

        // The duration text is shown exactly as the server formatted it.
        mTextWearDur.setText(data.getDailyWearDurationDesc());
    }

    /**
     * 更新所选日期的佩戴状态
     * @param calendar
     */
    private void updateDailyWearDuration(Calendar calendar) {

        ImageView imgEdit = mHeaderView.findViewById(R.id.imgEdit);
        Space spaceImgEdit = mHeaderView.findViewById(R.id.spaceImgEdit);

        // A day with no schemes gets an empty status object, so the edit dialog and the add button
        // see a non-null value.
        if(calendar.getSchemes() == null){
            mCurDailyStatusList = new DailyStatusList();
            return;
        }



        // Takes the first scheme of type 999 and casts its object. If no scheme has that type,
        // mCurDailyStatusList keeps the previous day's value.
        for(Calendar.Scheme scheme: calendar.getSchemes()){
            if(scheme.getType() == 999){
                mCurDailyStatusList = (DailyStatusList)scheme.getObj();
                break;
            }
        }
    }

    /**
     * 是否是当天
     * @return
     */
    public boolean isCurDate(){
        // Returns false until initHeaderView has assigned the calendar.
        if(mCalendar == null){
            return false;
        }
        Calendar selectCalendar = mCalendar.getSelectedCalendar();
        int year = selectCalendar.getYear();
        int month = selectCalendar.getMonth();
        int day = selectCalendar.getDay();

        return year == mCalendar.getCurYear() &&
                month == mCalendar.getCurMonth() &&
                day == mCalendar.getCurDay();
    }

    /**
     * 是否是未来日期
     * @return
     */
    public boolean isBehandCurDate(){
        // Compares year, then month, then day of the selected date against the calendar's current
        // date. For example, the same year and month with a later day gives true, while the same
        // year with an earlier month gives false.
        if(mCalendar == null){
            return false;
        }
        Calendar selectCalendar = mCalendar.getSelectedCalendar();
        int year = selectCalendar.getYear();
        int month = selectCalendar.getMonth();
        int day = selectCalendar.getDay();

        if(year>mCalendar.getCurYear()){
            return true;
        }else if(year == mCalendar.getCurYear()){
            if(month>mCalendar.getCurMonth()){
                return true;
            }else if(month == mCalendar.getCurMonth()){
                if(day>mCalendar.getCurDay()){
                    return true;
                }
            }
        }
        return false;
    }

    /******************控件事件处理*********************/
    /**
     * 设置佩戴时长确定
     * @param hour
     * @param minute
     */
    @Override
    public void onPositiveClick(int hour, int minute) {
        // The duration is sent in minutes, as hour times 60 plus minute; for example, 2 hours 30
        // minutes becomes 150.
        UpdateDailyParams params = new UpdateDailyParams();
        params.setDailyId(mCurDailyStatusList.getDailyId());
        params.setWearDuration(hour * 60 + minute);
        Calendar calendar = mCalendar.getSelectedCalendar();
        params.setWearDate(CalendarUtils.getDateString(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        mApi.updateNoCurrentWearDuration(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(DailyRecordActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this){
                    @Override
                    protected void onSuccess(BaseResponse result) {

                        // Reads the selection again when the response arrives, so the day selected
                        // at that moment is the one reloaded.
                        Calendar calendar = mCalendar.getSelectedCalendar();

                        loadMontheDataSilently(calendar.getYear(), calendar.getMonth());
                        loadRecord(CalendarUtils.getDateString(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
                    }
                });
    }

    /**
     * Position 0 is the shared header; position i+1 shows mData[i]. With no records, position 1 is
     * the empty-state row, so there are at least two rows.
     */
    class HandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        public static final int TYPE_NORMAL = 1; //正常的行布局

        private List<DailyRecord> mData = new ArrayList<>();

         /**
          * Maps recordReason codes 1 to 5 to the titles of type-1 rows, filled by the instance
          * initializer.
          */
         private Map<Integer,String> infoTitleMap = new HashMap<>();
        {
            infoTitleMap.put(1,"饮食");
            infoTitleMap.put(2,"刷牙");
            infoTitleMap.put(3,"运动");
            infoTitleMap.put(4,"工作");
            infoTitleMap.put(5,"其他");
        }

        public static final int TYPE_HEADER = 0; //头部布局

        public static final int TYPE_EMPTY = 2;  //空表的时候改变整个Recyclerview的布局

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The header holder wraps the same mHeaderView instance. The empty-state row reuses
            // HeaderViewHolder as a plain holder with nothing to bind.
            if( viewType ==TYPE_NORMAL ){
                // 普通Item的布局
                View view= getLayoutInflater().inflate(R.layout.item_hand, parent, false);
                return new HandViewHolder(view);
            } else if(viewType == TYPE_HEADER){
                return new HeaderViewHolder(mHeaderView);
            }else if(viewType == TYPE_EMPTY){
                LayoutInflater inflater = (LayoutInflater)getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.dailyrecode_empty, parent, false);
                return new HeaderViewHolder(view);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only record rows are bound; position minus 1 skips the header.
            if(holder instanceof HandViewHolder){
                DailyRecord item = mData.get(position - 1);

                HandViewHolder holder2 = (HandViewHolder)holder;
                // Recycled holders may carry a date or a listener from a type-1 row, so both are
                // reset before each bind.
                holder2.textDate.setVisibility(View.INVISIBLE);
                holder2.layoutItem.setOnClickListener(null);

                switch (item.getRecordType()){
                    case 1:
                        //摘戴原因
                        if(item.getRecordReason()==1){
                            holder2.imagePic.setImageResource(R.drawable.ic_hand_account_food);
                        }else if(item.getRecordReason()==2){
                            holder2.imagePic.setImageResource(R.drawable.ic_hand_teeth);
                        }else if(item.getRecordReason()==3){
                            holder2.imagePic.setImageResource(R.drawable.ic_hand_movement);
                        }else if(item.getRecordReason()==4){
                            holder2.imagePic.setImageResource(R.drawable.ic_hand_work);
                        }else if(item.getRecordReason()==5){
                            holder2.imagePic.setImageResource(R.drawable.ic_hand_other);
                        }
                        holder2.textContent.setText(item.getRecordRemark());
                        holder2.textTitle.setText(infoTitleMap.get(item.getRecordReason()));


                        holder2.textDate.setVisibility(View.VISIBLE);
                        holder2.textDate.setText(item.getRecordNotWearDuration());
                        holder2.layoutItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // EXTRA_TYPE is 1 when the selected day is today and 2 otherwise.
                                // The limit is 23:59, and the record id travels under
                                // EXTRA_DAILYID together with the record itself.
                                Intent intent = new Intent(DailyRecordActivity.this, HandbookActivity.class);
                                if(isCurDate()){
                                    intent.putExtra(HandbookActivity.EXTRA_TYPE,1);
                                }else{
                                    intent.putExtra(HandbookActivity.EXTRA_TYPE,2);
                                }
                                intent.putExtra(HandbookActivity.EXTRA_DAILYID,item.getRecordId());
                                intent.putExtra(HandbookActivity.EXTRA_MAX_HOUR, 23);
                                intent.putExtra(HandbookActivity.EXTRA_MAX_MIN, 59);
                                intent.putExtra(HandbookActivity.EXTRA_DATA,item);

                                startActivityForResult(intent,REQUEST_CODE_REFRESH);
                            }
                        });

                        break;
                    case 2:
                        //心情
                        holder2.imagePic.setImageResource(R.drawable.ic_hand_account_mood);
                        holder2.textTitle.setText("心情");
                        holder2.textContent.setText(item.getRecordMood());


                        holder2.layoutItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The mood editor gets the same 1 or 2 type, under
                                // HandbookActivity's EXTRA_TYPE key.
                                Intent intent = new Intent(DailyRecordActivity.this, MoonHandbookActivity.class);
                                if(isCurDate()){
                                    intent.putExtra(HandbookActivity.EXTRA_TYPE,1);
                                }else{
                                    intent.putExtra(HandbookActivity.EXTRA_TYPE,2);
                                }
                                intent.putExtra(MoonHandbookActivity.EXTRA_DAILYID,item.getRecordId());
                                intent.putExtra(MoonHandbookActivity.EXTRA_DATA,item);

                                startActivityForResult(intent,REQUEST_CODE_REFRESH);
                            }
                        });

                        break;
                    case 3:
                        // System messages show their time and text joined by a space and get no
                        // click action.
                        holder2.imagePic.setImageResource(R.drawable.ic_hand_account_news);
                        holder2.textTitle.setText("系统消息");
                        holder2.textContent.setText(item.getRecordWearAdjustmentTime() +" " +  item.getRecordWearAdjustment());

                        break;
                }

            }
        }

        @Override
        public int getItemCount() {
            // Zero records gives 2 (the header plus the empty-state row); three records give 4.
            return mData.size() == 0 ? 2 : mData.size() + 1;
        }

        /**
         * From empty, adding 3 records changes row 1 and inserts 2 rows at position 2. With 2
         * records already present, adding 3 inserts them at position 3. From empty with an empty
         * list, it inserts zero rows at position 1.
         */
        public void addData(List<DailyRecord> data){
            int size = mData.size() ;
            mData.addAll(data);
            if( size == 0 && !data.isEmpty()){
                // TYPE_NORMAL (1) and TYPE_EMPTY (2) stand for positions here: the empty-state row
                // after the header turns into the first record, and the others follow it.
                notifyItemChanged(TYPE_NORMAL);
                notifyItemRangeInserted(TYPE_EMPTY,data.size() - 1);
            }else{
                notifyItemRangeInserted(size + 1,data.size());
            }
        }

        /**
         * With 3 records, clearing changes row 1 and removes 2 rows from position 2, leaving the
         * header and empty-state row that getItemCount reports.
         */
        public void clear(){
            int size = mData.size();
            mData.clear();
            // TYPE_NORMAL equals 1 here and is used as the position of the first row after the
            // header, which turns into the empty-state row; the other records' rows go.
            if (size > 0) {
                notifyItemChanged(TYPE_NORMAL);
                notifyItemRangeRemoved(TYPE_EMPTY,size - 1);
            }
        }

        /**
         * 决定元素的布局使用哪种类型
         * @param position
         * @return 0代表前面有抬头，1代表正常的元素，2代表没有元素且有抬头
         */
        @Override
        public int getItemViewType(int position) {
            // TYPE_EMPTY can only occur at position 1, because getItemCount gives 2 when mData is
            // empty.
            if (position == 0) {
                return TYPE_HEADER;
            } else if( mData.size()==0){
                return TYPE_EMPTY;
            }else{
                return TYPE_NORMAL;
            }
        }

        /**
         * Holds the views of one item_hand row, looked up once per holder.
         */
        class HandViewHolder extends  RecyclerView.ViewHolder{

            TextView textContent;
            TextView textTitle;
            ImageView imagePic;
            TextView textDate;

            ViewGroup layoutItem;
            public HandViewHolder(@NonNull View itemView) {
                super(itemView);
                textContent = itemView.findViewById(R.id.textContent);
                textTitle = itemView.findViewById(R.id.textView30);
                imagePic= itemView.findViewById(R.id.imageView19);
                textDate = itemView.findViewById(R.id.textDate);
                layoutItem = itemView.findViewById(R.id.layoutItem);
            }
        }
        /**
         * Used for both the header and the empty-state row; it binds nothing.
         */
        class HeaderViewHolder extends  RecyclerView.ViewHolder{
            TextView textContent;

            public HeaderViewHolder(@NonNull View itemView) {
                super(itemView);

            }
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the recyclerHand and main_toolbar views bound above.
        return R.layout.activity_daily_record;
    }
}
