/*
 * Shows the user's own posts from getMyDynamicList as a paged list, with pull-to-refresh,
 * load-more and tap-through to detail screens. loadDynamicData fetches page 1 and replaces the
 * rows, while loadMoreRequest advances currentPage and appends. A successful refresh disposes the
 * last load-more through loadMoreDisposable, so its page cannot land on the new list. Both
 * requests stay alive until the activity is destroyed, and DynamicDetailsRefresh events from
 * EventBus trigger a reload.
 */
package com.lanmeria.capp.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.adapter.MyDynamicAdapter;
import com.lanmeria.capp.ui.community.model.MyDynamicVO;
import com.lanmeria.capp.ui.community.model.request.MyDynamicListParams;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.util.eventbusrefresh.DynamicDetailsRefresh;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDynamicActivity extends BaseActivity implements IBaseActivity {

    /**
     * Page size sent with every request, and also the short-page threshold that ends load-more.
     */
    private static final int MAX_PAGE_SIZE = 10;
    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.recycleDynamic)
    RecyclerView recycleDynamic;
    /**
     * Assigned in initViewAndEvent and used as the context for intents in the 401 branch and the
     * empty view.
     */
    private Context mContext;
    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout layoutRefresh;

    private MyDynamicAdapter adapter;
    @Inject
    AppApis apis;
    /**
     * One-based number of the last page requested. A refresh resets it to 1, load-more increments
     * it before sending, and each failure path decrements it so a retry asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Set in onSubscribe for each load-more, so only the most recent one is held. A successful
     * refresh disposes it so that a page from the old list is not appended.
     */
    private Disposable loadMoreDisposable;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicDetailsRefresh event) {
        // The reload runs without showing the spinner.
        loadDynamicData();
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mContext = this;
        mainToolbar.setup("我的动态", true);
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new MyDynamicAdapter(R.layout.item_my_dynamic);
        adapter.openLoadAnimation();
        recycleDynamic.setAdapter(adapter);
        // Shown by hand, because this first load starts in code rather than through onRefresh.
        layoutRefresh.setRefreshing(true);
        loadDynamicData();
        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDynamicData();
            }
        });
        layoutRefresh.setColorSchemeResources(R.color.blue_theme);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreRequest();
            }
        }, recycleDynamic);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Both row containers open the details screen with row i's dynamicId. The
                // enclosing adapter field is named explicitly because the callback parameter
                // shadows it.
                if (view.getId() == R.id.llItemView || view.getId() == R.id.llItemView1) {
                    Intent intent1 = new Intent(MyDynamicActivity.this, DynamicDetailsActivity.class);
                    intent1.putExtra(DynamicDetailsActivity.DYNAMIC_ID, MyDynamicActivity.this.adapter.getData().get(i).getDynamicId());
                    startActivity(intent1);
                }
                // The topic label opens the topic screen, passing the topic id, image path and
                // category text of the same row.
                if (view.getId() == R.id.tvTopic) {
                    Intent intent2 = new Intent(MyDynamicActivity.this, DynamicTopicDetailsActivity.class);
                    intent2.putExtra(DynamicTopicDetailsActivity.DYNAMIC_TOPIC_ID, MyDynamicActivity.this.adapter.getData().get(i).getDynamicTopicId());
                    intent2.putExtra(DynamicTopicDetailsActivity.TOPIC_IMG, MyDynamicActivity.this.adapter.getData().get(i).getTopicImagePath());
                    intent2.putExtra(DynamicTopicDetailsActivity.TOPIC_CATEGORY_CONTENT, MyDynamicActivity.this.adapter.getData().get(i).getTopicCategoryContent());
                    startActivity(intent2);
                }
            }
        });
    }

    private void loadDynamicData() {
        MyDynamicListParams params = new MyDynamicListParams();
        params.setCurrPage(1);
        params.setPageSize(MAX_PAGE_SIZE);
        apis.getMyDynamicList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<MyDynamicVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<MyDynamicVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MyDynamicVO> dynamicListVOBaseResponse) {
                        if (dynamicListVOBaseResponse.status == 1) {
                            // Stops any pending load-more before the page counter resets, so its
                            // answer cannot be appended after page 1.
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            currentPage = 1;
                            if (dynamicListVOBaseResponse.getData().getList().size() == 0) {
                                // The empty list still goes through setNewData so that old rows
                                // are cleared before the placeholder.
                                adapter.setNewData(dynamicListVOBaseResponse.getData().getList());
                                setEmptyView();
                            } else {
                                adapter.setNewData(dynamicListVOBaseResponse.data.getList());
                                // Disables load-more when the first page does not fill the screen,
                                // so it is not triggered immediately.
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if(dynamicListVOBaseResponse.status==401){
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            // 删除本地Token
                            TokenUtils.cleanToken();
                            Intent intent=new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // layoutRefresh is nulled by view unbinding, so the check guards callbacks
                        // that arrive late.
                        if (layoutRefresh != null && layoutRefresh.isRefreshing()) {
                            layoutRefresh.setRefreshing(false);
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        if (layoutRefresh != null && layoutRefresh.isRefreshing()) {
                            layoutRefresh.setRefreshing(false);
                        }
                    }
                });
    }

    private void loadMoreRequest() {
        // The increment happens before the request, so each failure branch below must decrement it
        // again.
        currentPage++;
        MyDynamicListParams params = new MyDynamicListParams();
        params.setCurrPage(currentPage);
        params.setPageSize(MAX_PAGE_SIZE);
        apis.getMyDynamicList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<MyDynamicVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<MyDynamicVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<MyDynamicVO> dynamicListVOBaseResponse) {
                        if (dynamicListVOBaseResponse.status == 1) {
                            // As with the diary list, with 3 pages a request for page 3 appends,
                            // and a request for page 4 falls to the else branch.
                            if (dynamicListVOBaseResponse.getData().getPages() >= currentPage) {
                                adapter.loadMoreComplete();
                                adapter.addData(dynamicListVOBaseResponse.data.getList());
                            }else{
                                // A short page past the end undoes the increment and switches the
                                // footer to end-of-list.
                                if (dynamicListVOBaseResponse.getData().getList().size() < MAX_PAGE_SIZE) {
                                    --currentPage;
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else if(dynamicListVOBaseResponse.status==401){
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            // 删除本地Token
                            TokenUtils.cleanToken();
                            Intent intent=new Intent(MyDynamicActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // Undoing the increment means the page can be retried after logging in
                            // again.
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
                        recycleDynamic.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        recycleDynamic.setEnabled(true);
                    }
                });
    }

    private void setEmptyView() {
        // Lets any header stay visible together with the empty placeholder.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_community_page_empty, recycleDynamic);
        // The empty layout must contain tvContent and tvGo, because both are cast and used without
        // a null check.
        TextView emptyTv = (TextView) adapter.getEmptyView().findViewById(R.id.tvContent);
        emptyTv.setText("还没有任何动态哦~");
        TextView goTv = (TextView) adapter.getEmptyView().findViewById(R.id.tvGo);
        goTv.setText("发表动态");
        goTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DynamicEditActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setErrorView() {
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_error, recycleDynamic);
        // Tapping the error placeholder shows the spinner and reloads the first page.
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutRefresh.setRefreshing(true);
                loadDynamicData();
            }
        });
    }
}
