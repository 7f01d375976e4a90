/*
 * Shows one topic: reads the topic id, banner image path and category text from the launching
 * intent, titles the toolbar with that text, sizes the banner to the screen and loads it with a
 * placeholder. Two tabs sit over a view pager, each backed by a TopicDynamicListFragment for the
 * same topic but a different label id, and the tabs and pager move together. Share data is fetched
 * while the page is built. The toolbar's share icon opens a ShareFragment once a share link exists
 * and refetches otherwise, and the join button opens DynamicEditActivity for this topic.
 */
package com.lanmeria.capp.ui.community;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lanmeria.capp.ui.community.model.TypeBean;
import com.lanmeria.capp.ui.community.model.request.GetTopicShareParams;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.hosts.UrlLocal;
import com.lanmeria.capp.util.sdkshare.ShareFragment;
import com.lanmeria.capp.widget.CommonToolBar;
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

public class DynamicTopicDetailsActivity extends BaseActivity implements IBaseActivity,
        ShareFragment.OnFragmentInteractionListener {


    /**
     * Injected in initInject; initShareData calls it, so it must be set before initViewPage runs.
     */
    @Inject
    AppApis apis;

    @BindView(R.id.ivTopic)
    ImageView ivTopic;
    @BindView(R.id.myTab)
    MyTabLayout myTab;
    @BindView(R.id.myVp)
    NoSrcollViewPager myVp;
    @BindView(R.id.tvJoin)
    TextView tvJoin;

    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    /**
     * Filled together by initViewPage, so the fragment at index i lists posts for the label at
     * index i of typeTitleList; both lists are handed to TypeViewPagerAdapter.
     */
    private ArrayList<Fragment> fragmentList;
    private ArrayList<TypeBean> typeTitleList;

    /**
     * Read once from the intent and passed to every tab fragment, to the share request and to the
     * editor.
     */
    private int dynamicTopicId;
    private String topicImg;
    private String topicCategoryContent;

    /**
     * Extra keys callers use to launch this screen with the topic id, image path and category
     * text.
     */
    public static String DYNAMIC_TOPIC_ID = "dynamicTopicId";
    public static String TOPIC_IMG = "topicImg";
    public static String TOPIC_CATEGORY_CONTENT = "topicCategoryContent";

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    private TypeViewPagerAdapter adapter;

    @Override
    public void initViewAndEvent() {
        // getIntExtra falls back to 0 when the id is absent, while the two string extras stay null
        // when absent.
        dynamicTopicId = getIntent().getIntExtra(DYNAMIC_TOPIC_ID, 0);
        topicImg = getIntent().getStringExtra(TOPIC_IMG);
        topicCategoryContent = getIntent().getStringExtra(TOPIC_CATEGORY_CONTENT);
        mainToolbar.setup(topicCategoryContent, true);
        // Both lists must exist before initViewPage, which appends to them, and the id above must
        // be read first because every tab fragment and the first share request take it.
        fragmentList = new ArrayList<>();
        typeTitleList = new ArrayList<>();

        initViewPage();
        setDefaultTopicImgSize(ivTopic);


        // The stored path goes through ImageUtils.makeShortPicUrl before loading; the same
        // drawable serves as both placeholder and error image.
        GlideApp.with(this).load(ImageUtils.makeShortPicUrl(this, topicImg)).placeholder(R.mipmap.bg_home_page).error(R.mipmap.bg_home_page).into(ivTopic);
    }

    /**
     * Makes the view as wide as the screen minus SizeUtil.dp2px(30) and 120/344 of that as tall.
     * For a 1080px-wide screen where that margin is 90px: width 990, height 990 * 120 / 344 =
     * 118800 / 344 = 345 after integer division.
     */
    private void setDefaultTopicImgSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels - SizeUtil.dp2px(30.0F);
        params.width = width;
        // Multiplying before dividing keeps the integer result close to the exact ratio.
        params.height = width * 120 / 344;
        view.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_topic_details;
    }

    /**
     * Builds the two labels with ids 0 and 1 and adds one tab and one fragment per label. It then
     * attaches the adapter, links tabs and pager, installs the share button and starts the first
     * share fetch.
     */
    private void initViewPage() {
        TypeBean hotType, newType;
        hotType = new TypeBean();
        hotType.setLabelName("热门");
        hotType.setLabelId(0);
        newType = new TypeBean();
        newType.setLabelName("最新");
        newType.setLabelId(1);
        typeTitleList.add(hotType);
        typeTitleList.add(newType);
        adapter = new TypeViewPagerAdapter(getSupportFragmentManager(), typeTitleList, fragmentList);

        // Only index 0 is added as selected; every tab gets the same three colours.
        for (int i = 0; i < typeTitleList.size(); i++) {
            if (i == 0) {
                myTab.addTab(typeTitleList.get(i).getLabelName(), true, getResources().getColor(R.color.text_black), getResources().getColor(R.color.text_mormal), getResources().getColor(R.color.color_84CBFF));
            } else {
                myTab.addTab(typeTitleList.get(i).getLabelName(), false, getResources().getColor(R.color.text_black), getResources().getColor(R.color.text_mormal), getResources().getColor(R.color.color_84CBFF));
            }

            // Each fragment starts at page 1 and differs from its sibling only in label id.
            Bundle bundle = new Bundle();
            bundle.putInt(TopicDynamicListFragment.PAGE_INDEX, 1);
            bundle.putInt(TopicDynamicListFragment.DYNAMIC_TOPIC_ID, dynamicTopicId);
            bundle.putInt(TopicDynamicListFragment.LABEL_ID, typeTitleList.get(i).getLabelId());

            fragmentList.add(TopicDynamicListFragment.newInstance(bundle));


        }

        // The adapter is attached only after the loop has filled both lists, so the pager sees
        // both fragments from the start.
        myVp.setAdapter(adapter);
        // Page swipes update the selected tab through this listener; setupWithViewPager below ties
        // myTab to the same pager.
        myVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(myTab.getTabLayout()));//按ViewPager滑动更改tab

        myTab.setupWithViewPager(myVp);

        // Until a fetch has succeeded mShareUrl is null, so a tap only starts another fetch and
        // the user must tap again once it arrives. After that, a tap opens the share sheet with
        // the stored title, text, image and link, offering four channel keys.
        mainToolbar.setRightImage(R.mipmap.ic_share_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareUrl == null) {
                    initShareData(dynamicTopicId);
                    return;
                }
                ShareFragment.newInstance(0, mShareTitle, mShareContent, mShareImgUrl, mShareUrl, new String[]{"wxfriend", "wxzone", "weibo", "copy"}, null, null, null, 0).show(getSupportFragmentManager(), "share");
            }
        });

        // Started here so the data is usually ready before the first tap on the share icon.
        initShareData(dynamicTopicId);

    }

    /**
     * 分享数据
     */

    private String mShareTitle, mShareContent, mShareImgUrl, mShareUrl;

    /**
     * Fetches the topic's share title, text, image and link. Binding to DESTROY stops a late
     * response from reaching a finished activity. On an error a message is shown and the fields
     * keep their previous values.
     */
    private void initShareData(int topicId) {
        GetTopicShareParams params = new GetTopicShareParams();
        params.setTopicId(topicId);
        apis.getTopicShare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<GetTopicShareVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetTopicShareVO> getTopicShareVOBaseResponse) {
                        // mShareUrl is built by string concatenation, which never yields null, so
                        // after any successful response the share icon opens the sheet instead of
                        // refetching. The link is the configured html host followed by the
                        // relative share path from the response.
                        GetTopicShareVO data=getTopicShareVOBaseResponse.data;
                        mShareTitle=data.getTitle();
                        mShareContent=data.getContent();
                        mShareImgUrl= ImageUtils.makeShortPicUrl(getBaseContext(),data.getImgUrl());
                        mShareUrl= UrlLocal.getInstance(DynamicTopicDetailsActivity.this).getUrl("html")+data.getShareUrl();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(DynamicTopicDetailsActivity.this, "分享数据获取失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Required by ShareFragment.OnFragmentInteractionListener; neither this nor afterShare does
     * anything, so share results and error codes are not acted on.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void afterShare(int errCode, String platformName) {

    }

    /**
     * Opens the post editor with this topic's id and category text so a new post is tied to the
     * topic; the click arrives here through the debounced listener set in the view binding.
     */
    @OnClick(R.id.tvJoin)
    public void onViewClicked() {
        Intent intent = new Intent(this, DynamicEditActivity.class);
        intent.putExtra(DynamicEditActivity.DYNAMIC_TOPIC_ID, dynamicTopicId);
        intent.putExtra(DynamicEditActivity.TOPIC_CATEGORY_CONTENT, topicCategoryContent);
        startActivity(intent);
    }
}
