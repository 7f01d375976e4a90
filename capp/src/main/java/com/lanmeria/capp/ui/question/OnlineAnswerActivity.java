/*
 * Shows the question categories as tabs, one list page per category. initViewAndEvent wires the
 * toolbar and the loading view, creates typeList and list, and then calls getTypeData. A response
 * with status 1 refills typeList and passes it to initView. initView builds one tab and one
 * OnlineAnswerFragment per label, in server order, and pages the fragments in vp. It uses the
 * scrolling strip tabLayout when there are more than three labels and tabLayoutFixed otherwise,
 * and links only that strip to the pager.
 */
package com.lanmeria.capp.ui.question;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.question.adapter.OnlineAnswerViewPagerAdapter;
import com.lanmeria.capp.ui.question.model.OnlineAnswerTypeBean;
import com.lanmeria.capp.ui.question.model.OnlineAnswerTypeVO;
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

public class OnlineAnswerActivity extends BaseActivity implements IBaseActivity {
    /**
     * Stays null until initInject has run, and getTypeData calls through it.
     */
    @Inject
    AppApis apis;
    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.tabLayout)
    MyTabLayout tabLayout;
    @BindView(R.id.tabLayoutFixed)
    MyTabLayout tabLayoutFixed;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Labels in server order; index i matches tab i and fragment i in list.
     */
    private ArrayList<OnlineAnswerTypeBean> typeList;
    /**
     * One fragment per label, kept in the same order as typeList so the adapter can pair titles
     * with pages.
     */
    private List<Fragment> list;
    private Context mContext;
    private OnlineAnswerViewPagerAdapter viewPagerAdapter;

    private LoadingView loadingView;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        // Kept so the anonymous listeners below can build Intents without qualifying the outer
        // class.
        mContext = OnlineAnswerActivity.this;
        // The back action on the toolbar closes the screen.
        mainToolbar.setup("在线问答",true,new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The right-hand text opens the ask-a-question screen and leaves this one on the back
        // stack.
        mainToolbar.setRightText("提问", R.color.color_84CBFF, new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AskQuestionIssueActivity.class);
                startActivity(intent);
            }
        });

        // onReload runs the label request again, and onBack closes the screen.
        loadingView = new LoadingView(this);
        loadingView.init();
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
        // Both lists must exist before getTypeData, because its success callback clears and fills
        // them.
        typeList = new ArrayList<>();
        list = new ArrayList<Fragment>();
        getTypeData();
    }

    /**
     * Sends an empty RequestBean, runs the call on the io scheduler and handles the result on the
     * main thread. The subscription is bound to DESTROY, so the callback does not run after the
     * activity is destroyed.
     */
    public void getTypeData(){
        RequestBean requestBean = new RequestBean();
        apis.getProblemLabelList(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<OnlineAnswerTypeVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<OnlineAnswerTypeVO>(this, loadingView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(BaseResponse<OnlineAnswerTypeVO> onlineAnswerTypeVOBaseResponse) {
                        // Only status 1 is handled here; any other status leaves the lists and
                        // tabs as they were.
                        if (onlineAnswerTypeVOBaseResponse.status == 1) {
                            // Both lists are cleared together so that fragments and labels stay
                            // one-to-one after a reload.
                            typeList.clear();
                            list.clear();
                            typeList.addAll(onlineAnswerTypeVOBaseResponse.getData().getList());
                            initView(typeList);
                        }
                    }
                });
    }

    /**
     * The size test repeats on every iteration but gives the same answer each time. For example, 5
     * labels put all five tabs in tabLayout, while 3 labels put them in tabLayoutFixed. An empty
     * list adds nothing and changes neither strip's visibility.
     */
    private void initView(List<OnlineAnswerTypeBean> typeList){
        for(int i = 0; i < typeList.size(); i++){
            if(typeList.size() > 3){
                tabLayout.setVisibility(View.VISIBLE);
                tabLayoutFixed.setVisibility(View.GONE);
                // Only the first tab is passed true, so it starts selected. The three colours are
                // passed in the same order for every tab.
                if(i == 0){
                    tabLayout.addTab(typeList.get(i).getLabelName(), true, getResources().getColor(R.color.text_black), getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
                }else{
                    tabLayout.addTab(typeList.get(i).getLabelName(), false, getResources().getColor(R.color.text_black), getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
                }
            }else{
                tabLayout.setVisibility(View.GONE);
                tabLayoutFixed.setVisibility(View.VISIBLE);
                if(i == 0){
                    tabLayoutFixed.addTab(typeList.get(i).getLabelName(), true, getResources().getColor(R.color.text_black), getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
                }else{
                    tabLayoutFixed.addTab(typeList.get(i).getLabelName(), false, getResources().getColor(R.color.text_black), getResources().getColor(R.color.color_aaa), getResources().getColor(R.color.color_84CBFF));
                }
            }
            // Each page gets its label id as a string and starts at page 1.
            list.add(OnlineAnswerFragment.newInstance(String.valueOf(typeList.get(i).getLabelId()), 1));
        }


        // The adapter receives the label list and the fragment list, which are built in matching
        // order.
        viewPagerAdapter = new OnlineAnswerViewPagerAdapter(getSupportFragmentManager(), (ArrayList) typeList,
                list);
        vp.setAdapter(viewPagerAdapter);
        // Uses the same more-than-three test as the loop, so the strip that follows page swipes is
        // the one that was made visible.
        if(typeList.size() > 3) {
            vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
            tabLayout.setupWithViewPager(vp);
        }else{
            vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutFixed.getTabLayout()));
            tabLayoutFixed.setupWithViewPager(vp);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_online_answer;
    }
}
