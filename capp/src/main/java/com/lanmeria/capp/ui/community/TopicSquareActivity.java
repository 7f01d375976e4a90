/*
 * Shows a paged two-column grid of topics: page 1 loads on open, on swipe-down and on a tap of the
 * error layout, and later pages are appended when the adapter asks for more. Refresh and load-more
 * share pageIndex, loadMoreDisposable and one divider decoration. A successful refresh disposes
 * any pending load-more and resets pageIndex to 1. Load-more raises pageIndex before its request
 * and lowers it on most failure paths, so a retry asks for the same page. mApi must be injected
 * before initViewAndEvent starts the first load, and both requests run on the io scheduler and
 * report on the main thread.
 */
package com.lanmeria.capp.ui.community;

import android.content.Intent;
import android.view.View;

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
import com.lanmeria.capp.ui.community.adapter.TopicSquareAdapter;
import com.lanmeria.capp.ui.community.model.MoreTopicVO;
import com.lanmeria.capp.ui.community.model.request.TopicListParams;
import com.lanmeria.capp.ui.login.LoginActivity;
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

/*话题广场*/
public class TopicSquareActivity extends BaseActivity implements IBaseActivity {
    /**
     * Page size for both requests. A load-more reply past the last page with fewer rows than this
     * ends paging.
     */
    private static final int MAX_PAGE_SIZE = 10;

