/*
 * Shows one stage's wear statistics as three circular progress views. initViewAndEvent reads the
 * stage id from the launching intent and zeroes the views. It then shows a loading view, whose
 * reload calls loadData again, and calls loadData itself; loadData fetches the completion rates
 * off the main thread and delivers them back on it. updateUI turns each rate into a 0 to 100
 * progress and sets the display texts as labels. Once the result is stored, the two click handlers
 * can open their detail screens.
 */
package com.lanmeria.capp.ui.statistics;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.diary.DiaryAdornDetailActivity;
import com.lanmeria.capp.ui.diary.DiarySubStandardActivity;
import com.lanmeria.capp.ui.stagesetting.bean.StageHistoryCompletionRateVO;
import com.lanmeria.capp.ui.stagesetting.bean.request.GetStageRateParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.TextCircleProgress;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 佩戴统计
 */
public class StatisticsActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.textCircleProgress)
    TextCircleProgress mCircleProgress;
    @BindView(R.id.cpDay)
    CircleProgressBar mCPDay;
    @BindView(R.id.circleProgress2)
    CircleProgressBar mCPAVG;

    @Inject
    AppApis mApi;

    /**
     * Intent extra key for the stage id; when the extra is missing, the id is 0.
     */
    public static final String EXTRA_STAGEID = "EXTRA_STAGEID";

    private LoadingView mLoadingView;
    private int mStageId;
    /**
     * Null until a request succeeds, and both click handlers return early while it is null.
     */
    private StageHistoryCompletionRateVO mStageHistoryCompletionRateVO;

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("佩戴统计",true);
        mStageId = getIntent().getIntExtra(EXTRA_STAGEID,0);

        // Zeroed so the circles show empty progress until data arrives.
        mCircleProgress.setProgress(0);
        mCPDay.setProgress(0);
        mCPAVG.setProgress(0);

        mLoadingView = new LoadingView(this);
        mLoadingView.init();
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
        GetStageRateParams params = new GetStageRateParams();
        params.setStageId(mStageId);
        // Network work runs on the io scheduler and results return on the main thread for view
        // updates. The subscription is bound to DESTROY, so a late response is not delivered after
        // the activity is destroyed.
        mApi.getStageHistoryCompletionRate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<StageHistoryCompletionRateVO>(this,mLoadingView) {

                    @Override
                    protected void onSuccess(BaseResponse<StageHistoryCompletionRateVO> t) {
                        // The result is stored only after updateUI returns, so if parsing a rate
                        // throws, the click handlers stay disabled.
                        updateUI(t.data);

                        mStageHistoryCompletionRateVO = t.data;
                    }
                });
    }

    private void updateUI(final StageHistoryCompletionRateVO vo){
        // A rate string such as "0.999" becomes 99.9 and the int cast truncates it to 99 rather
        // than rounding it.
        mCircleProgress.setProgress((int) (Float.valueOf(vo.getDayCompletionRate()) * 100),vo.getDayCompletion());

        mCPDay.setProgress((int) (Float.valueOf(vo.getBracesCompletionRate()) * 100));
        mCPAVG.setProgress((int) (Float.valueOf(vo.getDurationCompletionRate()) * 100));

        // The formatters ignore the progress and max arguments and always return the server's
        // text, keeping vo captured for as long as the view holds the formatter.
        mCPDay.setProgressFormatter(new CircleProgressBar.ProgressFormatter() {
            @Override
            public CharSequence format(int progress, int max) {
                return vo.getBracesCompletion();
            }
        });

        mCPAVG.setProgressFormatter(new CircleProgressBar.ProgressFormatter() {
            @Override
            public CharSequence format(int progress, int max) {
                return vo.getDurationCompletion();
            }
        });
    }

    @OnClick(R.id.layoutWearDetail)
    public void onLayoutWearDetailClick(){
        if(mStageHistoryCompletionRateVO == null)
            return;

        Intent intent = new Intent(this, DiaryAdornDetailActivity.class);
        // Passes the stage id from the response, not mStageId, under the key "stageId", which is
        // not EXTRA_STAGEID.
        intent.putExtra("stageId",mStageHistoryCompletionRateVO.getStageId());
        startActivity(intent);
    }

    @OnClick(R.id.layoutSubStandard)
    public void onLayoutSubStandardClick(){
        if(mStageHistoryCompletionRateVO == null)
            return;

        Intent intent = new Intent(this,DiarySubStandardActivity.class);
        intent.putExtra("stageId",mStageHistoryCompletionRateVO.getStageId());
        startActivity(intent);
    }
}
