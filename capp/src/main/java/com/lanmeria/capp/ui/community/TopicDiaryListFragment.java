/*
 * Shows a topic's diaries in a two-column staggered grid, with pull-to-refresh and load-more
 * paging. The topic id and label id come from the bundle given to newInstance, and the label id is
 * sent as the diary status. loadTopicDiary always requests page 1 and replaces the list.
 * loadMoreTopicDiary requests the next page and appends it. Both methods share pageIndex, and a
 * successful refresh disposes any load-more still held in loadMoreDisposable. The fragment is
 * registered with EventBus from onCreate to onDestroy, and a DiaryListRefresh event in that span
 * reloads page 1.
 */
package com.lanmeria.capp.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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
import com.lanmeria.capp.ui.community.adapter.TopicDiaryAdapter;
import com.lanmeria.capp.ui.community.model.TopicDiaryListVO;
import com.lanmeria.capp.ui.community.model.request.TopicDiaryParams;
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
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDiaryListFragment extends BaseFragment {
    public static String TOPIC_ID = "topicId";
    public static String LABEL_ID = "labelId";
    /**
     * Page size sent with every request. loadMoreTopicDiary also compares it with the returned
     * list size.
     */
    private static final int MAX_PAGE_SIZE = 10;
    @BindView(R.id.topic_diary_list_rl)
    RecyclerView topicRl;
    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout refreshLayout;
    @Inject
    AppApis mApi;

    private TopicDiaryAdapter adapter;
    private int labelId;
    private int TopicId;
    //列表分页数
    private int pageIndex = 1;
    /**
     * Subscription of the latest load-more request, kept so that a successful refresh can dispose
     * it.
     */
    private Disposable loadMoreDisposable;
    /**
     * Attached only while data is shown and detached for the empty and error views. Its presence
     * is tracked through topicRl's decoration count, which assumes no other decoration is added.
     */
    private StaggeredDividerItemDecoration dividerItemDecoration;

    public static TopicDiaryListFragment newInstance(Bundle bundle) {
        TopicDiaryListFragment fragment = new TopicDiaryListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        // Bundle.getInt returns 0 for a missing key, so a bundle not built as in
        // TopicDetailActivity silently queries label 0 and topic 0.
        labelId = getArguments().getInt(LABEL_ID);
        TopicId = getArguments().getInt(TOPIC_ID);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        topicRl.setLayoutManager(layoutManager);
        // Created here but attached only when a non-empty first page arrives.
        dividerItemDecoration = new StaggeredDividerItemDecoration(getActivity(), 15);
        topicRl.setItemAnimator(new DefaultItemAnimator());
        topicRl.setHasFixedSize(true);
        adapter = new TopicDiaryAdapter(this, R.layout.item_my_diary_list);
        topicRl.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.blue_theme);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTopicDiary();
            }
        });
        // Scrolling to the end of topicRl triggers loadMoreTopicDiary.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreTopicDiary();
            }
        }, topicRl);
        // The spinner is shown before the first request, so that request's onError or onComplete
        // turns it off.
        refreshLayout.setRefreshing(true);
        loadTopicDiary();
    }

    private void loadTopicDiary() {
        TopicDiaryParams params = new TopicDiaryParams();
        // Always page 1. pageIndex is reset to match only when a status-1 reply arrives.
        params.setCurrPage(1);
        params.setPageSize(MAX_PAGE_SIZE);
        params.setDiaryStatus(labelId);
        params.setDiaryTopicId(TopicId);
        // bindUntilEvent(PAUSE) ends the stream when the fragment pauses, and that ending reaches
        // onComplete, which still stops the spinner.
        mApi.getTopicDiaryList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<TopicDiaryListVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<TopicDiaryListVO> response) {
                        // On status 1, disposing the pending load-more keeps a stale next page
                        // from being appended to the fresh list.
                        if (response.status == 1) {
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            pageIndex = 1;
                            if (response.getData().getList().size() == 0) {
                                adapter.setNewData(response.getData().getList());
                                setEmptyView();
                            } else {
                                // The decoration is added only when none is present, so repeated
                                // refreshes do not stack it.
                                if (topicRl.getItemDecorationCount() == 0) {
                                    topicRl.addItemDecoration(dividerItemDecoration);
                                }
                                adapter.setNewData(response.data.getList());
                                // Load-more is switched off when the first page does not fill the
                                // view, so a short list does not trigger paging.
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if (response.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else if (response.status == 0 && response.code == 2000) {
                            Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // refreshLayout is checked for null because unbind clears it.
                        if (null != refreshLayout && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        if (null != refreshLayout && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void loadMoreTopicDiary() {
        TopicDiaryParams params = new TopicDiaryParams();
        // Pre-increment: after the first page pageIndex is 1, so this request asks for page 2.
        params.setCurrPage(++pageIndex);
        params.setPageSize(MAX_PAGE_SIZE);
        params.setDiaryStatus(labelId);
        params.setDiaryTopicId(TopicId);
        mApi.getTopicDiaryList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<TopicDiaryListVO>>() {
                    // Set by onNext. When the stream ends with onComplete and no onNext, for
                    // example because the fragment paused, this flag lets onComplete roll the page
                    // back and mark the load as failed.
                    private boolean received;

                    @Override
                    public void onSubscribe(Disposable d) {
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<TopicDiaryListVO> response) {
                        received = true;
                        if (response.status == 1) {
                            // The page just requested is compared with the server's page count.
                            // With 3 pages, requests for pages 2 and 3 append their items. A
                            // request for page 4 with fewer than 10 items rolls pageIndex back to
                            // 3 and ends load-more.
                            if (response.getData().getPages() >= pageIndex) {
                                adapter.loadMoreComplete();
                                adapter.addData(response.getData().getList());
                            } else if (response.getData().getList().size() < MAX_PAGE_SIZE) {
                                pageIndex--;
                                adapter.loadMoreEnd();
                            }
                        } else if (response.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            pageIndex--;
                            adapter.loadMoreFail();
                        } else if (response.status == 0 && response.code == 2000) {
                            Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        } else {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        pageIndex--;
                        adapter.loadMoreFail();
                        topicRl.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        // A stream that completes without a reply counts as a failed load, with
                        // the same rollback as onError.
                        if (!received) {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                        topicRl.setEnabled(true);
                    }
                });

    }

    /**
     * Detaches the decoration if it is present, then shows the empty layout.
     * setHeaderAndEmpty(true) lets the empty view show together with any header.
     */
    private void setEmptyView() {
        if (topicRl.getItemDecorationCount() == 1) {
            topicRl.removeItemDecoration(dividerItemDecoration);
        }
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_empty, topicRl);
    }

    private void setErrorView() {
        // With items already on screen, a failure only shows the toast 加载失败，请稍后重试 ("load failed,
        // please retry later") and keeps the list. The error page is used only for an empty list.
        if (!adapter.getData().isEmpty()) {
            ToastUtils.showShortToast("加载失败，请稍后重试");
            return;
        }
        if (topicRl.getItemDecorationCount() == 1) {
            topicRl.removeItemDecoration(dividerItemDecoration);
        }
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_error, topicRl);
        // Tapping the error page shows the spinner and reloads page 1.
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.setRefreshing(true);
                loadTopicDiary();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so events are delivered only while
        // the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because loadTopicDiary touches the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiaryListRefresh refresh) {
        loadTopicDiary();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_diary_list;
    }
}
