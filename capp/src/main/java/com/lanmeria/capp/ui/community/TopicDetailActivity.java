/*
 * Shows one topic: a header image sized to the screen width, the "#"-prefixed topic title, and a
 * pager with two tabs. Each tab hosts a TopicDiaryListFragment for the same topic id but a
 * different label id. The TopicBean arrives as a serializable intent extra under TOPIC_BEAN, and
 * the join button reads it again to forward it to DiaryEditActivity. initShareData uses the apis
 * field that initInject fills, so injection has to have happened before initViewAndEvent runs. The
 * share button gets its click listener only once the share request returns data.
 */
package com.lanmeria.capp.ui.community;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.adapter.TypeViewPagerAdapter;
import com.lanmeria.capp.ui.community.model.GetTopicShareVO;
import com.lanmeria.capp.ui.community.model.TopicBean;
import com.lanmeria.capp.ui.community.model.TypeBean;
import com.lanmeria.capp.ui.community.model.request.GetTopicShareParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.hosts.UrlLocal;
import com.lanmeria.capp.util.sdkshare.ShareFragment;
import com.lanmeria.capp.widget.MyTabLayout;
import com.lanmeria.capp.widget.viewpager.NoSrcollViewPager;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.SizeUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class TopicDetailActivity extends BaseActivity implements IBaseActivity, ShareFragment.OnFragmentInteractionListener {
    /**
     * Intent extra key for the TopicBean; onViewClicked forwards the bean to DiaryEditActivity
     * under this same key.
     */
    public static String TOPIC_BEAN = "topicbean";
    @BindView(R.id.topic_img)
    ImageView topicImg;
    @BindView(R.id.myTab)
    MyTabLayout myTab;
    @BindView(R.id.myVp)
    NoSrcollViewPager myVp;
    @BindView(R.id.tvJoin)
    TextView tvJoin;
    @BindView(R.id.topic_title_textview)
    TextView topicTitleTv;
    @Inject
    AppApis apis;
    @BindView(R.id.imgShare)
    ImageView mImgShare;
    /**
     * Pager pages, added in initViewPage in the same order as typeTitleList, so index i of both
     * lists describes the same tab.
     */
    private ArrayList<Fragment> fragmentList;
    private ArrayList<TypeBean> typeTitleList;
    private TypeViewPagerAdapter adapter;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        fragmentList = new ArrayList<>();
        typeTitleList = new ArrayList<>();
        // The header keeps a 375:180 ratio with integer division. For a 1080 px wide screen, 1080
        // * 180 / 375 = 518 px high.
        ViewGroup.LayoutParams layoutParams = topicImg.getLayoutParams();
        layoutParams.width = SizeUtil.getScreenWidth(this);
        layoutParams.height = SizeUtil.getScreenWidth(this) * 180 / 375;
        topicImg.setLayoutParams(layoutParams);
        // The TopicBean is dereferenced here and in initViewPage, so callers must put a TopicBean
        // under TOPIC_BEAN in the starting intent.
        TopicBean topicBean = (TopicBean) getIntent().getSerializableExtra(TOPIC_BEAN);
        initViewPage(topicBean);
        initShareData(topicBean.getTopicId());
    }

    /**
     * Fetches share title, content, image and link for the topic. The request is tied to the
     * activity lifecycle, so it is dropped once the activity is destroyed.
     */
    private void initShareData(int topicId) {
        GetTopicShareParams params = new GetTopicShareParams();
        params.setTopicId(topicId);
        apis.getTopicShare(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<GetTopicShareVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<GetTopicShareVO> response) {
                        // The listener below captures this response's data. No other code in this
                        // class sets a click listener on mImgShare, so a tap before a reply
                        // arrives, or after onError, runs nothing here.
                        GetTopicShareVO getTopicShareVO = response.data;
                        mImgShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The link is the URL that UrlLocal returns for the "html" key
                                // with the returned share path appended. The image URL goes
                                // through ImageUtils.makeShortPicUrl, the same helper used for the
                                // header image.
                                ShareFragment.newInstance(0,
                                        getTopicShareVO.getTitle(),
                                        getTopicShareVO.getContent(),
                                        ImageUtils.makeShortPicUrl(getBaseContext(),
                                                getTopicShareVO.getImgUrl()),
                                        UrlLocal.getInstance(TopicDetailActivity.this).getUrl("html") + getTopicShareVO.getShareUrl(),
                                        new String[]{"wxfriend", "wxzone", "weibo", "copy"},
                                        null, null, null, 0).show(getSupportFragmentManager(),
                                        "share");
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initViewPage(TopicBean bean) {
        // setSystemUiVisibility replaces the whole flag set with just the light-status-bar flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        topicTitleTv.setText("#" + bean.getTopicCategoryContent());
        GlideApp.with(this).load(ImageUtils.makeShortPicUrl(this, bean.getTopicImagePath())).into(topicImg);
        // Two fixed tabs: 热门 ("hot") with label id 0, then 最新 ("latest") with label id 1. The
        // fragment sends the label id as the diary status in its requests.
        TypeBean labelBeanHot = new TypeBean();
        labelBeanHot.setLabelName("热门");
        labelBeanHot.setLabelId(0);
        TypeBean labelBeanNew = new TypeBean();
        labelBeanNew.setLabelName("最新");
        labelBeanNew.setLabelId(1);
        typeTitleList.add(labelBeanHot);
        typeTitleList.add(labelBeanNew);
        adapter = new TypeViewPagerAdapter(getSupportFragmentManager(), typeTitleList, fragmentList);
        // Only the first tab is added as selected. The three colour arguments are identical for
        // both tabs.
        for (int i = 0; i < typeTitleList.size(); i++) {
            if (i == 0) {
                myTab.addTab(typeTitleList.get(i).getLabelName(), true, getResources().getColor(R.color.text_black), getResources()
                        .getColor(R.color.text_mormal), getResources().getColor(R.color.color_84CBFF));
            } else {
                myTab.addTab(typeTitleList.get(i).getLabelName(), false, getResources().getColor(R.color.text_black), getResources()
                        .getColor(R.color.text_mormal), getResources().getColor(R.color.color_84CBFF));
            }
            // Each fragment receives its own label id and the shared topic id through its
            // arguments bundle.
            Bundle bundle = new Bundle();
            bundle.putInt(TopicDiaryListFragment.LABEL_ID, typeTitleList.get(i).getLabelId());
            bundle.putInt(TopicDiaryListFragment.TOPIC_ID, bean.getTopicId());
            fragmentList.add(TopicDiaryListFragment.newInstance(bundle));
        }
        // The adapter is attached only after the loop has filled fragmentList.
        // TabLayoutOnPageChangeListener forwards page changes from myVp to the TabLayout that
        // myTab exposes.
        myVp.setAdapter(adapter);
        myVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(myTab.getTabLayout()));
        myTab.setupWithViewPager(myVp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    /**
     * Both ShareFragment callbacks are required by the listener interface, and this screen takes
     * no action on either.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void afterShare(int status, String shareType) {

    }

    /**
     * Bound to tvJoin. DoubleClickUtils.isDoubleClick suppresses a rapid repeat tap so the editor
     * is not opened twice.
     */
    @OnClick(R.id.tvJoin)
    public void onViewClicked() {
        if (!DoubleClickUtils.isDoubleClick()) {
            TopicBean topicBean = (TopicBean) getIntent().getSerializableExtra(TOPIC_BEAN);
            Intent intent = new Intent(this, DiaryEditActivity.class);
            intent.putExtra(TOPIC_BEAN, topicBean);
            startActivity(intent);
        }
    }

    /**
     * Bound only to back_img. The switch still checks the id, and any other view falls through
     * without doing anything.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            default:
                break;
        }
    }
}
