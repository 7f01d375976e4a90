/*
 * Shows article categories as tabs over a ViewPager, with one ArticleFragment per category.
 * getTypeData asks for the category list while the loading view is on screen. On status 1 it
 * refills typeList and the fragment list and calls initView, which builds the tabs, the fragments
 * and the pager adapter. With more than three categories, the tabLayout strip is used; otherwise
 * tabLayoutFixed is used. The loading view's reload runs getTypeData again.
 */
package com.lanmeria.capp.ui.article;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.article.adapter.MyViewPagerAdapter;
import com.lanmeria.capp.ui.article.model.ArticleVideoTypeBean;
import com.lanmeria.capp.ui.article.model.ArticleVideoTypeParams;
import com.lanmeria.capp.ui.article.model.ArticleVideoTypeVO;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.MyTabLayout;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticleMoreActivity extends BaseActivity implements IBaseActivity {
    /**
     * The type id sent by getTypeData. It is static and not final, and this class never assigns
     * it, so it holds 0 unless it is set before the request is made.
     */
    public static int TYPE_ARTICLE;

    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    /**
     * Only one of the two strips is shown. initView picks tabLayout when there are more than three
     * categories and tabLayoutFixed otherwise.
     */
    @BindView(R.id.tabLayout)
    MyTabLayout tabLayout;
    @BindView(R.id.tabLayoutFixed)
    MyTabLayout tabLayoutFixed;
    @BindView(R.id.vp)
    ViewPager vp;
    @Inject
    AppApis apis;

    /**
     * Categories from the server. The same list object is handed to the pager adapter, so clearing
     * it in getTypeData also empties what the adapter holds.
     */
    private ArrayList<ArticleVideoTypeBean> typeList;
    private MyViewPagerAdapter viewPagerAdapter;
    private LoadingView loadingView;

    /**
     * One ArticleFragment for each category, in the same order as typeList.
     */
    private List<Fragment> list;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mainToolbar.setup("更多文章", true);
        loadingView = new LoadingView(this);
        loadingView.init();
        // Reload runs the request again; back closes this screen.
        loadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                getTypeData();
            }

            @Override
            public void onBack() {
                ArticleMoreActivity.this.finish();
            }
        });
        // Both lists are created before the first request so that onSuccess can clear them.
        typeList = new ArrayList<ArticleVideoTypeBean>();
        list = new ArrayList<Fragment>();
        getTypeData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_more;
    }

    public void getTypeData() {
        ArticleVideoTypeParams params = new ArticleVideoTypeParams();
        params.setTypeDid(TYPE_ARTICLE);
        apis.getTypeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<ArticleVideoTypeVO>(this,loadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<ArticleVideoTypeVO> response) {
                        // Only status 1 rebuilds the pages here.
                        if (response.status == 1) {
                            typeList.clear();
                            // Clearing the fragment list means a reload adds one fragment per
                            // category rather than doubling the list.
                            list.clear();
                            typeList.addAll(response.data.getTypeList());
                            initView(typeList);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void initView(List<ArticleVideoTypeBean> data) {

        for (int i = 0; i < data.size(); i++) {
            // data.size() does not change inside the loop, so each pass makes the same choice.
            // Example: 5 categories show tabLayout and hide tabLayoutFixed; 3 categories do the
            // reverse. With no categories the loop never runs and neither strip's visibility is
            // changed.
            if (data.size() > 3) {
                tabLayout.setVisibility(View.VISIBLE);
                tabLayoutFixed.setVisibility(View.GONE);
                // The first category's tab is created selected; later tabs pass false.
                if (i == 0) {
                    tabLayout.addTab(data.get(i).getTypeName(), true, getResources().getColor(R.color.text_black),
                            getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
                } else {
                    tabLayout.addTab(data.get(i).getTypeName(), false, getResources().getColor(R.color.text_black),
                            getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
                }
            } else {
                tabLayout.setVisibility(View.GONE);
                tabLayoutFixed.setVisibility(View.VISIBLE);
                if (i == 0) {
                    tabLayoutFixed.addTab(data.get(i).getTypeName(), true, getResources().getColor(R.color.text_black),
                            getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
                } else {
                    tabLayoutFixed.addTab(data.get(i).getTypeName(), false, getResources().getColor(R.color.text_black),
                            getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt(ArticleFragment.TYPE_ID, data.get(i).getTypeId());
            // Every category's list starts at page 1.
            bundle.putInt(ArticleFragment.PAGE_INDEX, 1);
            list.add(ArticleFragment.newInstance(bundle));
        }
        // The raw cast works because data is typeList, which is an ArrayList.
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), (ArrayList) data, list);
        vp.setAdapter(viewPagerAdapter);
        // Uses the same more-than-three test as the loop, so page changes and setupWithViewPager
        // go to the strip that was made visible.
        if (data.size() > 3) {
            vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
            tabLayout.setupWithViewPager(vp);
        } else {
            vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutFixed.getTabLayout()));
            tabLayoutFixed.setupWithViewPager(vp);
        }

    }
}
