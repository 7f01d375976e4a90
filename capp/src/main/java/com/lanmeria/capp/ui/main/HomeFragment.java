/*
 * Builds the home tab from two server calls. initViewAndEvent wires up the list and
 * pull-to-refresh and makes the first getHomeData call, and each refresh repeats it. setHomeData
 * turns the reply into one list of titles, videos, articles and a footer for HomePageNewAdapter,
 * and also sets the unread mark and the video Q&A entry. onSupportVisible separately fetches the
 * message status, which drives the message icon's selected state. Both calls run on the io
 * scheduler and deliver on the main thread, so views are only touched on the UI thread.
 */
package com.lanmeria.capp.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.imnotify.ImQaOrInquiryActivity;
import com.lanmeria.capp.ui.main.adapter.HomePageNewAdapter;
import com.lanmeria.capp.ui.main.model.HomeFooter;
import com.lanmeria.capp.ui.main.model.HomePageDataVO;
import com.lanmeria.capp.ui.main.model.HomeTitle;
import com.lanmeria.capp.ui.main.model.InfoHomeParams;
import com.lanmeria.capp.ui.message.MessageActivity;
import com.lanmeria.capp.ui.message.model.MessageStatusVO;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.common.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页: selected videos and articles from getInfoHome, with the message and video Q&A entries.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Set by initInject through the fragment component and null until then.
     */
    @Inject
    AppApis mApi;

    @BindView(R.id.home_page_list)
    RecyclerView homePageRl;
    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.company_img)
    ImageView companyImg;
    @BindView(R.id.message_layout)
    ConstraintLayout messageLayout;
    @BindView(R.id.message_img)
    ImageView messageImg;
    @BindView(R.id.llVideoQuestion)
    LinearLayout llVideoQuestion;
    @BindView(R.id.ivAppointmentUnread)
    ImageView ivAppointmentUnread;

    /**
     * Created in initViewAndEvent; each load in setHomeData replaces all its data.
     */
    private HomePageNewAdapter adapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        // Starts empty, and content arrives only through setHomeData.
        adapter = new HomePageNewAdapter(getActivity(), new ArrayList<MultiItemEntity>());
        homePageRl.setLayoutManager(new LinearLayoutManager(getActivity()));
        homePageRl.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.blue_theme);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the whole page; the spinner is stopped in onError or
                // onComplete.
                getHomeData();
            }
        });
        // The first load runs without a pull gesture, so the spinner is not showing and clearing
        // it afterwards changes nothing.
        getHomeData();
    }

    /** Each time the tab shows (back from the message centre too) the message dot is asked anew. */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Bound to the pause event, so a reply that arrives after the fragment leaves the screen
        // never touches its views.
        mApi.getMessageStatus(new RequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<MessageStatusVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<MessageStatusVO>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<MessageStatusVO> response) {
                        // Only messageStatus 1 selects the icon; 0, 2 or any other value deselects
                        // it.
                        messageImg.setSelected(response.getData().getMessageStatus() == 1);
                    }
                });
    }

    private void getHomeData() {
        // InfoHomeParams is sent with no fields set; like the status call, it is dropped on pause.
        mApi.getInfoHome(new InfoHomeParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<HomePageDataVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<HomePageDataVO>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<HomePageDataVO> response) {
                        // A null data object leaves the list and the marks unchanged.
                        setHomeData(response.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // After LanmeriaObserver's own handling, the spinner is stopped on failure
                        // too, or it would keep spinning after a failed pull.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void setHomeData(HomePageDataVO data) {
        if (data == null) {
            return;
        }
        // Unread appointments are marked; appHidden 0 shows the video Q&A entry.
        ivAppointmentUnread.setVisibility(data.getFaceStatus() == 1 ? View.VISIBLE : View.GONE);
        llVideoQuestion.setVisibility(data.getAppHidden() == 0 ? View.VISIBLE : View.GONE);

        // Example: 2 videos and no articles give title(0), video, video, footer, which is 4 items;
        // with both lists empty, only the footer remains.
        List<MultiItemEntity> items = new ArrayList<>();
        // A section and its title are added only when its list is non-null and non-empty.
        if (data.getVideoList() != null && !data.getVideoList().isEmpty()) {
            items.add(makeTitle(0));
            items.addAll(data.getVideoList());
        }
        if (data.getArticleList() != null && !data.getArticleList().isEmpty()) {
            items.add(makeTitle(1));
            items.addAll(data.getArticleList());
        }
        // The footer is always last, even when there is no content.
        items.add(new HomeFooter());
        adapter.setNewData(items);
    }

    /**
     * titleType 0 heads the videos and 1 the articles, and every title shows the same label text.
     */
    private HomeTitle makeTitle(int titleType) {
        HomeTitle title = new HomeTitle();
        title.setTitleType(titleType);
        title.setTitleDes("更多");
        return title;
    }

    @OnClick(R.id.message_layout)
    void gotoMessage() {
        // The screen opens only when DoubleClickUtils.isDoubleClick returns false.
        if (!DoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), MessageActivity.class));
        }
    }

    @OnClick(R.id.llVideoQuestion)
    void gotoVideoQuestion() {
        // Same double-click guard as gotoMessage.
        if (!DoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), ImQaOrInquiryActivity.class));
        }
    }
}
