/*
 * Loads videos of one type into a HomePageNewAdapter and pages through them. initViewAndEvent
 * reads the type id, wires load-more to request currentPage + 1 and pull-to-refresh to request
 * page 1, then requests page 1 itself. getVideoList sends a VideosListParams query, and its
 * observer updates the adapter and currentPage according to the page number. showFailure chooses
 * between the load-more failure state and a tappable error view. Each request is bound to the
 * view's lifetime, so a reply arriving after DESTROY_VIEW is disposed of.
 */
package com.lanmeria.capp.ui.video;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.main.adapter.HomePageNewAdapter;
import com.lanmeria.capp.ui.video.model.VideoListVO;
import com.lanmeria.capp.ui.video.model.request.VideosListParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.common.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Paged video list for one video type, in the home feed's video rows (a tap on a cover opens the
 * video page). Pull-to-refresh reloads page 1, and reaching the end loads the next page.
 */
public class VideoFragment extends BaseFragment {
    /**
     * Bundle key for the type id; VideoMoreActivity puts each type's id under it before calling
     * newInstance.
     */
    public static final String TYPE_ID = "typeId";
    private static final int MAX_PAGE_SIZE = 10;

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Inject
    AppApis mApi;

    /**
     * Video type sent with every request, read from the arguments once in initViewAndEvent.
     */
    private int typeId;
    /**
     * The last page shown.
     */
    private int currentPage = 1;
    /**
     * Created in initViewAndEvent, and used by getVideoList and showFailure after that.
     */
    private HomePageNewAdapter adapter;

    public static VideoFragment newInstance(Bundle bundle) {
        VideoFragment fragment = new VideoFragment();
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
        adapter = new HomePageNewAdapter(getActivity(), new ArrayList<MultiItemEntity>());
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(adapter);
        // Load-more asks for the page after the last one shown. currentPage moves only when a
        // later page is appended, so a failed load retries the same page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getVideoList(currentPage + 1);
            }
        }, recycle);
        refreshLayout.setColorSchemeResources(R.color.blue_theme);
        // A refresh always restarts from page 1, which resets currentPage and replaces the rows
        // when the reply succeeds.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getVideoList(1);
            }
        });
        // The first load starts at once, without turning on the refresh spinner.
        getVideoList(1);
    }

    /**
     * Page 1 replaces the list (or shows the empty view); a later page is appended while it is
     * within the reported page count, and past it load-more ends.
     */
    private void getVideoList(final int page) {
        VideosListParams params = new VideosListParams();
        params.setVideoTypeId(typeId);
        params.setCurrPage(page);
        params.setPageSize(MAX_PAGE_SIZE);
        mApi.getVideoList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<VideoListVO>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new LanmeriaObserver<VideoListVO>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<VideoListVO> response) {
                        List list = response.getData().getList();
                        // Example: a page-1 reply with 10 videos replaces the rows and sets
                        // currentPage to 1, while one with no videos clears the rows and shows the
                        // empty page.
                        if (page == 1) {
                            currentPage = 1;
                            if (list == null || list.isEmpty()) {
                                adapter.setNewData(new ArrayList<MultiItemEntity>());
                                adapter.setEmptyView(R.layout.view_common_page_empty, recycle);
                            } else {
                                adapter.setNewData(list);
                                // Turns load-more off when the first page does not fill the list,
                                // so the end-of-list trigger stays quiet for a short list.
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if (page <= response.getData().getPages() && list != null) {
                            currentPage = page;
                            adapter.addData(list);
                            adapter.loadMoreComplete();
                        } else {
                            // Also reached when a later page comes back with a null list, which
                            // ends paging instead of appending.
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    protected void onFail(BaseResponse<VideoListVO> response) {
                        super.onFail(response);
                        showFailure(page);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The spinner is stopped here as well as in onComplete, because an RxJava
                        // stream that errors never calls onComplete.
                        refreshLayout.setRefreshing(false);
                        showFailure(page);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Hides the spinner after a reply that ended normally, whether it came
                        // from a pull or from a tap on the error view.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * A failed first page shows the error view, which reloads on a tap; a failed later page lets
     * load-more retry.
     */
    private void showFailure(int page) {
        // A page above 1 means a load-more request; page 1 comes from the first load, a pull or a
        // tap on the error view.
        if (page > 1) {
            adapter.loadMoreFail();
            return;
        }
        // The error layout becomes the adapter's empty view, so it shows in place of the rows when
        // the adapter has none.
        adapter.setEmptyView(R.layout.view_common_page_error, recycle);
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the spinner while the retry runs; onComplete or onError hides it again.
                refreshLayout.setRefreshing(true);
                getVideoList(1);
            }
        });
    }
}
