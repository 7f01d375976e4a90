/*
 * Shows one topic's dynamics as a paged list with pull-to-refresh and load-more.
 * loadTopicDynamicData always requests page 1 and replaces the adapter contents. loadMoreRequest
 * raises currentPage before asking for the next page and lowers it again whenever that page fails,
 * so the two paths share currentPage and the load-more subscription held in loadMoreDisposable.
 * Both requests run on the IO scheduler, deliver on the main thread and end when the fragment
 * pauses. A detail-refresh event from the event bus, or a tap on the error view, runs the
 * first-page load again.
 */
package com.lanmeria.capp.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.adapter.TopicDynamicAdapter;
import com.lanmeria.capp.ui.community.model.TopicDynamicVO;
import com.lanmeria.capp.ui.community.model.request.TopicDynamicListParams;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.util.eventbusrefresh.DynamicDetailsRefresh;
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

/*
@Description 话题动态列表界面
 */
public class TopicDynamicListFragment extends BaseFragment {

    /**
     * Number of the last page shown; a successful refresh resets it to 1, and load-more raises it
     * before its request and lowers it again on failure.
     */
    private int currentPage = 1;
    /**
     * Subscription of the latest load-more request, kept so that a successful refresh can cancel a
     * page that would otherwise be appended onto the new list.
     */
    private Disposable loadMoreDisposable;
    public static String PAGE_INDEX = "pageIndex";
    public static String DYNAMIC_TOPIC_ID = "dynamicTopicId";
    /**
     * Key under which the status filter is passed; its value goes to dynamicStatus.
     */
    public static String LABEL_ID = "labelId";
    /**
     * Page size sent with every request; load-more also compares a returned list against it to
     * decide that the list has ended.
     */
    private static final int MAX_PAGE_SIZE = 10;

    @Inject
    AppApis apis;

    @BindView(R.id.recycleDynamic)
    RecyclerView recycleDynamic;
    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout layoutRefresh;

    private TopicDynamicAdapter adapter;
    /**
     * Filter values sent with every request; a key absent from the arguments reads as 0.
     */
    private int dynamicTopicId;
    private int dynamicStatus;

