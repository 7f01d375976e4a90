/*
 * Shows a paged two-column diary list for the label id passed in the arguments. Pages are fetched
 * through the injected AppApis on an IO thread, and results are handled on the main thread.
 * initViewAndEvent builds the grid and wires swipe refresh and load-more, then starts the first
 * load. initData picks the first-page loader, and the adapter's load-more callback picks the
 * matching next-page loader. First-page loads reset their counter and cancel any pending next-page
 * request through the shared loadMoreDisposable. Next-page loads raise their counter before the
 * request and lower it again on failure.
 */
package com.lanmeria.capp.ui.community;

import android.content.Intent;
import android.os.Bundle;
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
import com.lanmeria.capp.ui.community.adapter.DiaryTagAdapter;
import com.lanmeria.capp.ui.community.model.DiaryListVO;
import com.lanmeria.capp.ui.community.model.request.DiaryListParams;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.util.eventbusrefresh.DiaryListRefresh;
import com.lanmeria.capp.widget.StaggeredDividerItemDecoration;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two-column staggered list of diary entries for one label. Label id 0 selects the hot list; any
 * other id selects the per-label list; each keeps its own page counter. The list reloads on
 * swipe, on a tap on the error view, and on DiaryListRefresh events.
 */
public class DiaryFragment extends BaseFragment {

    /**
     * Arguments key for the label id; it is read with getInt, so a Bundle without it yields 0 and
     * the hot list.
     */
    public static String LABEL_ID = "labelId";
    /**
     * Page size sent with every request; loadMoreCommonPage also compares a page's item count
     * against it to decide that the list has ended.
     */
    private static final int MAX_PAGE_SIZE = 10;
    /**
     * Last page loaded for the per-label list. It is set to 1 by each successful first-page load
     * and raised before each next-page request. It is lowered again when that request fails, is
     * cancelled or runs past the last page.
     */
    private int commonPageIndex = 1;
    /**
     * Last page loaded for the hot list, kept as commonPageIndex is.
     */
    private int hotPageIndex = 1;
    /**
     * Handle to the latest next-page subscription, stored in onSubscribe by both next-page
     * loaders. The first-page loaders dispose it so a late next page cannot be appended onto
     * freshly replaced data.
     */
    private Disposable loadMoreDisposable;
    /**
     * Both list types call the same getDiaryList endpoint with this id, so the hot list is
     * requested with label id 0.
     */
    private int labelId;

