/*
 * Shows the user's diary entries in a two-column staggered grid, with pull-to-refresh and paged
 * load-more. loadMyDiary fetches page 1 and replaces the adapter's rows, while loadMoreMyDiary
 * asks for the next page and appends it. Both run the request on the io scheduler, handle the
 * answer on the main thread, and are cut off when the activity pauses. Each successful refresh
 * bumps listGeneration, and each load-more compares its own snapshot of that counter, so a page
 * requested before the refresh is dropped. A 401 status clears the stored token and opens the
 * login screen, and DiaryListRefresh events from EventBus trigger a fresh reload.
 */
package com.lanmeria.capp.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.adapter.MyDiaryAdapter;
import com.lanmeria.capp.ui.community.model.MyDiaryListVO;
import com.lanmeria.capp.ui.community.model.request.MyDiaryParams;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.eventbusrefresh.DiaryListRefresh;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.StaggeredDividerItemDecoration;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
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

public class MyDiaryActivity extends BaseActivity implements IBaseActivity {
    @Inject
    AppApis mApi;
    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rl_my_diary_list)
    RecyclerView diaryRl;

    private MyDiaryAdapter adapter;
    /**
     * Page size sent with every request, and also the threshold below which a page past the last
     * one ends load-more.
     */
    private static final int MAX_PAGE_SIZE = 10;
    /**
     * One-based number of the last page requested. A refresh resets it to 1, and load-more
     * pre-increments it before sending. Every failure path decrements it so a retry asks for the
     * same page: after a refresh it is 1, load-more asks for 2, and a failure puts it back to 1.
     */
    private int pageIndex = 1;
    /** Counts successful refreshes, so a load-more answer from before the latest one is dropped. */
    private int listGeneration;
    /**
     * Built once in initRecycleView but attached only when a non-empty first page arrives. It is
     * removed again before the empty or error placeholder is shown.
     */
    private StaggeredDividerItemDecoration dividerItemDecoration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_diary;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so DiaryListRefresh events reach this screen for
        // its whole life, including while it is paused.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiaryListRefresh event) {
        // Reloads page 1 without turning the spinner on; onComplete and onError only clear it if
        // it is already showing.
        loadMyDiary();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initInject() {
        // Must run before any request, because it fills mApi (see injectMApi); loadMyDiary
        // dereferences mApi directly.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("我的日记", true);
        initRecycleView();
    }

    private void initRecycleView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        diaryRl.setLayoutManager(staggeredGridLayoutManager);
        // Created here but not added; onNext adds it, so an empty or failed first load shows its
        // placeholder without the spacing.
        dividerItemDecoration = new StaggeredDividerItemDecoration(MyDiaryActivity.this, 15);
        diaryRl.setItemAnimator(new DefaultItemAnimator());
        diaryRl.setHasFixedSize(true);
        adapter = new MyDiaryAdapter(MyDiaryActivity.this, R.layout.item_my_diary_list);
        diaryRl.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.blue_theme);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMyDiary();
            }
        });
        // BaseQuickAdapter calls this when the list scrolls near its end; passing diaryRl ties the
        // trigger to this RecyclerView.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreMyDiary();
            }
        }, diaryRl);
        // A load started in code does not fire onRefresh, so the spinner is switched on by hand;
        // onComplete or onError turns it off.
        refreshLayout.setRefreshing(true);
        loadMyDiary();
    }

    private void loadMyDiary() {
        MyDiaryParams params = new MyDiaryParams();
        // Always page 1, so the answer replaces the whole list instead of extending it.
        params.setCurrPage(1);
        params.setPageSize(MAX_PAGE_SIZE);
        mApi.getMyDiaryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<MyDiaryListVO>>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<MyDiaryListVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MyDiaryListVO> myDiaryListVO) {
                        // Status 1 is the only success path, 401 means the login has expired, and
                        // any other status is handled like a network error.
                        if (myDiaryListVO.status == 1) {
                            pageIndex = 1;
                            // Any load-more still in flight captured the old generation, so its
                            // answer no longer matches and is ignored instead of being appended to
                            // this new list.
                            listGeneration++;
                            // setNewData is still called with the empty list so that the old rows
                            // are cleared before the empty placeholder appears.
                            if (myDiaryListVO.getData().getList().size() == 0) {
                                adapter.setNewData(myDiaryListVO.getData().getList());
                                setEmptyView();
                            } else {
                                // The count check stops repeated refreshes from adding the same
                                // decoration more than once.
                                if (diaryRl.getItemDecorationCount() == 0) {
                                    diaryRl.addItemDecoration(dividerItemDecoration);
                                }
                                adapter.setNewData(myDiaryListVO.getData().getList());
                                // Turns load-more off when the rows do not fill the screen;
                                // otherwise it would fire at once on a short list.
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if(myDiaryListVO.status==401){
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            // 删除本地Token
                            TokenUtils.cleanToken();
                            Intent intent=new Intent(MyDiaryActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // refreshLayout is null after the view binding is unbound, so the check
                        // guards late callbacks.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // Depending on whether rows are already shown, this gives either a toast
                        // or the error placeholder.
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

    private void loadMoreMyDiary() {
        MyDiaryParams params = new MyDiaryParams();
        // The page is counted before the request is sent. Every failure branch below undoes this
        // unless a refresh has already reset the counter.
        params.setCurrPage(++pageIndex);
        params.setPageSize(MAX_PAGE_SIZE);
        // Snapshot of the refresh count at send time, compared again in every callback.
        final int generation = listGeneration;
        mApi.getMyDiaryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<MyDiaryListVO>>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<MyDiaryListVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Set by onNext, so onComplete can tell a normal finish from a stream that
                    // completed empty.
                    private boolean received;

                    @Override
                    public void onNext(BaseResponse<MyDiaryListVO> myDiaryListVO) {
                        received = true;
                        // A refresh succeeded after this request was sent and already reset
                        // pageIndex to 1. The answer is dropped without touching the counter or
                        // the footer.
                        if (generation != listGeneration) {
                            return;
                        }
                        if (myDiaryListVO.status == 1) {
                            // getPages is the server's page count. With 3 pages, a request for
                            // page 3 is appended, while a request for page 4 falls to the else
                            // branch.
                            if (myDiaryListVO.getData().getPages() >= pageIndex) {
                                adapter.loadMoreComplete();
                                adapter.addData(myDiaryListVO.getData().getList());
                            }else{
                                // Past the last page with a short list: the increment is undone
                                // and the adapter shows its end-of-list footer.
                                if (myDiaryListVO.getData().getList().size() < MAX_PAGE_SIZE) {
                                    --pageIndex;
                                    adapter.loadMoreEnd();
                                }
                            }
                        }   else if(myDiaryListVO.status==401){
                            // Undoing the increment first means that retrying after logging in
                            // requests the same page again.
                            --pageIndex;
                            adapter.loadMoreFail();
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            // 删除本地Token
                            TokenUtils.cleanToken();
                            Intent intent=new Intent(MyDiaryActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            --pageIndex;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skipped for a stale request, since the refresh that made it stale
                        // already reset pageIndex and replaced the rows.
                        if (generation == listGeneration) {
                            --pageIndex;
                            adapter.loadMoreFail();
                        }
                        diaryRl.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        // Completing without a response means the request was cut off at pause.
                        if (!received && generation == listGeneration) {
                            --pageIndex;
                            adapter.loadMoreFail();
                        }
                        diaryRl.setEnabled(true);
                    }
                });
    }

    private void setEmptyView() {
        // The count check matters because removing the divider twice would be pointless, and it
        // may not have been added at all if no page ever had rows.
        if (diaryRl.getItemDecorationCount() == 1) {
            diaryRl.removeItemDecoration(dividerItemDecoration);
        }
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_community_page_empty, diaryRl);
        // The empty layout must contain tvContent and tvGo, because both lookups are cast and used
        // without a null check.
        TextView emptyTv = (TextView) adapter.getEmptyView().findViewById(R.id.tvContent);
        emptyTv.setText("还没有写过日记哦~");
        TextView goTv = (TextView) adapter.getEmptyView().findViewById(R.id.tvGo);
        goTv.setText("写日记");
        goTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor opens only when DoubleClickUtils.isDoubleClick() returns false.
                if (!DoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(MyDiaryActivity.this, DiaryEditActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void setErrorView() {
        // With rows already shown, a failed refresh keeps them and only shows a toast; the empty
        // view is left unchanged.
        if (!adapter.getData().isEmpty()) {
            ToastUtils.showShortToast("加载失败，请稍后重试");
            return;
        }
        if (diaryRl.getItemDecorationCount() == 1) {
            diaryRl.removeItemDecoration(dividerItemDecoration);
        }
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_error, diaryRl);
        // Tapping the error placeholder retries the first page and shows the spinner, just as the
        // initial load does.
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.setRefreshing(true);
                loadMyDiary();
            }
        });
    }
}