    @Inject
    AppApis mApi;

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.topic_square_rl)
    RecyclerView topicSquareRl;
    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Page of the last successful load. It is pre-incremented by load-more and decremented on
     * every failure path.
     */
    private int pageIndex = 1;
    private TopicSquareAdapter adapter;
    /**
     * A single instance is kept so removeItemDecoration gets the same object that
     * addItemDecoration added. A new instance would not match and would leave the old divider in
     * place.
     */
    private StaggeredDividerItemDecoration dividerItemDecoration;
    /**
     * Held so a successful refresh can cancel an unfinished load-more. Without this, a late reply
     * could append a stale page onto fresh page-1 data, or change pageIndex after the reset.
     */
    private Disposable loadMoreDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_square;
    }

    @Override
    public void initInject() {
        // Fills mApi, which both loaders call. It stays null until this runs.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("话题广场", true);
        // Two-column staggered grid scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        topicSquareRl.setLayoutManager(layoutManager);
        // Created once. It is added only when items arrive and removed whenever the empty or error
        // layout is shown.
        dividerItemDecoration = new StaggeredDividerItemDecoration(this, 15);
        topicSquareRl.setItemAnimator(new DefaultItemAnimator());
        topicSquareRl.setHasFixedSize(true);
        // The adapter gets this activity and the row layout used for every topic cell.
        adapter = new TopicSquareAdapter(this, R.layout.item_topic_square);
        topicSquareRl.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTopicList();
            }
        });
        refreshLayout.setColorSchemeResources(R.color.blue_theme);

        // The listener is tied to topicSquareRl, so the adapter can call it as the grid scrolls
        // near its end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreTopicList();
            }
        }, topicSquareRl);

        // Spinner is set before the first load. onComplete or onError clears it.
        refreshLayout.setRefreshing(true);
        loadTopicList();
    }

    private void loadTopicList() {
        TopicListParams params = new TopicListParams();
        params.setCurrPage(1);
        params.setPageSize(MAX_PAGE_SIZE);
        // Same topicType and status values are sent by both refresh and load-more.
        params.setTopicType(0);
        params.setStatus(0);
        // bindUntilEvent(DESTROY) cuts the stream when the activity is destroyed, so no callback
        // runs against views that are gone.
        mApi.getTopicImageList(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new Observer<BaseResponse<MoreTopicVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MoreTopicVO> response) {
                        // Status 1 means success and 401 sends the user to login. Unlike the
                        // dynamic list, every other status shows the error view.
                        if (response.status == 1) {
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            // Reset only after the pending load-more is disposed, so the next
                            // load-more asks for page 2.
                            pageIndex = 1;
                            if (response.getData().getList().size() == 0) {
                                // The empty list is still set so old rows are cleared before the
                                // empty layout appears.
                                adapter.setNewData(response.getData().getList());
                                setEmptyView();
                            } else {
                                // Guard so repeated refreshes do not stack the same decoration
                                // twice.
                                if (topicSquareRl.getItemDecorationCount() == 0) {
                                    topicSquareRl.addItemDecoration(dividerItemDecoration);
                                }
                                adapter.setNewData(response.getData().getList());
                                // Stops load-more from firing when the first page does not fill
                                // the screen.
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if (response.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(TopicSquareActivity.this, LoginActivity.class);
                            // On 401 no error view is shown. The spinner is still cleared by
                            // onComplete.
                            startActivity(intent);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is cleared in both onError and onComplete because a stream
                        // ends with exactly one of them.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // A failed refresh goes through setErrorView, which keeps any rows already
                        // shown.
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

    private void loadMoreTopicList() {
        TopicListParams params = new TopicListParams();
        // Example: after page 1, this requests page 2 and leaves pageIndex at 2 even before the
        // reply arrives.
        params.setCurrPage(++pageIndex);
        params.setPageSize(MAX_PAGE_SIZE);
        params.setTopicType(0);
        params.setStatus(0);
        mApi.getTopicImageList(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new Observer<BaseResponse<MoreTopicVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved so loadTopicList can cancel this request if a refresh succeeds
                        // first.
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<MoreTopicVO> response) {
                        if (response.status == 1) {
                            // Example: pages=3 appends pages 2 and 3. A request for page 4 falls
                            // through.
                            if (response.getData().getPages() >= pageIndex) {
                                adapter.loadMoreComplete();
                                adapter.addData(response.getData().getList());
                            } else {
                                // Past the last page with a short list, pageIndex steps back to
                                // the real last page and the footer shows the end.
                                if (response.getData().getList().size() < MAX_PAGE_SIZE) {
                                    pageIndex = pageIndex - 1;
                                    // Tells the adapter there are no more pages, so it stops
                                    // asking for load-more.
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else if (response.status == 401) {
                            // Rolled back before the login screen opens, so the page can be
                            // requested again after a new login.
                            pageIndex = pageIndex - 1;
                            adapter.loadMoreFail();
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(TopicSquareActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // Roll back so the next load-more retries the same page.
                            pageIndex = pageIndex - 1;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure rolls back the same way as a failed status,
                        // so a retry asks for the same page.
                        pageIndex = pageIndex - 1;
                        adapter.loadMoreFail();
                        // Both ways a stream can end set the list enabled.
                        topicSquareRl.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        topicSquareRl.setEnabled(true);
                    }
                });
    }

    private void setEmptyView() {
        // Placeholder layouts are shown without the divider. loadTopicList adds it back once items
        // exist.
        if (topicSquareRl.getItemDecorationCount() > 0) {
            topicSquareRl.removeItemDecoration(dividerItemDecoration);
        }
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_empty, topicSquareRl);
    }

    /**
     * Example: with 20 rows shown, a failed refresh only shows a toast and leaves the grid
     * unchanged. The error layout replaces the grid only when the adapter has no rows.
     */
    private void setErrorView() {
        if (!adapter.getData().isEmpty()) {
            ToastUtils.showShortToast("加载失败，请稍后重试");
            return;
        }
        // Placeholder layouts are shown without the divider. A later successful refresh adds it
        // back.
        if (topicSquareRl.getItemDecorationCount() > 0) {
            topicSquareRl.removeItemDecoration(dividerItemDecoration);
        }
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_error, topicSquareRl);
        // Tapping the error layout reloads page 1 with the spinner shown.
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is set first so the reload's onComplete or onError has a spinner to
                // clear.
                refreshLayout.setRefreshing(true);
                loadTopicList();
            }
        });
    }
}
