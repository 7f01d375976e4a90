/*
 * Shows a paged list of users from getAppointAccountList, with pull-to-refresh and load-more.
 * getInquiryUserData always asks for page 1 and replaces the adapter's rows. loadMoreRequest
 * advances the shared pageIndex and appends the rows it gets. Both requests run on the io
 * scheduler, deliver on the main thread and are bound to the activity's DESTROY event. A 401
 * status clears the stored token and opens LoginActivity; other failures either show a tappable
 * error view that reloads page 1 or fail the load-more footer.
 */
package com.lanmeria.capp.ui.inquiry;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.inquiry.adapter.InquiryUserAdapter;
import com.lanmeria.capp.ui.inquiry.model.InquiryUserListBean;
import com.lanmeria.capp.ui.inquiry.model.InquiryUserParams;
import com.lanmeria.capp.ui.inquiry.model.InquiryUserVo;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 问答用户列表
 */
public class InquiryUserActivity extends BaseActivity implements IBaseActivity {
    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.recycleInquiryUser)
    RecyclerView recycleInquiryUser;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Null until initInject runs; every request goes through it.
     */
    @Inject
    AppApis apis;
    /**
     * Created in initRecycleView; all response callbacks write into it, so it must exist before
     * the first request returns.
     */
    private InquiryUserAdapter adapter;
    /**
     * One-based number of the last page requested, shared by refresh and load-more; refresh resets
     * it to 1 and every failed load-more steps it back.
     */
    private int pageIndex = 1;
    /**
     * Set only by load-more's onSubscribe, so it stays null until the first load-more; a
     * successful refresh disposes it so a late page is not appended to the fresh list.
     */
    private Disposable loadMoreDisposable;
    /**
     * Sent with every request and also used as the short-page test that ends load-more.
     */
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_user;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        //透明状态栏，布局延伸到状态栏下
        StateAppBar.translucentStatusBar(this, true);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        mainToolbar.setup("问答用户列表", true);
        mainToolbar.setLeftImage(R.mipmap.ic_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before getInquiryUserData below, because the response handlers use the adapter
        // it creates.
        initRecycleView();
        //下拉刷新
        refreshLayout.setColorSchemeResources(R.color.blue_theme);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getInquiryUserData();
            }
        });

        getInquiryUserData();
    }

    /****
     * 问答用户列表数据请求
     ***/
    private void getInquiryUserData() {
        InquiryUserParams params = new InquiryUserParams();
        // Resets before sending, so a refresh restarts at page 1 whatever page load-more had
        // reached.
        pageIndex = 1;
        params.setCurrPage(pageIndex);
        params.setPageSize(pageSize);

        apis.getAppointAccountList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<InquiryUserVo>>() {
                    // The refresh subscription is not kept, so only load-more can be cancelled.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<InquiryUserVo> response) {
                        // Exceptions thrown while handling the response, such as a null data or
                        // list, are reported to Bugly and leave the list as it was.
                        try {
                            if (response.status == 1) {
                                if (loadMoreDisposable != null) {
                                    loadMoreDisposable.dispose();
                                }
                                // Reset again on arrival because a load-more started while this
                                // request was pending has already raised it. Example: refresh
                                // sends page 1, load-more raises it to 2, then this success
                                // disposes that request and sets it back to 1.
                                pageIndex = 1;
                                List<InquiryUserListBean> accountList = response.getData().getList();
                                // An empty page still goes through setNewData so the old rows are
                                // cleared before the empty view is shown.
                                if (accountList.size() == 0) {
                                    adapter.setNewData(accountList);
                                    setEmptyView();
                                } else {
                                    adapter.setNewData(accountList);
                                    // Stops load-more from being triggered when the first page
                                    // does not fill the visible list.
                                    adapter.disableLoadMoreIfNotFullPage();
                                }
                            } else if (response.status == 401) {
                                //未登录或者登陆信息失效被踢
                                ToastUtils.showShortToast("登录失效，请重新登录");
                                // The token is cleared before LoginActivity opens; this activity
                                // stays on the back stack.
                                TokenUtils.cleanUserToken();
                                Intent intent = new Intent(InquiryUserActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                setErrorView();
                            }

                        } catch (Exception e) {
                            CrashReport.postCatchedException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onNext never stops the spinner, so both terminal callbacks do; the null
                        // check covers views that are already unbound.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void initRecycleView() {
        adapter = new InquiryUserAdapter(R.layout.item_inquiry_user);
        adapter.openLoadAnimation();
        recycleInquiryUser.setAdapter(adapter);
        // The adapter calls this listener when the user scrolls to the load-more footer.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreRequest();
            }
        });
    }

    /***加载更多回调数据***/
    private void loadMoreRequest() {
        // Raised before the request; every failure path below lowers it again, so the next attempt
        // asks for the same page.
        pageIndex++;
        InquiryUserParams params = new InquiryUserParams();
        params.setCurrPage(pageIndex);
        params.setPageSize(pageSize);
        apis.getAppointAccountList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<InquiryUserVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<InquiryUserVo> response) {
                        if (response.status == 1) {
                            //当前列表记录所在页
                            if (response.data.getPages() >= pageIndex) {
                                adapter.loadMoreComplete();
                                adapter.addData(response.data.getList());
                            } else {
                                //不足每页显示数据的合理判断
                                List<InquiryUserListBean> accountList = response.getData().getList();
                                // A short page past the last one means the end was reached. With
                                // pageSize 10 and 4 rows returned, pageIndex goes back to 3 and
                                // the no-more footer is shown.
                                if (accountList.size() < pageSize) {
                                    pageIndex--;
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else if (response.status == 401) {
                            //未登录或者登陆信息失效被踢
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanUserToken();
                            // Undone before login, as in the other failure paths, so the same page
                            // is retried later.
                            pageIndex--;
                            adapter.loadMoreFail();
                            Intent intent = new Intent(InquiryUserActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        pageIndex--;
                        adapter.loadMoreFail();
                        // The list is re-enabled on both error and completion.
                        recycleInquiryUser.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        recycleInquiryUser.setEnabled(true);
                    }
                });
    }

    private void setEmptyView() {
        // Inflated with no parent, so the XML root's layout params are not applied and
        // MATCH_PARENT is set by hand.
        View emptyView = getLayoutInflater().inflate(R.layout.view_inquiry_page_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Lets the empty view show together with any header or footer.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(emptyView);
    }

    private void setErrorView() {
        View viewError = getLayoutInflater().inflate(R.layout.view_common_page_error, null);
        viewError.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(viewError);
        // Tapping retries page 1. The spinner is turned on here because this path does not come
        // from a swipe; onError or onComplete turns it off.
        viewError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.setRefreshing(true);
                getInquiryUserData();
            }
        });
    }
}