    /**
     * Filled in and cleared by the view binding, which is why the callbacks check refreshLayout
     * and diaryRl for null.
     */
    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rl_my_diary_list)
    RecyclerView diaryRl;
    /**
     * Holds the shown items as well as the load-more footer state and the empty or error
     * placeholder.
     */
    private DiaryTagAdapter adapter;
    /**
     * Set by initInject through the fragment component; every loader depends on it.
     */
    @Inject
    AppApis mApi;

    /**
     * Attached only when a non-empty first page arrives and removed when the empty or error
     * placeholder is shown. The decoration-count checks keep it attached at most once.
     */
    private StaggeredDividerItemDecoration dividerItemDecoration;

    /**
     * args must be non-null, since initViewAndEvent calls getInt on the arguments without a check.
     */
    public static DiaryFragment newInstance(Bundle args) {
        DiaryFragment diaryFragment = new DiaryFragment();
        diaryFragment.setArguments(args);
        return diaryFragment;
    }

    @Override
    protected void initInject() {
        // Must run before any loader, because the loaders call mApi.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        labelId = getArguments().getInt(LABEL_ID);
        initRecycleView();
    }

    private void initRecycleView() {

        // Two vertical columns; items of different heights form the staggered layout.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items around to close column gaps
        // while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        diaryRl.setLayoutManager(layoutManager);
        // The decoration is created here but attached only once the first page has items; 15 is
        // passed straight to its constructor.
        dividerItemDecoration = new StaggeredDividerItemDecoration(getActivity(), 15);
        diaryRl.setItemAnimator(new DefaultItemAnimator());
        // The RecyclerView's own size does not depend on its content, so adapter changes do not
        // force a relayout of the RecyclerView itself.
        diaryRl.setHasFixedSize(true);
        adapter = new DiaryTagAdapter(this, R.layout.item_my_diary_list);
        diaryRl.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.blue_theme);
        // A pull-down reloads page 1 through initData; the loader's onComplete or onError then
        // hides the spinner.
        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        initData();
                    }
                });
        // Fires when the list is scrolled to its end. The branch mirrors initData, so each list
        // type advances only its own counter.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (labelId == 0) {
                    loadMoreHotPage();
                } else {
                    loadMoreCommonPage();
                }
            }
        }, diaryRl);

        // The spinner is shown before the first request, because only the loaders' terminal
        // callbacks turn it off.
        refreshLayout.setRefreshing(true);
        initData();

    }

    /**
     * Shared entry point for the initial load, swipe refresh, a tap on the error placeholder and
     * DiaryListRefresh events.
     */
    private void initData() {
        if (labelId == 0) {
            loadHotPage();
        } else {
            loadCommonPage();
        }
    }

    /**
     * Requests page 1 of the hot list and replaces whatever the adapter shows.
     */
    private void loadHotPage() {
        DiaryListParams reqPrams = new DiaryListParams();
        reqPrams.setCurrPage(1);
        reqPrams.setPageSize(MAX_PAGE_SIZE);
        reqPrams.setLabelId(labelId);
        // bindUntilEvent(PAUSE) drops the request if the fragment pauses before the response
        // arrives.
        mApi.getDiaryList(reqPrams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DiaryListVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<DiaryListVO>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<DiaryListVO> response) {
                        // Status 1 means success, 401 clears the stored token and opens
                        // LoginActivity after a toast, and any other status shows the error
                        // placeholder.
                        if (response.status == 1) {
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            // Resetting to 1 makes the next load-more ask for page 2.
                            hotPageIndex = 1;
                            // An empty list is still handed to the adapter, so old items are
                            // cleared before the empty placeholder appears.
                            if (response.getData().getList().size() == 0) {
                                adapter.setNewData(response.getData().getList());
                                setEmptyView();
                            } else {
                                // The count check stops every refresh from stacking another copy
                                // of the divider.
                                if (diaryRl != null && diaryRl.getItemDecorationCount() == 0) {
                                    diaryRl.addItemDecoration(dividerItemDecoration);
                                }
                                adapter.setNewData(response.getData().getList());
                                // When the first page does not fill the screen, load-more is
                                // disabled so it does not fire straight away on a short list.
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if (response.status == 401) {//token过期
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete never both run, so the spinner has to be hidden
                        // here as well as in onComplete.
                        if (refreshLayout != null && refreshLayout.isRefreshing())
                            refreshLayout.setRefreshing(false);
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        // 关闭刷新
                        if (refreshLayout != null && refreshLayout.isRefreshing())
                            refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Same flow as loadHotPage, but it resets commonPageIndex instead of hotPageIndex.
     */
    private void loadCommonPage() {
        DiaryListParams reqPrams = new DiaryListParams();
        reqPrams.setCurrPage(1);
        reqPrams.setPageSize(MAX_PAGE_SIZE);
        reqPrams.setLabelId(labelId);
        mApi.getDiaryList(reqPrams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DiaryListVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<DiaryListVO>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<DiaryListVO> response) {
                        if (response.status == 1) {
                            // Disposing comes before the reset to 1, so the step-back done by
                            // loadMoreCommonPage's dispose hook is overwritten.
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            commonPageIndex = 1;
                            if (response.getData().getList().size() == 0) {
                                adapter.setNewData(response.getData().getList());
                                setEmptyView();
                            } else {
                                if (diaryRl != null && diaryRl.getItemDecorationCount() == 0) {
                                    diaryRl.addItemDecoration(dividerItemDecoration);
                                }
                                adapter.setNewData(response.data.getList());
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if (response.status == 401) {//token过期
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refreshLayout != null && refreshLayout.isRefreshing())
                            refreshLayout.setRefreshing(false);
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        // 关闭刷新
                        if (refreshLayout != null && refreshLayout.isRefreshing())
                            refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Raises the counter before building the request; for example, after the first page the
     * counter goes from 1 to 2 and page 2 is requested.
     */
    private void loadMoreHotPage() {
        hotPageIndex++;
        DiaryListParams reqPrams = new DiaryListParams();
        reqPrams.setCurrPage(hotPageIndex);
        reqPrams.setPageSize(MAX_PAGE_SIZE);
        reqPrams.setLabelId(labelId);
        mApi.getDiaryList(reqPrams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DiaryListVO>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Observer<BaseResponse<DiaryListVO>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that a later first-page load can cancel this request.
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<DiaryListVO> response) {
                        if (response.status == 1) {
                            // Appends a page within the server's page total; past it the counter
                            // steps back and load-more stops firing.
                            if (response.getData().getPages() >= hotPageIndex) {
                                adapter.addData(response.getData().getList());
                                adapter.loadMoreComplete();
                            } else {
                                // For example, with 3 pages and the counter at 4, it returns to 3
                                // and the footer switches to its end state.
                                hotPageIndex--;
                                adapter.loadMoreEnd();
                            }
                        } else if (response.status == 401) {//token过期
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            // Lowering the counter keeps it on the last page actually loaded, so a
                            // retry asks for the same page again.
                            hotPageIndex--;
                            adapter.loadMoreFail();
                        } else {
                            hotPageIndex--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error is undone the same way as a bad status.
                        hotPageIndex--;
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the next page of the per-label list; unlike the hot version, it also undoes the
     * counter when the request is cancelled.
     */
    private void loadMoreCommonPage() {
        commonPageIndex++;
        DiaryListParams reqPrams = new DiaryListParams();
        reqPrams.setCurrPage(commonPageIndex);
        reqPrams.setPageSize(MAX_PAGE_SIZE);
        reqPrams.setLabelId(labelId);
        mApi.getDiaryList(reqPrams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        commonPageIndex--;
                        adapter.loadMoreFail();
                    }
                })
                .compose(this.<BaseResponse<DiaryListVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<DiaryListVO>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<DiaryListVO> response) {
                        if (response.status == 1) {
                            // The page is appended when the server's page total still covers the
                            // counter.
                            if (response.getData().getPages() >= commonPageIndex) {
                                adapter.loadMoreComplete();
                                adapter.addData(response.getData().getList());
                            } else {
                                // Past the page total, only a page shorter than MAX_PAGE_SIZE ends
                                // the list. For example, with 2 pages, the counter at 3 and 4
                                // items returned, the counter goes back to 2 and load-more ends.
                                if (response.getData().getList().size() < MAX_PAGE_SIZE) {
                                    commonPageIndex--;
                                    adapter.loadMoreEnd();
                                }

                            }
                        } else if (response.status == 401) {//token过期
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            commonPageIndex--;
                            adapter.loadMoreFail();
                        } else {
                            commonPageIndex--;
                            adapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        commonPageIndex--;
                        adapter.loadMoreFail();
                        // Re-enables the RecyclerView once the request has ended with an error;
                        // onComplete does the same on normal completion.
                        diaryRl.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        diaryRl.setEnabled(true);
                    }
                });
    }

    /**
     * Removes the divider if it is attached, then shows the empty layout in place of the items.
     * setHeaderAndEmpty(true) lets a header and the empty view show together.
     */
    private void setEmptyView() {
        if (diaryRl.getItemDecorationCount() == 1) {
            diaryRl.removeItemDecoration(dividerItemDecoration);
        }
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_empty, diaryRl);

    }

    /**
     * When items are already shown, a failure only shows a toast and keeps the list. Otherwise the
     * error layout replaces the content.
     */
    private void setErrorView() {
        if (!adapter.getData().isEmpty()) {
            ToastUtils.showShortToast("加载失败，请稍后重试");
            return;
        }
        if (diaryRl.getItemDecorationCount() == 1) {
            diaryRl.removeItemDecoration(dividerItemDecoration);
        }
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_error, diaryRl);
        // Tapping the error placeholder shows the spinner and restarts the first-page load.
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.setRefreshing(true);
                initData();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events can arrive while no view
        // exists; onMessageEvent checks diaryRl for that reason.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A DiaryListRefresh post reloads page 1 while the view exists; the event is delivered on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiaryListRefresh diaryListRefresh) {
        if (diaryRl != null) {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain layout_refresh and rl_my_diary_list, because the view binding
        // requires both.
        return R.layout.fragment_diary;
    }
}
