/*
 * Builds a tabbed page of videos grouped by type. initViewAndEvent shows a LoadingView and
 * requests the type list. On success, initView picks one of two tab bars by the number of types,
 * adds a tab and a VideoFragment for each type, and links the ViewPager with the chosen bar. The
 * loading view's reload action repeats the request, and its back action closes the activity.
 */
package com.lanmeria.capp.ui.video;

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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The videos counterpart of ArticleMoreActivity: one tab and one VideoFragment for each video
 * type that getTypeList returns for typeDid TYPE_VIDEO.
 */
public class VideoMoreActivity extends BaseActivity implements IBaseActivity {
    /**
     * The typeDid value sent to getTypeList to ask for video types.
     */
    private static final int TYPE_VIDEO = 1;

    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.tabLayout)
    MyTabLayout tabLayout;
    /**
     * Alternative to tabLayout; initView shows exactly one of the two and hides the other.
     */
    @BindView(R.id.tabLayoutFixed)
    MyTabLayout tabLayoutFixed;
    @BindView(R.id.vp)
    ViewPager vp;
    @Inject
    AppApis apis;

    /**
     * Handed to LanmeriaObserver together with the activity; its reload callback repeats
     * getTypeData.
     */
    private LoadingView loadingView;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_more;
    }

    @Override
    public void initViewAndEvent() {
        mainToolbar.setup("更多视频", true);
        loadingView = new LoadingView(this);
        loadingView.init();
        // show registers the reload and back callbacks before the first request starts.
        loadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                getTypeData();
            }

            @Override
            public void onBack() {
                finish();
            }
        });
        getTypeData();
    }

    private void getTypeData() {
        ArticleVideoTypeParams params = new ArticleVideoTypeParams();
        params.setTypeDid(TYPE_VIDEO);
        apis.getTypeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<ArticleVideoTypeVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<ArticleVideoTypeVO>(this, loadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<ArticleVideoTypeVO> response) {
                        // Copies the type list into a new ArrayList for initView; a null type list
                        // would make this constructor throw NullPointerException.
                        initView(new ArrayList<ArticleVideoTypeBean>(response.data.getTypeList()));
                    }
                });
    }

    /**
     * More than 3 types use the scrollable tabLayout, 3 or fewer the fixed one.
     */
    private void initView(ArrayList<ArticleVideoTypeBean> data) {
        // Example: 5 types use the scrollable tabLayout and hide tabLayoutFixed, while 3 types use
        // tabLayoutFixed and hide tabLayout.
        MyTabLayout tabs = data.size() > 3 ? tabLayout : tabLayoutFixed;
        tabLayout.setVisibility(tabs == tabLayout ? View.VISIBLE : View.GONE);
        tabLayoutFixed.setVisibility(tabs == tabLayoutFixed ? View.VISIBLE : View.GONE);
        List<Fragment> list = new ArrayList<Fragment>();
        for (int i = 0; i < data.size(); i++) {
            // Only the first tab starts selected. Fragment i gets the id of type i, so tab order
            // and page order match.
            tabs.addTab(data.get(i).getTypeName(), i == 0, getResources().getColor(R.color.text_black),
                    getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
            Bundle bundle = new Bundle();
            bundle.putInt(VideoFragment.TYPE_ID, data.get(i).getTypeId());
            list.add(VideoFragment.newInstance(bundle));
        }
        // MyViewPagerAdapter receives the types and the fragments in the same order.
        vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), data, list));
        // Keeps the chosen bar's TabLayout in step with page swipes; the hidden bar is not linked.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs.getTabLayout()));
        tabs.setupWithViewPager(vp);
    }
}
