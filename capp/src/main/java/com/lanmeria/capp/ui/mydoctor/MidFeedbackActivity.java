/*
 * Shows the user's list of mid-term feedback entries and lets them open a web page to submit new
 * feedback or view an old entry. initViewAndEvent sets up the toolbar, list and loading view, then
 * fetches the list once. Pull-to-refresh, or a result with request code 0, fetches it again
 * through refreshData, which empties the list before refilling it. Every successful fetch goes
 * through updateUI, which appends the entries, rebinds the toolbar button to the submit URL from
 * the response, and switches between the list and the empty view.
 */
package com.lanmeria.capp.ui.mydoctor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.mydoctor.model.Feedback;
import com.lanmeria.capp.ui.mydoctor.model.FeedbackListVO;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MidFeedbackActivity extends BaseActivity implements IBaseActivity{
    /**
     * Set by initInject through the activity component; it must be set before loadData or
     * refreshData runs.
     */
    @Inject
    AppApis mApi;
    /**
     * Created in initViewAndEvent; refreshData reaches into its mData list directly.
     */
    MidFeedbackAdapter mMidFeedbackAdapter;
    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.rvMidFeedback)
    RecyclerView mRvMidFeedback;
    @BindView(R.id.swipeRefreshLayout)
     SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.layoutEmpty)
     ViewGroup mLayoutEmpty;
    /**
     * Passed to every LanmeriaObserver; its reload callback calls loadData again.
     */
    private LoadingView mLoadingView;
    /**
     * Created once in initViewAndEvent and shared by both toolbar listeners, including the one set
     * in updateUI.
     */
    private RxPermissions rxPermissions;
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("中期反馈",true);
        rxPermissions = new RxPermissions(this);
        // Until the first fetch succeeds, this button opens a page with an empty URL. updateUI
        // later replaces this listener with one that uses the response's submit URL.
        mToolbar.setRightText("我要反馈", R.color.color_FF9B67,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single Boolean is true only when all three permissions are granted; any
                // refusal shows the camera-permission toast.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            WebViewUtils.gotoH5(MidFeedbackActivity.this, "", true);
                        }else{
                            ToastUtils.showShortToast("请打开相机权限");
                        }
                    }
                });

            }
        });
        mLoadingView = new LoadingView(this);
        mRvMidFeedback.setLayoutManager(new LinearLayoutManager(this));
        mMidFeedbackAdapter = new MidFeedbackAdapter();
        mRvMidFeedback.setAdapter(mMidFeedbackAdapter);
        // The loading view appears before the first request. Its reload retries loadData and its
        // back action closes the screen.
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
        // The refresh listener is attached after the first load starts, so a pull runs refreshData
        // while loadData may still be pending.
        loadData();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * Requests on the io scheduler, delivers on the main thread, and is disposed when the activity
     * is destroyed. On success the rows are appended, not replaced.
     */
    private void loadData() {
        mApi.getFeedbackList(new RequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<FeedbackListVO>(this,mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<FeedbackListVO> feedbackListVOBaseResponse) {
                        updateUI(feedbackListVOBaseResponse.data);
                    }
                });
    }
    /**
     * Sends the same request as loadData, but clears the old rows first and stops the swipe
     * spinner whether the call fails or completes.
     */
    private void refreshData() {
        mApi.getFeedbackList(new RequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<FeedbackListVO>(this,mLoadingView) {
                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the spinner is stopped so it does not
                        // keep turning after a failure.
                        super.onError(e);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<FeedbackListVO> feedbackListVOBaseResponse) {
                        // Clearing before updateUI keeps a refresh from duplicating rows. This
                        // notify shows an empty list until addAll notifies again.
                        mMidFeedbackAdapter.mData.clear();
                        mMidFeedbackAdapter.notifyDataSetChanged();
                        updateUI(feedbackListVOBaseResponse.data);
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // onComplete follows onSuccess on the success path, so the spinner stops
                        // here; onError covers the failure path.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }


    /**
     * feedbackListVO must not be null, because its getters are called without a check; a null list
     * inside it is allowed.
     */
    private void  updateUI(FeedbackListVO feedbackListVO){
        mMidFeedbackAdapter.addAll(feedbackListVO.getFeedbackList());
        // Rebinds the button on every update so it captures this response and its submit URL.
        mToolbar.setRightText("我要反馈", R.color.color_FF9B67,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            WebViewUtils.gotoH5(MidFeedbackActivity.this, feedbackListVO.getSaveFeedbackUrl(), true);
                        }else{
                            ToastUtils.showShortToast("请打开相机权限");
                        }
                    }
                });

            }
        });
        // A null list and an empty list both show the empty layout; its text is set only if that
        // layout contains tvContent.
        if (feedbackListVO.getFeedbackList()==null||feedbackListVO.getFeedbackList().size()==0){
            mRvMidFeedback.setVisibility(View.GONE);
            mLayoutEmpty.setVisibility(View.VISIBLE);
            TextView tvContent = mLayoutEmpty.findViewById(R.id.tvContent);
            if(tvContent != null) {
                tvContent.setText("还没有任何反馈哦~");
            }
        }else{
            mRvMidFeedback.setVisibility(View.VISIBLE);
            mLayoutEmpty.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 triggers a refresh; the result code and data are ignored.
        if(requestCode == 0) {
            refreshData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mid_feedback;
    }

    /**
     * Keeps its own list, which is filled only through addAll and cleared directly by refreshData.
     */
    class MidFeedbackAdapter extends RecyclerView.Adapter<MidFeedbackHolder>{

        private List<Feedback> mData=new ArrayList<>();
        /**
         * A null list adds nothing but still notifies, so the view is redrawn either way.
         */
        public void addAll(List<Feedback> data) {
            if (data != null) {
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }

        @Override
        public MidFeedbackHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates against the parent without attaching, so the row takes the RecyclerView's
            // layout params.
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_midfeedback, viewGroup, false);
            MidFeedbackHolder holder = new MidFeedbackHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MidFeedbackHolder midFeedbackHolder, int i) {
            Feedback feedback = mData.get(i);
            // For example, saveFeedbackNum 3, feedbackWearBraces 2 and feedbackWearDaily 15 give
            // the title 第3次反馈 and the subtitle 佩戴进度：第2副第15天.
            midFeedbackHolder.textTitle.setText("第"+feedback.getSaveFeedbackNum()+"次反馈");
            midFeedbackHolder.textSubTitle.setText("佩戴进度：第"+feedback.getFeedbackWearBraces()+"副第"+feedback.getFeedbackWearDaily()+"天");
            midFeedbackHolder.textDesp.setText("反馈时间："+feedback.getFeedbackCreateTime());
            // Each bind sets a fresh listener that captures this row's feedback. It opens the
            // detail page for a result, which onActivityResult handles when the request code is 0.
            midFeedbackHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewUtils.gotoH5ForResult(MidFeedbackActivity.this, feedback.getFeedbackInfoUrl(), true);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }

    /**
     * Looks up the four row views once, when the holder is created, so binding only sets text and
     * the listener.
     */
    class MidFeedbackHolder extends RecyclerView.ViewHolder{

        private TextView  textTitle;
        private TextView textSubTitle;
        private TextView textDesp;
        private ViewGroup layoutItem;
        public MidFeedbackHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.textTitle);
            textSubTitle = itemView.findViewById(R.id.textSubTitle);
            textDesp = itemView.findViewById(R.id.textDesp);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }
}
