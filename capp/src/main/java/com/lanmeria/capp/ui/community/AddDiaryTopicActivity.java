/*
 * Shows a paged, pull-to-refresh list of diary or dynamic topics, chosen by the intent's type
 * extra. Setup picks the toolbar title, attaches an AddTopicDiaryAdapter to the RecyclerView and
 * starts the first load. loadTopicList always requests page 1 and replaces the list, while
 * loadMoreTopicList requests the next page and appends it; the two share pageIndex as the last
 * page loaded. A successful refresh disposes any running load-more so an old page is not appended
 * to new data, and a 401 status clears the token and opens LoginActivity.
 */
package com.lanmeria.capp.ui.community;

import android.content.Intent;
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
import com.lanmeria.capp.ui.community.adapter.AddTopicDiaryAdapter;
import com.lanmeria.capp.ui.community.model.AddTopicDiaryListVO;
import com.lanmeria.capp.ui.community.model.request.TopicNumParams;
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

/**
 * 添加日记话题
 */
public class AddDiaryTopicActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;

    @BindView(R.id.add_diray_topic_rl)
    RecyclerView topicSquareRl;

    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Number of the last page shown; loadMoreTopicList raises it before requesting and lowers it
     * again on failure or end of list, so the next load-more asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Set in the load-more request's onSubscribe so that a successful refresh can cancel it.
     */
    private Disposable loadMoreDisposable;
    private AddTopicDiaryAdapter addTopicDiaryAdapter;
    /**
     * Page size sent with every request; when the server reports fewer pages than the one
     * requested, a page shorter than this is taken as the end of the list.
     */
    private static final int MAX_PAGE_SIZE = 10;
    public static final int CHECK_OK = 0X0C8;

    public static final String KEY_TYPE = "type";
    @Inject
    AppApis mApi;
    /**
     * Topic type from the intent, sent as topicType in every request; TYPE_DIARY selects the diary
     * title and any other value the dynamic title.
     */
    private int type;

    public static final int TYPE_DIARY = 0;
    public static final int TYPE_DYNAMIC = 1;
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_diary_topic;
    }

    @Override
    public void initViewAndEvent() {
        // A missing extra falls back to 0, which is TYPE_DIARY.
        type = getIntent().getIntExtra(KEY_TYPE,0);
        if(type == TYPE_DIARY){
            mToolbar.setup("添加日记话题", true);
        }else{
            mToolbar.setup("添加动态话题", true);
        }
        addTopicDiaryAdapter = new AddTopicDiaryAdapter(this, R.layout.item_add_diary_topic);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        topicSquareRl.setLayoutManager(layoutManager);
        topicSquareRl.setAdapter(addTopicDiaryAdapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTopicList();
            }
        });
        refreshLayout.setColorSchemeResources(R.color.blue_theme);

        // The adapter calls this when the user reaches its load-more footer in topicSquareRl.
        addTopicDiaryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreTopicList();
            }
        }, topicSquareRl);

        // setRefreshing(true) only shows the spinner and does not fire the refresh listener, so
        // the first load is started by a direct call.
        refreshLayout.setRefreshing(true);
        loadTopicList();
    }

    /**
     * Bound until PAUSE, so leaving the screen disposes this request, whereas load-more stays
     * bound until DESTROY.
     */
    private void loadTopicList(){
        TopicNumParams params = new TopicNumParams();
        params.setCurrPage(1);
        params.setPageSize(MAX_PAGE_SIZE);
        params.setTopicType(type);
        mApi.getTopicNumList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<AddTopicDiaryListVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<AddTopicDiaryListVO> response) {
                        // On status 1 any running load-more is disposed before pageIndex resets to
                        // 1, so that request cannot append its page to the new list.
                        if (response.status == 1) {
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            pageIndex = 1;
                            // An empty first page shows the empty view; a non-empty one calls
                            // disableLoadMoreIfNotFullPage so a page that does not fill the screen
                            // does not trigger load-more.
                            if (response.getData().getList().size() == 0) {
                                addTopicDiaryAdapter.setNewData(response.getData().getList());
                                setEmptyView();
                            } else {
                                addTopicDiaryAdapter.setNewData(response.getData().getList());
                                addTopicDiaryAdapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if (response.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(AddDiaryTopicActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is stopped only while showing; the error view set next
                        // retries page 1 when tapped.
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

    /**
     * Example: with pageIndex 1 this requests page 2. If the response reports 3 pages, 3 >= 2, so
     * the items are appended and pageIndex stays 2. If it reports 1 page with 4 items, 4 < 10, so
     * pageIndex drops back to 1 and the footer shows the end.
     */
    private void loadMoreTopicList(){
        ++pageIndex;
        TopicNumParams params = new TopicNumParams();
        params.setCurrPage(pageIndex);
        params.setPageSize(MAX_PAGE_SIZE);
        params.setTopicType(type);
        mApi.getTopicNumList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<AddTopicDiaryListVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so loadTopicList can dispose this request when a refresh succeeds.
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<AddTopicDiaryListVO> response) {
                        if (response.status == 1) {
                            // Items are appended only when the server's page count covers the page
                            // just requested.
                            if (response.getData().getPages() >= pageIndex) {
                                addTopicDiaryAdapter.loadMoreComplete();
                                addTopicDiaryAdapter.addData(response.getData().getList());
                            } else if (response.getData().getList().size() < MAX_PAGE_SIZE) {
                                pageIndex--;
                                addTopicDiaryAdapter.loadMoreEnd();
                            }
                        } else if (response.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(AddDiaryTopicActivity.this, LoginActivity.class);
                            // Rolls the counter back so the next load-more retries the same page
                            // after login.
                            pageIndex--;
                            addTopicDiaryAdapter.loadMoreFail();
                            startActivity(intent);
                        } else {
                            pageIndex--;
                            addTopicDiaryAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls the counter back and shows the retry footer, so the failed page is
                        // requested again.
                        pageIndex--;
                        addTopicDiaryAdapter.loadMoreFail();
                        topicSquareRl.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        topicSquareRl.setEnabled(true);
                    }
                });
    }

    /**
     * Shows the empty layout in place of the list; setHeaderAndEmpty(true) lets it appear together
     * with any header.
     */
    private void setEmptyView(){
        addTopicDiaryAdapter.setHeaderAndEmpty(true);
        addTopicDiaryAdapter.setEmptyView(R.layout.view_common_page_empty, topicSquareRl);
    }

    /**
     * Same placement as setEmptyView but with the error layout; tapping it shows the spinner and
     * reloads page 1.
     */
    private void setErrorView(){
        addTopicDiaryAdapter.setHeaderAndEmpty(true);
        addTopicDiaryAdapter.setEmptyView(R.layout.view_common_page_error, topicSquareRl);
        addTopicDiaryAdapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.setRefreshing(true);
                loadTopicList();
            }
        });
    }
}