    public static TopicDynamicListFragment newInstance(Bundle bundle){
        TopicDynamicListFragment topicDynamicFragment = new TopicDynamicListFragment();
        topicDynamicFragment.setArguments(bundle);
        return topicDynamicFragment;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        // Arguments must be set here, as newInstance does.
        currentPage = getArguments().getInt(PAGE_INDEX);
        dynamicTopicId = getArguments().getInt(DYNAMIC_TOPIC_ID);
        dynamicStatus = getArguments().getInt(LABEL_ID);

        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new TopicDynamicAdapter(R.layout.item_topic_dynamic);
        adapter.openLoadAnimation();
        recycleDynamic.setAdapter(adapter);
        // The spinner is switched on before the first load so that the onComplete or onError of
        // that request can switch it off.
        layoutRefresh.setRefreshing(true);
        loadTopicDynamicData();
        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTopicDynamicData();
            }
        });
        layoutRefresh.setColorSchemeResources(R.color.blue_theme);

        // Called when the list is scrolled to its end; each call asks for the page after
        // currentPage.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreRequest();
            }
        },recycleDynamic);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Either row container opens the details of the tapped dynamic, found by its
                // position in the adapter data.
                if(view.getId()==R.id.llItemView||view.getId()==R.id.llItemView1){
                    Intent intent=new Intent(getActivity(), DynamicDetailsActivity.class);
                    intent.putExtra(DynamicDetailsActivity.DYNAMIC_ID,TopicDynamicListFragment.this.adapter.getData().get(position).getDynamicId());
                    startActivity(intent);
                }else if(view.getId()==R.id.tvTopic){
                    // The topic label opens that topic's page, passing the id, image path and
                    // category text from the same row.
                    Intent intent=new Intent(getActivity(), DynamicTopicDetailsActivity.class);
                    intent.putExtra(DynamicTopicDetailsActivity.DYNAMIC_TOPIC_ID,TopicDynamicListFragment.this.adapter.getData().get(position).getDynamicTopicId());
                    intent.putExtra(DynamicTopicDetailsActivity.TOPIC_IMG,TopicDynamicListFragment.this.adapter.getData().get(position).getTopicImagePath());
                    intent.putExtra(DynamicTopicDetailsActivity.TOPIC_CATEGORY_CONTENT,TopicDynamicListFragment.this.adapter.getData().get(position).getTopicCategoryContent());
                    startActivity(intent);
                }
            }
        });
    }

    private void loadTopicDynamicData() {
        TopicDynamicListParams params = new TopicDynamicListParams();
        params.setDynamicStatus(dynamicStatus);
        params.setDynamicTopicId(dynamicTopicId);
        // The request always asks for page 1, but currentPage itself is reset only after a
        // successful reply.
        params.setCurrPage(1);
        params.setPageSize(MAX_PAGE_SIZE);
        apis.getTopicDynamicList(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(this.<BaseResponse<TopicDynamicVO>>bindUntilEvent(FragmentEvent.PAUSE)).
                subscribe(new Observer<BaseResponse<TopicDynamicVO>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<TopicDynamicVO> response) {
                if(response.status==1){
                    // Cancels a pending load-more so that its page is not added after the fresh
                    // first page and cannot move currentPage.
                    if (loadMoreDisposable != null) {
                        loadMoreDisposable.dispose();
                    }
                    currentPage = 1;
                    // An empty first page still replaces the old rows, and then the empty layout
                    // is shown in their place.
                    if(response.getData().getList().size()==0){
                        adapter.setNewData(response.data.getList());
                        setEmptyView();
                    }else{
                        adapter.setNewData(response.data.getList());
                        // Stops load-more when the first page does not fill the screen.
                        adapter.disableLoadMoreIfNotFullPage();
                    }
                } else if (response.status == 401) {
                    ToastUtils.showShortToast("登录失效，请重新登录");
                    TokenUtils.cleanToken();
                    Intent intent=new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                } else if(response.status== 0 && response.code == 2000) {
                    Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                }else{
                    setErrorView();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view may already be unbound, so the reference is checked before the spinner
                // state.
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
        // The page number is raised first. For example, going from 1 to 2 makes the request ask
        // for page 2, and any failure below returns it to 1, so the next attempt asks for page 2
        // again.
        currentPage = currentPage + 1;
        TopicDynamicListParams params = new TopicDynamicListParams();
        params.setDynamicStatus(dynamicStatus);
        params.setDynamicTopicId(dynamicTopicId);
        params.setCurrPage(currentPage);
        params.setPageSize(MAX_PAGE_SIZE);
        apis.getTopicDynamicList(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(this.<BaseResponse<TopicDynamicVO>>bindUntilEvent(FragmentEvent.PAUSE)).
                subscribe(new Observer<BaseResponse<TopicDynamicVO>>() {
                    // Set once a reply arrives. A stream ended by pause without one counts as a failed load.
                    private boolean replied;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that loadTopicDynamicData can dispose this request.
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<TopicDynamicVO> response) {
                        replied = true;
                        if(response.status==1){
                            // A page still within the total is appended. With 3 pages in total,
                            // currentPage 3 is added, while currentPage 4 falls through to the
                            // else branch.
                            if (response.getData().getPages() >= currentPage) {
                                adapter.loadMoreComplete();
                                adapter.addData(response.data.getList());
                            } else {
                                // Past the last page with a short list, the number steps back and
                                // the adapter shows the end. For example, currentPage 4 of 3 pages
                                // with 0 rows goes back to 3.
                                if (response.getData().getList().size() < MAX_PAGE_SIZE) {
                                    currentPage = currentPage - 1;
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else if (response.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent=new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            // As in every failed branch, the page number steps back so that the
                            // same page is asked for on the next load-more.
                            currentPage = currentPage - 1;
                            adapter.loadMoreFail();
                        } else if(response.status== 0 && response.code == 2000) {
                            Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                            currentPage = currentPage - 1;
                            adapter.loadMoreFail();
                        }else {
                            currentPage = currentPage - 1;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        currentPage = currentPage - 1;
                        adapter.loadMoreFail();
                        recycleDynamic.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        // The stream ended without onNext, as happens when the fragment pauses
                        // mid-request, so the page counts as failed and the raise is undone.
                        if (!replied) {
                            currentPage = currentPage - 1;
                            adapter.loadMoreFail();
                        }
                        recycleDynamic.setEnabled(true);
                    }
                });
    }

    private void setEmptyView(){
        // Lets any header show together with the empty layout.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_empty, recycleDynamic);
    }

    private void setErrorView(){
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_error, recycleDynamic);
        // Tapping the error layout reloads the first page with the spinner shown.
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutRefresh.setRefreshing(true);
                loadTopicDynamicData();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life rather than only while its view exists, so
        // detail-refresh events still reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接收动态详情刷新事件，刷新话题列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicDetailsRefresh event){
        // Reloads page 1 on the main thread without turning on the spinner.
        loadTopicDynamicData();
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold recycleDynamic and layout_refresh, which the view binding looks up.
        return R.layout.fragment_dynamic;
    }
}
