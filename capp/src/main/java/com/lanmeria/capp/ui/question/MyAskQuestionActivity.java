/*
 * Shows the signed-in user's own questions in a paged, pull-to-refresh list and lets the user open
 * or delete them. initViewAndEvent builds the adapter and listeners and loads page 1.
 * getMyAskQuestionRequest replaces the list from page 1, while loadMoreRequest appends later pages
 * and tracks the page counter in pageIndex. A long press stores the row in currentPosition and
 * opens a confirm dialog, whose positive answer comes back through onClick and runs
 * deleteQuestion. A MyAskQuestionRefresh event on the EventBus, registered between onCreate and
 * onDestroy, also reloads page 1, and a 401 response clears the token and opens the login screen.
 */
package com.lanmeria.capp.ui.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.question.adapter.MyAskQuestionAdapter;
import com.lanmeria.capp.ui.question.model.AskQuestionParams;
import com.lanmeria.capp.ui.question.model.MyAskQuestionVO;
import com.lanmeria.capp.ui.question.model.QuestionParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.capp.util.eventbusrefresh.MyAskQuestionRefresh;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.RecyclerViewDivider;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的提问
 */
public class MyAskQuestionActivity extends BaseActivity implements IBaseActivity, CommonAlertDialogFragment.ClickListener {
    @Inject
    AppApis apis;
    @BindView(R.id.recycleQuestion)
    RecyclerView recycleQuestion;

    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private MyAskQuestionAdapter adapter;
    /**
     * Number of the last page requested, where page 1 is the first. loadMoreRequest increments it
     * before asking and decrements it when that page fails or lies past the end.
     */
    private int pageIndex = 1;
    /**
     * Subscription of the latest load-more call, kept so a successful page-1 reload can cancel it
     * and stop an older page being appended to the fresh list.
     */
    private Disposable loadMoreDisposable;
    private int pageSize = 10;
    private Context mContext;
    /**
     * Adapter position chosen by the last long press, read when the delete dialog is confirmed.
     */
    private int currentPosition;
    /**
     * Values of getProblemAuditDid: rows in state 0 or 2 open the native detail screen, and other
     * states open the H5 page.
     */
    private int STATUS_AUDIT_ING = 0;   //审核中
    private int STATUS_AUDIT = 1;
    private int STATUS_AUDIT_BACK = 2;  //审核驳回
    /**
     * Request code passed to the delete confirmation dialog and checked in onClick to recognise
     * its answer.
     */
    public static final int DIALOG_START = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ask_question;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mContext = this;
        mainToolbar.setup("我的提问", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter must exist before setClickListener and the first request, because both use
        // it.
        adapter = new MyAskQuestionAdapter(R.layout.item_my_ask_question);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(this, 0, SizeUtil.dp2px(4), getResources().getColor(R.color.color_F8F8F7));
        recycleQuestion.setLayoutManager(manager);
        recycleQuestion.addItemDecoration(recyclerViewDivider);  //添加分割线
        recycleQuestion.setAdapter(adapter);
        setClickListener();
        // Initial load of page 1. The load-more listener below is attached afterwards and fires
        // when the list is scrolled to its end.
        getMyAskQuestionRequest();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreRequest();
            }
        }, recycleQuestion);
        refreshLayout.setColorSchemeResources(R.color.blue_theme);
        // A pull-down restarts from page 1. The spinner is turned off in the request's onComplete
        // or onError.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getMyAskQuestionRequest();
            }
        });
    }

    private void setClickListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from this activity's adapter field, not the callback parameter of
                // the same name. Rows under review (0) or rejected (2) open
                // QuestionDetailsActivity with the id and audit state. Any other state, such as 1,
                // opens the question's H5 page at getProblemPath.
                if (MyAskQuestionActivity.this.adapter.getData().get(position).getProblemAuditDid() == STATUS_AUDIT_ING || MyAskQuestionActivity.this.adapter.getData().get(position).getProblemAuditDid() == STATUS_AUDIT_BACK) {   //审核中和被驳回加载问题详情
                    Intent intent = new Intent(mContext, QuestionDetailsActivity.class);
                    intent.putExtra("problemId", MyAskQuestionActivity.this.adapter.getData().get(position).getProblemId());
                    intent.putExtra("problemAuditDid", MyAskQuestionActivity.this.adapter.getData().get(position).getProblemAuditDid());
                    startActivity(intent);
                } else {
                    WebViewUtils.gotoH5(mContext, MyAskQuestionActivity.this.adapter.getData().get(position).getProblemPath(), true);
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves the press unconsumed when the position has no item, so no
                // dialog appears.
                if (adapter.getItem(position) == null) {
                    return false;
                }

                currentPosition = position;
                // The dialog reports the chosen button to onClick below, with DIALOG_START as the
                // request code.
                CommonAlertDialogFragment.newInstance(DIALOG_START, "提示", "确定删除该提问吗？", "确定", "再想想")
                        .show(getSupportFragmentManager(), "s");
                return true;
            }
        });
    }

    /**
     * Always fetches page 1, replaces the whole list and resets pageIndex.
     */
    private void getMyAskQuestionRequest() {
        pageIndex = 1;
        AskQuestionParams askQuestionParams = new AskQuestionParams();
        askQuestionParams.setCurrPage(1);
        askQuestionParams.setPageSize(pageSize);
        apis.getMyAskQuestionData(askQuestionParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<MyAskQuestionVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MyAskQuestionVO> myAskQuestionVOBaseResponse) {
                        if (myAskQuestionVOBaseResponse.status == 1) {
                            // A load-more call still running would append its page to the list
                            // being replaced here, so it is cancelled first.
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            pageIndex = 1;
                            // An empty page 1 shows the empty view with the ask-a-question button.
                            // A non-empty page turns load-more off when the rows do not fill the
                            // screen, so a short list never triggers it.
                            if (myAskQuestionVOBaseResponse.getData().getList().size() == 0) {
                                adapter.setNewData(myAskQuestionVOBaseResponse.getData().getList());
                                setEmptyView();
                            } else {
                                adapter.setNewData(myAskQuestionVOBaseResponse.getData().getList());
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if (myAskQuestionVOBaseResponse.status == 401) {
                            // Expired login: the token is cleared and the user is sent to log in,
                            // and the list is left as it was.
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // Any other status replaces the list area with the tap-to-retry error
                            // view.
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the pull-to-refresh spinner here, since RxJava does not call
                        // onComplete after onError.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext whatever the status, so the spinner stops both on
                        // success and on a server-reported failure.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void loadMoreRequest() {
        // Advances before the call so the request asks for the next page. Every failure path below
        // moves it back, so the same page is retried.
        pageIndex++;
        AskQuestionParams askQuestionParams = new AskQuestionParams();
        askQuestionParams.setPageSize(pageSize);
        askQuestionParams.setCurrPage(pageIndex);
        apis.getMyAskQuestionData(askQuestionParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new Observer<BaseResponse<MyAskQuestionVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so a page-1 reload can cancel this request.
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<MyAskQuestionVO> myAskQuestionVOBaseResponse) {
                        if (myAskQuestionVOBaseResponse.status == 1) {
                            // A page is appended only while pageIndex is within the total page
                            // count from getPages. Example: with getPages 3, a request for page 4
                            // takes the else branch; if it returned fewer than pageSize (10) rows,
                            // pageIndex goes back to 3 and loadMoreEnd marks the list as finished.
                            if (myAskQuestionVOBaseResponse.getData().getPages() >= pageIndex) {
                                adapter.loadMoreComplete();
                                adapter.addData(myAskQuestionVOBaseResponse.getData().getList());
                            } else {
                                if (myAskQuestionVOBaseResponse.getData().getList().size() < pageSize) {
                                    pageIndex--;
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else if (myAskQuestionVOBaseResponse.status == 401) {
                            // Rolls back the page and marks the load-more as failed before sending
                            // the user to log in.
                            pageIndex--;
                            adapter.loadMoreFail();
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failed network call: the rollback makes the next load-more retry the
                        // same page.
                        pageIndex--;
                        adapter.loadMoreFail();
                        recycleQuestion.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        recycleQuestion.setEnabled(true);
                    }
                });
    }

    /**
     * setHeaderAndEmpty(true) lets headers and footers show together with the empty view. Its
     * tvAskQuestion button opens AskQuestionIssueActivity so the user can post a first question.
     */
    private void setEmptyView() {
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_question_page_empty, recycleQuestion);
        adapter.getEmptyView().findViewById(R.id.tvAskQuestion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AskQuestionIssueActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setErrorView() {
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_home_page_error, recycleQuestion);
        // Tapping anywhere on the error view shows the spinner and reloads page 1.
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.setRefreshing(true);
                getMyAskQuestionRequest();
            }
        });
    }


    @Override
    public void onClick(int requestCode, DialogInterface dialog, int which) {
        // Only the positive button acts; any other button is ignored here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            switch (requestCode) {
                case DIALOG_START:
                    deleteQuestion(currentPosition);
                    break;
            }
        }
    }

    /**
     * Deletes the row stored at long-press time. On success the row is removed locally instead of
     * reloading, and the empty view appears once the last row is gone.
     */
    private void deleteQuestion(int currentPosition) {
        QuestionParams questionParams = new QuestionParams();
        questionParams.setProblemId(adapter.getData().get(currentPosition).getProblemId());
        apis.deleteProblem(questionParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(MyAskQuestionActivity.this) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        // remove changes the adapter's own data list directly, so
                        // notifyDataSetChanged is needed to redraw the rows.
                        adapter.getData().remove(currentPosition);
                        adapter.notifyDataSetChanged();
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            setEmptyView();
                        }
                    }
                });

    }

    /**
     * Delivered on the main thread because it touches the adapter. It reloads page 1 whenever
     * another screen posts MyAskQuestionRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyAskQuestionRefresh myAskQuestionRefresh) {
        getMyAskQuestionRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here lets this screen receive posted events. It is paired with unregister
        // in onDestroy so the bus does not keep a destroyed activity.
        EventBus.getDefault().register(this); //注册事件
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册事件
    }
}
