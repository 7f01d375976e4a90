/*
 * Shows one article category as a paged list with pull-to-refresh, load-more and an error view you
 * can tap to retry. getArticleListData always fetches page 1 and replaces the list.
 * loadMoreRequest moves currentPage forward and appends, and it moves the page back on any
 * failure. The two paths share currentPage, loadMoreDisposable and the adapter: a successful
 * first-page load cancels any load-more still pending and resets the page count. Both requests end
 * when the fragment pauses, and each callback treats that early end as a normal completion.
 */
package com.lanmeria.capp.ui.article;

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
import com.lanmeria.capp.ui.article.adapter.ArticleAdapter;
import com.lanmeria.capp.ui.article.model.ArticleBean;
import com.lanmeria.capp.ui.article.model.ArticleListParams;
import com.lanmeria.capp.ui.article.model.ArticleListVo;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ArticleFragment extends BaseFragment {
    /**
     * Bundle keys read in initViewAndEvent. They are static and not final, so reassigning one
     * changes the key for every instance.
     */
    public static String TYPE_ID = "typeId";
    public static String PAGE_INDEX = "pageIndex";
    /**
     * The number of the last page whose items were added to the adapter.
     */
    private int currentPage = 1;
    /**
     * Disposable of the most recent load-more request. A successful first-page load disposes it so
     * a late page cannot be appended to the fresh list.
     */
    private Disposable loadMoreDisposable;
    /**
     * Page size sent with every request. loadMoreRequest compares the returned count with the same
     * number, written there as the literal 10.
     */
    private static final int MAX_PAGE_SIZE = 10;


    @BindView(R.id.recycle)
    RecyclerView recycle;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Inject
    AppApis apis;

    private int typeId;
    private ArticleAdapter adapter;

    /**
     * The arguments must be set. A missing TYPE_ID or PAGE_INDEX reads as 0 from the Bundle.
     */
    public static ArticleFragment newInstance(Bundle bundle) {
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        typeId = getArguments().getInt(TYPE_ID);
        // Any successful page-1 load sets this back to 1.
        currentPage = getArguments().getInt(PAGE_INDEX);
        initRecycle();
        refreshLayout.setColorSchemeResources(R.color.blue_theme);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from page one. onComplete or onError turns the
                // spinner off.
                currentPage = 1;
                getArticleListData();
            }
        });
    }

    private void initRecycle() {
        adapter = new ArticleAdapter(R.layout.layout_home_article_item);
        adapter.openLoadAnimation();
        recycle.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreRequest();
            }
        }, recycle);
        // The first page is requested here, after the adapter is attached, so the response always
        // has an adapter to fill.
        getArticleListData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reaches the field through ArticleFragment.this because the listener's adapter
                // parameter hides it.
                WebViewUtils.gotoH5(getActivity(), ArticleFragment.this.adapter.getData().get(position).getArticlePath(), true);
            }
        });
    }

    private void getArticleListData() {
        ArticleListParams params = new ArticleListParams();
        params.setArticleTypeId(typeId);
        // Always page 1, whatever currentPage holds.
        params.setCurrPage(1);
        params.setPageSize(MAX_PAGE_SIZE);
        apis.getArticleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<ArticleListVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ArticleListVo> baseResponse) {
                        // Status 1 replaces the list. Status 401 clears the token and opens login.
                        // Any other status shows the error view and leaves the current items in
                        // place.
                        if (baseResponse.status == 1) {
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            currentPage = 1;
                            // An empty first page still goes through setNewData so old items are
                            // removed, and then the empty layout is shown.
                            if (baseResponse.getData().getList().size() == 0) {
                                adapter.setNewData(baseResponse.getData().getList());
                                setEmptyView();
                            } else {
                                adapter.setNewData(baseResponse.data.getList());
                                // If the first page does not fill the screen, load-more is
                                // switched off so the footer does not fire straight away.
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if (baseResponse.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The null check covers a view field already cleared by unbind.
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

    private void loadMoreRequest() {
        // The page number goes up before the request. Each failure path below lowers it again, so
        // the next attempt asks for the same page.
        currentPage++;
        ArticleListParams params = new ArticleListParams();
        params.setArticleTypeId(typeId);
        params.setCurrPage(currentPage);
        params.setPageSize(MAX_PAGE_SIZE);
        apis.getArticleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<ArticleListVo>>() {
                    // Set in onNext so that onComplete can tell a normal finish from one cut short
                    // by PAUSE.
                    private boolean received;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that a successful refresh can cancel this request.
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<ArticleListVo> baseResponse) {
                        received = true;
                        if (baseResponse.status == 1) {
                            // Example: with pages 3, a request for page 2 or 3 adds its items. For
                            // page 4, if fewer than 10 items come back, currentPage goes back to 3
                            // and the footer shows the end.
                            if (baseResponse.getData().getPages() >= currentPage) {
                                adapter.loadMoreComplete();
                                adapter.addData(baseResponse.data.getList());
                            } else if (baseResponse.getData().getList().size() < 10) {
                                currentPage--;
                                adapter.loadMoreEnd();
                            }
                        } else if (baseResponse.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            // The page number is lowered so that, after logging in again, a retry
                            // asks for the same page.
                            currentPage--;
                            adapter.loadMoreFail();
                        } else {
                            currentPage--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        currentPage--;
                        adapter.loadMoreFail();
                        recycle.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        // The stream finished with no response, for example because the fragment
                        // paused. The page step is undone and the retry footer is shown.
                        if (!received) {
                            currentPage--;
                            adapter.loadMoreFail();
                        }
                        // Runs on every normal completion, whether or not data arrived.
                        recycle.setEnabled(true);
                    }
                });
    }

    private void setEmptyView() {
        // 设置一个空布局
        adapter.setHeaderAndEmpty(true);
        // Shown in place of the items while the adapter's data list is empty.
        adapter.setEmptyView(R.layout.view_common_page_empty, recycle);
    }

    private void setErrorView() {
        // 设置一个加载错误布局
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_error, recycle);
        // Tapping the error view shows the spinner and reloads page one. The spinner is turned off
        // again when that request completes or fails.
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.setRefreshing(true);
                getArticleListData();
            }
        });
    }

}
