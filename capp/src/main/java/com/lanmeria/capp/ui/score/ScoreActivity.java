/*
 * Screen that shows the user's score, avatar and a list of score events, all filled from one
 * eventlist request. After injection, initViewAndEvent creates a LoadingView whose reload callback
 * runs loadData again, then starts the first load. A successful load passes the account fields to
 * the header views and the event list to ScoreEventManager. The activity registers itself as that
 * manager's CloseListener, so closing an item sends updateEventHide and then reloads everything.
 * Both requests are bound to the DESTROY event, so their callbacks stop once the activity is
 * destroyed.
 */
package com.lanmeria.capp.ui.score;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.score.model.HideEventParams;
import com.lanmeria.capp.ui.score.model.ScoreVO;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ImageLoader;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ScoreActivity extends BaseActivity implements IBaseActivity, ScoreEventManager.CloseListener {

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolBar;

    @BindView(R.id.imageView33)
    ImageView mImgHead;//头像

    @BindView(R.id.textView63)
    TextView mTextScore;//积分

    @BindView(R.id.scoreEventManager)
    ScoreEventManager mScoreEventManager;

    @BindView(R.id.textLoadMore)
    TextView mTextLoadMore;//加载更多  文字

    @BindView(R.id.imgLoadMore)
    ImageView mImgLoadMore;//加载更多 图片

    @BindView(R.id.layoutScore)
    ViewGroup mLayoutScore;//积分布局

    @Inject
    AppApis mApi;
    private LoadingView mLoadingView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolBar.setup("我的积分", true);

        // init() runs before show(); the same LoadingView is then handed to the observer in
        // loadData, and its reload callback lets the user retry a failed load.
        mLoadingView = new LoadingView(this);
        mLoadingView.init();
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                //网络重连
                loadData();
            }

            @Override
            public void onBack() {
                finish();
            }
        });

        loadData();

        // The manager reads this listener only when a close button is clicked. Items built by a
        // later load therefore still reach the activity.
        mScoreEventManager.setmCloseListener(this);
        //按照比例设置高度
        mLayoutScore.post(new Runnable() {
            @Override
            public void run() {
                int width = mLayoutScore.getWidth();
                ViewGroup.LayoutParams layoutParams = mLayoutScore.getLayoutParams();
                // Keeps a 375:162 aspect ratio. The multiply comes before the integer divide to
                // keep precision: a width of 750 gives 750 * 162 / 375 = 324.
                layoutParams.height = width * 162 / 375;
                mLayoutScore.setLayoutParams(layoutParams);
            }
        });
    }

    private void loadData() {
        // The event list request carries no fields of its own.
        RequestBean params = new RequestBean();
        mApi.eventlist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<ScoreVO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<ScoreVO> response) {
                        updateUI(response.data);
                    }
                });
    }

    private void updateUI(ScoreVO data) {
        //头像、积分
        mTextScore.setText("" + data.getAccountScore());
        ImageLoader.loadCirle(this,
                ImageUtils.makeShortPicUrl(this, data.getAccountHeadPath()),
                mImgHead);
        // The manager rebuilds all its item views from this list and starts them collapsed.
        mScoreEventManager.setData(data.getEventList());
    }

    @OnClick(R.id.layoutLoadMore)
    public void onLoadMoreClick(View view) {
        // toggle() returns the new state, where true means expanded. The label and the arrow
        // rotation follow that state.
        if (mScoreEventManager.toggle()) {
            mTextLoadMore.setText("点击收起任务明细");
            mImgLoadMore.setRotation(180);
        } else {
            mTextLoadMore.setText("点击展示更多任务");
            mImgLoadMore.setRotation(0);
        }
    }

    @Override
    public void onClose(int eventId) {
        // The progress dialog is handed to the observer below along with the hide request.
        final DelayedProgressDialog dialog = new DelayedProgressDialog();
        dialog.show(getSupportFragmentManager(), "ss");
        HideEventParams params = new HideEventParams();
        params.setEventId(eventId);
        // Sends the event id of the closed item.
        mApi.updateEventHide(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this, dialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        //关闭接口
                        loadData();
                    }
                });
    }

    @OnClick(R.id.button2)
    public void onBtnScoreDetailClick(View view) {
        startActivity(new Intent(this, ScoreDetailActivity.class));
    }
}
