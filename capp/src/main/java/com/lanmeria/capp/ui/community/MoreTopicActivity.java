/*
 * Shows topics in a paged list that supports pull-to-refresh and load-more, and opens a topic's
 * detail screen when an item is tapped. loadTopicListData always fetches page 1 and replaces the
 * adapter data. loadMoreRequest fetches the next page and appends it. The two share currentPage
 * and loadMoreDisposable, so a refresh can cancel a pending load-more and reset paging. A 401
 * status clears the token and opens login. Other failures show an error view, and tapping it
 * reloads page 1. Both requests run on the io scheduler, deliver on the main thread and stop at
 * activity DESTROY.
 */
package com.lanmeria.capp.ui.community;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.adapter.MoreTopicAdapter;
import com.lanmeria.capp.ui.community.model.MoreTopicVO;
import com.lanmeria.capp.ui.community.model.request.TopicListParams;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.widget.CommonToolBar;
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

public class MoreTopicActivity extends BaseActivity implements IBaseActivity {
    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.myRecycle)
    RecyclerView myRecycle;
    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout layoutRefresh;
    @Inject
    AppApis apis;
    private MoreTopicAdapter adapter;

    /**
     * Topic type sent with both the refresh and the load-more request.
     */
    private int TYPE_DYNAMIC=1;  //话题类型

    /**
     * Status filter sent with both requests.
     */
    private int TOPIC_STATUS=0;  // 话题状态

    /**
     * Last page added to the adapter. It is reset to 1 on refresh, raised before each load-more
     * request and lowered again when that request fails, so a retry asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Set when a load-more subscribes, so that a successful refresh can dispose it before
     * replacing the list.
     */
    private Disposable loadMoreDisposable;
    /**
     * Page size for both requests, and the item count below which a page past the last one ends
     * paging.
     */
    private static final int MAX_PAGE_SIZE = 10;

    /**
     * apis must be set before initViewAndEvent, because initRecycleView calls loadTopicListData
     * straight away.
     */
    @Override
    public void initInject() {
        App.getInstance()
                .getActivityComponent()
                .inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mainToolbar.setup("更多话题", true);
        initRecycleView();
    }

    /**
     * The spinner is turned on before the first load so it shows progress; onComplete or onError
     * turns it off.
     */
    private void initRecycleView(){
        adapter = new MoreTopicAdapter(R.layout.item_more_topic);
        myRecycle.setAdapter(adapter);
        layoutRefresh.setRefreshing(true);

        loadTopicListData();

        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTopicListData();
            }
        });

        layoutRefresh.setColorSchemeResources(R.color.blue_theme);

        // Passing myRecycle lets the adapter call loadMoreRequest when the user scrolls to the end
        // of that list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreRequest();
            }
        },myRecycle);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MoreTopicActivity.this, DynamicTopicDetailsActivity.class);
                // The outer adapter field is named explicitly because the listener's own adapter
                // parameter shadows it; the item is read by its clicked position.
                intent.putExtra(DynamicTopicDetailsActivity.DYNAMIC_TOPIC_ID, MoreTopicActivity.this.adapter.getData().get(position).getTopicId());
                intent.putExtra(DynamicTopicDetailsActivity.TOPIC_IMG, MoreTopicActivity.this.adapter.getData().get(position).getTopicImagePath());
                intent.putExtra(DynamicTopicDetailsActivity.TOPIC_CATEGORY_CONTENT, MoreTopicActivity.this.adapter.getData().get(position).getTopicCategoryContent());
                startActivity(intent);
            }
        });
    }


    /**
     * 话题列表
     */
    private void loadTopicListData() {
        TopicListParams params=new TopicListParams();
        params.setTopicType(TYPE_DYNAMIC);
        // Always page 1, whatever currentPage holds; currentPage is only reset once the response
        // succeeds.
        params.setCurrPage(1);
        params.setStatus(TOPIC_STATUS);
        params.setPageSize(MAX_PAGE_SIZE);
        apis.getTopicImageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<MoreTopicVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(BaseResponse<MoreTopicVO> value) {
                        if (value.status == 1) {
                            // Disposing a pending load-more keeps a stale next page from being
                            // appended to the freshly replaced list.
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            currentPage = 1;
                            // An empty first page clears the adapter data and shows the empty
                            // view.
                            if (value.getData().getList().size()==0){
                                // Setting the empty list still clears any rows from an earlier
                                // load before the empty view is shown.
                                adapter.setNewData(value.getData().getList());
                                setEmptyView();
                                return;
                            }
                            adapter.setNewData(value.data.getList());
                            // Turns off load-more when the first page does not fill the view, so a
                            // short list does not start paging.
                            adapter.disableLoadMoreIfNotFullPage();
                        } else if (value.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(MoreTopicActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The null check covers the view fields having been cleared by unbind
                        // before the response arrives.
                        if (layoutRefresh != null && layoutRefresh.isRefreshing()) {
                            layoutRefresh.setRefreshing(false);
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        if (layoutRefresh != null&&layoutRefresh.isRefreshing()) {
                            layoutRefresh.setRefreshing(false);
                        }
                    }
                });
    }


    /**
     * 加载更多
     */
    private void loadMoreRequest() {
        // The page is raised before the request, for example from 1 to 2; each failure branch
        // lowers it back to 1.
        currentPage = currentPage+1;
        TopicListParams params=new TopicListParams();
        params.setTopicType(TYPE_DYNAMIC);
        params.setCurrPage(currentPage);
        params.setStatus(TOPIC_STATUS);
        params.setPageSize(MAX_PAGE_SIZE);
        apis.getTopicImageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<MoreTopicVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<MoreTopicVO> value) {
                        if (value.status == 1) {
                            // getPages is compared with the requested page. For example, with 3
                            // pages, page 3 is appended, while page 4 falls to the else branch.
                            if (value.getData().getPages()>=currentPage) {
                                adapter.loadMoreComplete();
                                adapter.addData(value.data.getList());
                            } else {
                                // A page past the last one that holds fewer than MAX_PAGE_SIZE
                                // items, for example an empty page 4, rolls currentPage back to 3
                                // and marks paging as ended.
                                if (value.getData().getList().size()<MAX_PAGE_SIZE) {
                                    currentPage = currentPage - 1;
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else if (value.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(MoreTopicActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // Rolls back the page and marks the load as failed, so the adapter
                            // offers a retry for the same page.
                            currentPage = currentPage - 1;
                            adapter.loadMoreFail();
                        } else {
                            currentPage = currentPage - 1;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        currentPage = currentPage - 1;
                        adapter.loadMoreFail();
                        // The list is re-enabled on both the error and the complete path.
                        myRecycle.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        myRecycle.setEnabled(true);
                    }
                });
    }

    private void setEmptyView() {
        // With setHeaderAndEmpty set to true, the empty view can show together with any header.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_empty, myRecycle);
    }

    /**
     * Replaces the empty view with the error layout. Tapping it turns the spinner back on and
     * reloads page 1.
     */
    private void setErrorView() {
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_error, myRecycle);
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutRefresh.setRefreshing(true);
                loadTopicListData();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_more_topic;
    }
}
