/*
 * Shows the community screen, where a radio group switches between a diary mode and a dynamic
 * mode. Each mode has its own tab strip and pager, and only the selected mode's container is
 * visible. At start and on each switch, all tabs and pages are cleared, the mode's label list is
 * requested from the API, and one tab plus one child fragment is built per label. Both pager
 * adapters share one title list, so only the visible mode's pages are valid at a time. A one-time
 * guide is shown the first time the screen becomes visible, tracked by a stored flag.
 */
package com.lanmeria.capp.ui.community;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.android.material.tabs.TabLayout;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.adapter.TypeViewPagerAdapter;
import com.lanmeria.capp.ui.community.model.DiaryDynamicTypeVO;
import com.lanmeria.capp.ui.community.model.TypeBean;
import com.lanmeria.capp.ui.community.model.request.DiaryDynamicTypeParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.MyTabLayout;
import com.lanmeria.capp.widget.viewpager.NoSrcollViewPager;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.StatusBarUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Diary and dynamic tabs
 */

public class DiaryDynamicFragment extends BaseFragment {
    /**
     * Filled in initInject before initViewAndEvent sends the first request.
     */
    @Inject
    AppApis apis;
    private LoadingView loadingView;
    /**
     * These are the label type values sent to the server and compared with oneType: 0 selects
     * diary, 1 selects dynamic.
     */
    private int TYPE_DIARY = 0;
    private int TYPE_DYNAMIC = 1;
    /**
     * The currently selected mode; getTypeData drops responses whose requested type differs from
     * it.
     */
    private int oneType = 0;
    /**
     * Reloaded from the stored flag on every onSupportVisible, so its initial value never decides
     * whether the guide is shown.
     */
    private boolean isFirst = true;

    /**
     * A single list backs the tab titles of both adapters, so clearing it in resetData empties
     * whichever pager is shown.
     */
    private ArrayList<TypeBean> typeTitleList;
    private List<Fragment> diaryFragmentList;
    private List<Fragment> dynamicFragmentList;
    private TypeViewPagerAdapter diaryViewPagerAdapter;
    private TypeViewPagerAdapter dynamicViewPagerAdapter;
    @BindView(R.id.diaryTab)
    MyTabLayout diaryTab;
    @BindView(R.id.diaryVp)
    NoSrcollViewPager diaryVp;
    @BindView(R.id.dynamicVp)
    NoSrcollViewPager dynamicVp;
    @BindView(R.id.dynamicTab)
    MyTabLayout dynamicTab;
    @BindView(R.id.rbDiary)
    RadioButton rbDiary;
    @BindView(R.id.rbDynamic)
    RadioButton rbDynamic;
    /**
     * The two buttons' paints are kept so the fake-bold flag can be toggled on each switch.
     */
    private TextPaint rbDiaryP;
    private TextPaint rbDynamicP;
    @BindView(R.id.rgDiaryNews)
    RadioGroup rgDiaryNews;
    @BindView(R.id.llDiary)
    LinearLayout llDiary;
    @BindView(R.id.llDynamic)
    LinearLayout llDynamic;



