/*
 * Shows a paged, pull-to-refresh list of dynamic posts for one label, with a banner of topics
 * above it once topics load. Startup reads the label from the arguments, builds the adapter and
 * header, and fetches page one. Swipe refresh, the error view and a detail-refresh event all rerun
 * that first-page load, and scrolling to the end asks for the next page. The shared currentPage
 * counter is reset to 1 by a successful first-page load and moved up and back by the load-more
 * path. loadMoreDisposable lets a fresh first-page load cancel a pending next-page request.
 */
package com.lanmeria.capp.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.adapter.DynamicAdapter;
import com.lanmeria.capp.ui.community.model.DynamicVO;
import com.lanmeria.capp.ui.community.model.MoreTopicVO;
import com.lanmeria.capp.ui.community.model.TopicBean;
import com.lanmeria.capp.ui.community.model.request.DynamicListParams;
import com.lanmeria.capp.ui.community.model.request.TopicListParams;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.eventbusrefresh.DynamicDetailsRefresh;
import com.lanmeria.capp.widget.banner.GlideImageLoader;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态
 */
public class DynamicFragment extends BaseFragment {
    /**
     * Argument keys read in initViewAndEvent; callers of newInstance put the label id and the
     * starting page under them.
     */
    public static String LABEL_ID = "labelId";
    public static String  PAGE_INDEX = "pageIndex";
    /**
     * Page size sent with every list and topic request, and the count that load-more compares a
     * short last page against.
     */
    private static final int MAX_PAGE_SIZE = 10;
    @BindView(R.id.recycleDynamic)
    RecyclerView recycleDynamic;
    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout layoutRefresh;
    @Inject
    AppApis apis;
    /**
     * Last page loaded into the adapter. Load-more increments it before its request and decrements
     * it again on failure or at the end, so it matches the pages actually shown.
     */
    private int currentPage = 1;
    /**
     * Captured in the load-more observer's onSubscribe, so a successful refresh can cancel a
     * next-page request that is still in flight before it replaces the data.
     */
    private Disposable loadMoreDisposable;
    private DynamicAdapter adapter;
    private int labelId;
    private View headerView;
    private Banner banner;//轮播图
    private TextView tvTopText;
    private TextView tvMoreTopic;
    /**
     * The banner click and page-change listeners index into this list by slide position, so it is
     * set from the same response whose images are handed to the banner.
     */
    private List<TopicBean> bannerList;//轮播展示数据
    /**
     * Type and status filters sent with the banner topic request; a type of 1 asks for dynamic
     * topics.
     */
    private int TYPE_DYNAMIC = 1;//更多话题type-1是动态
    private int TOPIC_STATUS = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        // getInt yields 0 for a missing key. The page read here is replaced by 1 after the first
        // successful load.
        currentPage = getArguments().getInt(PAGE_INDEX);
        labelId = getArguments().getInt(LABEL_ID);
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new DynamicAdapter(R.layout.item_dynamic);
        adapter.openLoadAnimation();
        recycleDynamic.setAdapter(adapter);
        // The header is built before the first list load, so both requests run together. The
        // header is only attached to the adapter once topics arrive.
        initHeadView();
        // Shows the spinner for the initial load; the onComplete or onError of loadDynamicData
        // hides it again.
        layoutRefresh.setRefreshing(true);
        loadDynamicData();
        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDynamicData();
            }
        });
        layoutRefresh.setColorSchemeResources(R.color.blue_theme);
        // Passing the RecyclerView lets the adapter fire load-more when the list is scrolled to
        // its end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreRequest();
            }
        }, recycleDynamic);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Either item layout opens the post detail by its dynamic id. A tap on the topic
                // label opens the topic detail instead, passing the topic's id, image path and
                // category text.
                if(view.getId()==R.id.llItemView||view.getId()==R.id.llItemView1){//点击item 跳到动态详情
                    Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                    intent.putExtra(DynamicDetailsActivity.DYNAMIC_ID,DynamicFragment.this.adapter.getData().get(position).getDynamicId());
                    startActivity(intent);
                }else if(view.getId()==R.id.tvTopic){//点击话题
                    Intent intent=new Intent(getActivity(),DynamicTopicDetailsActivity.class);
                    intent.putExtra(DynamicTopicDetailsActivity.DYNAMIC_TOPIC_ID,DynamicFragment.this.adapter.getData().get(position).getTopicId());
                    intent.putExtra(DynamicTopicDetailsActivity.TOPIC_IMG,DynamicFragment.this.adapter.getData().get(position).getTopicImagePath());
                    intent.putExtra(DynamicTopicDetailsActivity.TOPIC_CATEGORY_CONTENT,DynamicFragment.this.adapter.getData().get(position).getTopicCategoryContent());
                    startActivity(intent);
                }
            }
        });
    }

    private void initHeadView() {//初始化头部view
        // Inflated without a parent, so explicit layout params are needed to give it full width
        // and content height.
        headerView = getLayoutInflater().inflate(R.layout.fragment_dynamic_head_view, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvTopText=headerView.findViewById(R.id.tvTopText);
        initRollPageView(headerView);
        // Only starts the request; the response is delivered later on the main thread, after this
        // method has returned and tvMoreTopic is wired.
        setHeadViewData();
        tvMoreTopic=headerView.findViewById(R.id.tvMoreTopic);
        tvMoreTopic.setOnClickListener(new View.OnClickListener() {//跳转更多话题
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), MoreTopicActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initRollPageView(View headerView) {  //初始化轮播图

        banner = headerView.findViewById(R.id.imgBanner);
        setDefaultBannerSize(banner);
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Slides advance every 5000 ms, and up to 5 pages on each side are kept alive.
        banner.setDelayTime(5000);
        banner.setOffscreenPageLimit(5);
        //设置点击事件，跳到话题详情
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent=new Intent(getActivity(),DynamicTopicDetailsActivity.class);
                intent.putExtra(DynamicTopicDetailsActivity.DYNAMIC_TOPIC_ID,bannerList.get(position).getTopicId());
                intent.putExtra(DynamicTopicDetailsActivity.TOPIC_IMG,bannerList.get(position).getTopicImagePath());
                intent.putExtra(DynamicTopicDetailsActivity.TOPIC_CATEGORY_CONTENT,bannerList.get(position).getTopicCategoryContent());
                startActivity(intent);
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the "#" caption above the banner in step with the slide now shown.
                tvTopText.setText("#"+bannerList.get(i).getTopicCategoryContent());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Started with no images so the banner is ready; setBannerImages later supplies the URLs
        // and starts it again.
        banner.setImages(new ArrayList());
        banner.start();
    }
    /**
     * Sizes the banner to the screen width minus 30 dp of margin, at a 344:120 aspect ratio.
     * Example: on a 1080 px wide screen where 30 dp converts to 90 px, width is 990 and height is
     * 990 * 120 / 344 = 345 after integer division.
     */
    private void setDefaultBannerSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        params.width = width - SizeUtil.dp2px(30.0F);
        params.height = params.width * 120 / 344;
        view.setLayoutParams(params);
    }
    private void setHeadViewData() {        //加载头部轮播话题数据
        TopicListParams params=new TopicListParams();
        params.setTopicType(TYPE_DYNAMIC);
        params.setCurrPage(1);
        params.setStatus(TOPIC_STATUS);
        params.setPageSize(MAX_PAGE_SIZE);
        // Bound until PAUSE, so a response that arrives after the fragment pauses is dropped and
        // the header is not attached.
        apis.getTopicImageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<MoreTopicVO>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<MoreTopicVO> response) {
                        // The header is added only when status is 1 and the topic list is
                        // non-empty; in every other case the list shows without a banner.
                        if(response.status==1){
                            if(response.getData().getList()!=null &&response.getData().getList().size()>0){
                                adapter.addHeaderView(headerView);
                                bannerList=response.getData().getList();
                                setBannerImages(bannerList);
                                // The banner starts on the first slide, so the caption starts with
                                // the first topic.
                                tvTopText.setText("#"+bannerList.get(0).getTopicCategoryContent());
                            }
                        }
                    }
                });
    }

    /**
     * Builds a full picture URL from each topic's image path in list order, so banner positions
     * line up with bannerList indexes.
     */
    private void setBannerImages(List<TopicBean> rollPageVOList) {//获取图片链接集合
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < rollPageVOList.size(); i++) {
            imgList.add(ImageUtils.makePicUrl(getContext(),rollPageVOList.get(i).getTopicImagePath()));
        }
        banner.setImages(imgList);
        banner.start();
    }

    /**
     * Always reloads page one for the current label and replaces the adapter data instead of
     * appending to it.
     */
    private void loadDynamicData(){
        DynamicListParams params=new DynamicListParams();
        params.setLabelId(labelId);
        params.setCurrPage(1);
        params.setPageSize(MAX_PAGE_SIZE);
        apis.getDynamicList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Observer<BaseResponse<DynamicVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<DynamicVO> response) {
                        if(response.status==1){
                            // Cancels any pending next-page request, so its result cannot be
                            // appended after the list is replaced with page one.
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            currentPage=1;
                            // An empty page clears the list and shows the empty layout. Otherwise
                            // the new list replaces the old one, and load-more is turned off when
                            // the list does not fill the screen.
                            if(response.getData().getList().size()==0){
                                adapter.setNewData(response.getData().getList());
                                setEmptyView();
                            }else {
                                adapter.setNewData(response.data.getList());
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        }else if(response.status==401){
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                        }else{
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (layoutRefresh != null && layoutRefresh.isRefreshing()) {
                            layoutRefresh.setRefreshing(false);
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        // onNext never stops the spinner, so it stops here or in onError.
                        if (layoutRefresh != null && layoutRefresh.isRefreshing()) {
                            layoutRefresh.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Bumps the counter before building the request, so the request and the page check in onNext
     * use the same number.
     */
    private void loadMoreRequest() {
        currentPage++;
        DynamicListParams params=new DynamicListParams();
        params.setLabelId(labelId);
        params.setCurrPage(currentPage);
        params.setPageSize(MAX_PAGE_SIZE);
        apis.getDynamicList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Observer<BaseResponse<DynamicVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<DynamicVO> response) {
                        if(response.status==1){
                            // The server's page count decides whether the requested page exists.
                            // Example: with pages = 3, asking for page 3 appends its items and
                            // resets the footer. Asking for page 4 rolls currentPage back to 3 and
                            // shows the end footer when fewer than MAX_PAGE_SIZE items came back.
                            if(response.getData().getPages()>=currentPage){
                                adapter.loadMoreComplete();
                                adapter.addData(response.data.getList());
                            }else{
                                if(response.getData().getList().size()<MAX_PAGE_SIZE){
                                    currentPage--;
                                    adapter.loadMoreEnd();
                                }
                            }
                        }else if(response.status==401){
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            // Each failure path undoes the increment, so the next load-more asks
                            // for the same page again.
                            currentPage--;
                            adapter.loadMoreFail();
                        }else{
                            currentPage--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        currentPage--;
                        adapter.loadMoreFail();
                        // The list is re-enabled whether the request ends by error or by
                        // completion.
                        recycleDynamic.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        recycleDynamic.setEnabled(true);
                    }
                });
    }

    private void setEmptyView() {//设置空布局
        // Keeps the header visible alongside the empty layout instead of hiding it.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_empty, recycleDynamic);
    }

    private void setErrorView() {//设置错误页
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_error, recycleDynamic);
        // Tapping the error layout shows the spinner and reruns the first-page load.
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutRefresh.setRefreshing(true);
                loadDynamicData();
            }
        });
    }

    /**
     * The args bundle should hold LABEL_ID and PAGE_INDEX, which initViewAndEvent reads.
     */
    public static DynamicFragment newInstance(Bundle args) {
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events are received for the fragment's whole
        // life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicDetailsRefresh dynamicDetailsRefresh){
        loadDynamicData();
    }

}
