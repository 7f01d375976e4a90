/*
 * Lists the questions for one label with pull-to-refresh and endless scrolling. newInstance stores
 * labelId and a page number, which initViewAndEvent reads before it sets up the list and starts
 * the first load. getOnlineAnswerData always requests page 1 and replaces the adapter data.
 * loadMoreRequest advances pageIndex and appends, and it steps the counter back when a page fails
 * or runs out. Status 1 is success, and 401 clears the token and opens the login screen.
 */
package com.lanmeria.capp.ui.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.question.adapter.OnlineAnswerAdapter;
import com.lanmeria.capp.ui.question.model.AskQuestionParams;
import com.lanmeria.capp.ui.question.model.OnlineAnswerVO;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.capp.widget.RecyclerViewDivider;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OnlineAnswerFragment extends BaseFragment {
    /**
     * Set by initInject; both request methods call through it.
     */
    @Inject
    AppApis apis;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycleOnlineAnswer)
    RecyclerView recycleOnlineAnswer;
    private OnlineAnswerAdapter adapter;
    /**
     * The last page requested. It is reset to 1 on pull-to-refresh and on every successful
     * first-page load.
     */
    private int pageIndex = 1;
    /**
     * The latest load-more subscription, kept so that a fresh first page can cancel a load-more
     * still in flight.
     */
    private Disposable loadMoreDisposable;
    private int pageSize = 10;
    private String labelId = "0";

    /**
     * Shown for first-page loads only and cancelled in onComplete or onError.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    /**
     * Values put in the arguments Bundle are restored by the framework when the fragment is
     * re-created.
     */
    public static OnlineAnswerFragment newInstance(String labelId, int pageIndex){
        OnlineAnswerFragment fragment = new OnlineAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("labelId", labelId);
        bundle.putInt("pageIndex", pageIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        // getArguments() must be non-null, so the fragment has to be created through newInstance.
        labelId = getArguments().getString("labelId");
        pageIndex = getArguments().getInt("pageIndex", 1);
        initRecycle();
        refreshLayout.setColorSchemeResources(R.color.blue_theme);
        // Pull-to-refresh resets the page counter and reloads page 1 from scratch.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getOnlineAnswerData();
            }
        });
    }

    private void initRecycle() {
        adapter = new OnlineAnswerAdapter(R.layout.item_online_answer);
        // The divider thickness is 4 dp converted to pixels.
        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(getActivity(), 0,
                SizeUtil.dp2px(4.0f), getResources().getColor(R.color.color_F8F8F7));
        recycleOnlineAnswer.addItemDecoration(itemDecoration);
        recycleOnlineAnswer.setAdapter(adapter);
        // The adapter calls this when the user scrolls to the end of the loaded items.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreRequest();
            }
        }, recycleOnlineAnswer);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the outer adapter field because the callback parameter hides it. The
                // clicked position indexes that adapter's data.
                WebViewUtils.gotoH5(mContext,
                        OnlineAnswerFragment.this.adapter.getData().get(position).getProblemPath(), true);
            }
        });
        // Runs only after the adapter exists, because the response callbacks write into it.
        getOnlineAnswerData();
    }

    private void getOnlineAnswerData() {
        progressDialog.show(getFragmentManager(), "getOnlineAnswerData");
        AskQuestionParams askQuestionParams = new AskQuestionParams();
        // The page is fixed at 1 here, whatever pageIndex holds.
        askQuestionParams.setCurrPage(1);
        askQuestionParams.setPageSize(pageSize);
        askQuestionParams.setLabelId(labelId);
        apis.getProblemList(askQuestionParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<OnlineAnswerVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<OnlineAnswerVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<OnlineAnswerVO> onlineAnswerVOBaseResponse) {
                        if (onlineAnswerVOBaseResponse.status == 1) {
                            // Disposing the pending load-more stops an older page from being
                            // appended onto the fresh page-1 data.
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            pageIndex = 1;
                            // The empty list is still passed to setNewData so that old rows
                            // disappear before the empty view is shown.
                            if (onlineAnswerVOBaseResponse.getData().getList().size() == 0) {
                                adapter.setNewData(onlineAnswerVOBaseResponse.getData().getList());
                                setEmptyView();
                            } else {
                                adapter.setNewData(onlineAnswerVOBaseResponse.getData().getList());
                                // Turns off load-more when the first page does not fill the
                                // visible list, for example 3 rows on a tall screen.
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        }else if (onlineAnswerVOBaseResponse.status == 401){
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                        }else {
                            // Any other status shows the error view, which can be tapped to retry.
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The views can already be unbound when this callback arrives, so they are
                        // null-checked.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        setErrorView();
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after any status, including 401 and error statuses, so the spinner
                        // and the dialog always close after a reply.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                    }
                });
    }

    /**
     * The counter is incremented before the request. After page 1 has loaded, the first call asks
     * for page 2.
     */
    private void loadMoreRequest() {
        pageIndex++;
        AskQuestionParams askQuestionParams = new AskQuestionParams();
        askQuestionParams.setCurrPage(pageIndex);
        askQuestionParams.setPageSize(pageSize);
        askQuestionParams.setLabelId(labelId);
        apis.getProblemList(askQuestionParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<OnlineAnswerVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<OnlineAnswerVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<OnlineAnswerVO> onlineAnswerVOBaseResponse) {
                        if (onlineAnswerVOBaseResponse.status == 1) {
                            // The page exists while pageIndex is at most pages. With pages 3, a
                            // request for page 3 appends its items, and a request for page 4 falls
                            // through to the else branch.
                            if (onlineAnswerVOBaseResponse.data.getPages() >= pageIndex) {
                                adapter.loadMoreComplete();
                                adapter.addData(onlineAnswerVOBaseResponse.data.getList());
                            } else {
                                // Past the last page, a short result (for example 0 of 10) steps
                                // the counter back and marks the end of the list. After that the
                                // adapter stops asking for more.
                                if (onlineAnswerVOBaseResponse.getData().getList().size() < pageSize) {
                                    pageIndex--;
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else if (onlineAnswerVOBaseResponse.status == 401){
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                        }else {
                            // Stepping back means the adapter's retry requests the same page
                            // again.
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error is treated like a failed status: the page number is
                        // stepped back so the retry re-requests it.
                        pageIndex--;
                        adapter.loadMoreFail();
                        recycleOnlineAnswer.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        recycleOnlineAnswer.setEnabled(true);
                    }
                });
    }

    private void setEmptyView() {
        // Lets the header stay visible alongside the empty view.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_logistics_page_empty, recycleOnlineAnswer);
    }

    /**
     * Replaces the list with an error view that shows the refresh spinner and reloads page 1 when
     * tapped.
     */
    private void setErrorView() {
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_home_page_error, recycleOnlineAnswer);
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.setRefreshing(true);
                getOnlineAnswerData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_answer;
    }
}