    public static DiaryDynamicFragment newInstance() {
        return new DiaryDynamicFragment();
    }

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        // initViewPager must run before getTypeData, because the response writes into the lists it
        // creates; the first load uses diary, the initial value of oneType.
        initRadioGroupView();
        initViewPager();
        getTypeData(oneType);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The default of true means the guide shows when no flag has been stored yet; writing
        // false right after makes later visits skip it.
        isFirst = (boolean) SPUtils.get("guide_community", true);
        if (isFirst) {
            showGuideView();
            isFirst = false;
            SPUtils.put("guide_community", false);
        }
    }


    /**
     * ViewPager Adapter
     */
    private void initViewPager() {
        typeTitleList = new ArrayList<>();
        diaryFragmentList = new ArrayList<>();
        diaryViewPagerAdapter = new TypeViewPagerAdapter(getChildFragmentManager(), typeTitleList, diaryFragmentList);
        dynamicFragmentList = new ArrayList<>();
        dynamicViewPagerAdapter = new TypeViewPagerAdapter(getChildFragmentManager(), typeTitleList, dynamicFragmentList);
    }

    /**
     * RadioGroup Select
     */
    private void initRadioGroupView() {
        // Pushes the radio group below the status bar. The cast requires the group's parent to be
        // a LinearLayout and throws ClassCastException otherwise.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rgDiaryNews.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        rgDiaryNews.setLayoutParams(layoutParams);
        rbDiaryP = rbDiary.getPaint();
        rbDynamicP = rbDynamic.getPaint();
        rbDiaryP.setFakeBoldText(true);//Bold
        rbDynamicP.setFakeBoldText(false);//Not bold

        rgDiaryNews.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbDiary:
                        // Both modes' tabs and pages are cleared before the new request, so the
                        // previous mode's content never sits under the new header.
                        resetData();
                        rbDiary.setTextColor(getResources().getColor(R.color.text_black));
                        rbDynamic.setTextColor(getResources().getColor(R.color.text_mormal));
                        rbDiaryP.setFakeBoldText(true);
                        rbDynamicP.setFakeBoldText(false);
                        llDiary.setVisibility(View.VISIBLE);
                        llDynamic.setVisibility(View.GONE);
                        // oneType is set before the request, so a late response for the previous
                        // mode fails the type check in onSuccess.
                        oneType = TYPE_DIARY;
                        getTypeData(oneType);
                        break;
                    case R.id.rbDynamic:
                        resetData();
                        rbDiary.setTextColor(getResources().getColor(R.color.text_mormal));
                        rbDynamic.setTextColor(getResources().getColor(R.color.text_black));
                        rbDiaryP.setFakeBoldText(false);
                        rbDynamicP.setFakeBoldText(true);
                        llDiary.setVisibility(View.GONE);
                        llDynamic.setVisibility(View.VISIBLE);
                        oneType = TYPE_DYNAMIC;

                        getTypeData(oneType);
                        break;
                }
            }
        });
    }

    private void resetData() {
        // Adapters are detached before the lists they read are cleared, and they are attached
        // again once new pages exist.
        diaryVp.setAdapter(null);
        dynamicVp.setAdapter(null);
        typeTitleList.clear();
        diaryTab.removeAllTab();
        dynamicTab.removeAllTab();
        diaryFragmentList.clear();
        dynamicFragmentList.clear();
    }

    /**
     * Loads the labels of the given type and builds its tabs
     * @param oneType
     */
    private void getTypeData(int oneType) {
        DiaryDynamicTypeParams diaryDynamicTypeParams = new DiaryDynamicTypeParams();
        diaryDynamicTypeParams.setLabelType(oneType);
        // The request runs on the IO scheduler and its result arrives on the main thread. The
        // subscription ends when the fragment pauses, so a response after a pause is not handled
        // here.
        apis.getLabelList(diaryDynamicTypeParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<DiaryDynamicTypeVO>(getActivity()) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<DiaryDynamicTypeVO> diaryDynamicTypeVOBaseResponse) {
                        // Only status 1 is accepted, and only while the requested type, the
                        // parameter that shadows the field, still equals the selected mode. For
                        // example, switching to dynamic (1) while a diary (0) request is pending
                        // makes that response fail this check.
                        if (diaryDynamicTypeVOBaseResponse.status == 1 && oneType == DiaryDynamicFragment.this.oneType) {
                            // Cleared again because an earlier response for the same mode may
                            // already have filled the lists and tabs.
                            resetData();
                            typeTitleList.addAll(diaryDynamicTypeVOBaseResponse.data.getLabelList());
                            // An empty label list leaves the mode with no tabs and no pages.
                            if (typeTitleList != null && typeTitleList.size() > 0) {
                                // Diary
                                if (oneType == TYPE_DIARY) {
                                    initDiaryView(typeTitleList);
                                } else {
                                    // Dynamic
                                    initDynamicView(typeTitleList);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds one tab and one DiaryFragment per label in the same order, so tab i and page i share
     * a label id; only the first tab is created selected.
     */
    private void initDiaryView(ArrayList<TypeBean> typeTitleList) {
        for (int i = 0; i < typeTitleList.size(); i++) {
            if (i == 0) {
                diaryTab.addTab(typeTitleList.get(i).getLabelName(), true, getResources().getColor(R.color.color_60bcff), getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
            } else {
                diaryTab.addTab(typeTitleList.get(i).getLabelName(), false, getResources().getColor(R.color.color_60bcff), getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
            }
            Bundle bundle = new Bundle();
            bundle.putInt(DiaryFragment.LABEL_ID, typeTitleList.get(i).getLabelId());
            diaryFragmentList.add(DiaryFragment.newInstance(bundle));
        }
        // The adapter is attached again because resetData detached it, and notifyDataSetChanged
        // makes the pager pick up the newly added pages.
        diaryVp.setAdapter(diaryViewPagerAdapter);
        diaryViewPagerAdapter.notifyDataSetChanged();
        diaryVp.setCurrentItem(0, true);
        // The first listener moves the tab selection when the pager is swiped, and
        // setupWithViewPager ties the tab strip to the pager.
        diaryVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(diaryTab.getTabLayout()));
        diaryTab.setupWithViewPager(diaryVp);

    }

    private void initDynamicView(ArrayList<TypeBean> typeTitleList) {
        for (int i = 0; i < typeTitleList.size(); i++) {
            if (i == 0) {
                dynamicTab.addTab(typeTitleList.get(i).getLabelName(), true, getResources().getColor(R.color.color_60bcff), getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
            } else {
                dynamicTab.addTab(typeTitleList.get(i).getLabelName(), false, getResources().getColor(R.color.color_60bcff), getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
            }
            Bundle bundle = new Bundle();
            // Dynamic pages also get a starting page index of 1 along with the label id.
            bundle.putInt(DynamicFragment.PAGE_INDEX, 1);
            bundle.putInt(DynamicFragment.LABEL_ID, typeTitleList.get(i).getLabelId());
            dynamicFragmentList.add(DynamicFragment.newInstance(bundle));
        }
        dynamicVp.setAdapter(dynamicViewPagerAdapter);
        dynamicViewPagerAdapter.notifyDataSetChanged();
        dynamicVp.setCurrentItem(0, true);
        dynamicVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(dynamicTab.getTabLayout()));
        dynamicTab.setupWithViewPager(dynamicVp);
    }

    /**
     * Custom GuideView
     */
    private void showGuideView() {
        // The highlighted view is looked up in the host activity's layout, not in this fragment's
        // view.
        ImageView ivCenter = getActivity().findViewById(R.id.center_img);

        GuidePage guidePage = GuidePage.newInstance().addHighLight(ivCenter, HighLight.Shape.CIRCLE)
                .setLayoutRes(R.layout.view_guide_community);
        // alwaysShow(true) tells the guide library not to limit showings by its label; the
        // once-only rule comes from the stored flag in onSupportVisible.
        NewbieGuide.with(this)
                .setLabel("guide2")
                .alwaysShow(true)
                .addGuidePage(guidePage)
                .show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diary_dynamic;
    }
}
