/*
 * Runs the four-tab main screen: four root fragments are kept in mFragments, loaded once into
 * main_container, and then shown or hidden by index. The same index, FIRST to FOURTH, is used by
 * bottom-bar clicks, TabSelectedEvent and RESULT_DELIVERY_SUCCESS. FIRST gets a transparent theme
 * and every other tab gets a full-screen white theme. The center image fades in the mLayoutAdd
 * overlay and asks the server whether linearLayout2 should be shown. The overlay's three entries
 * start editor activities. The selected position is saved and restored across recreation, and
 * EventBus registration runs from onCreate to onDestroy so other screens can switch tabs.
 */
package com.lanmeria.capp.ui.main;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.netease.nimlib.sdk.util.NIMUtil;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.im.session.SessionHelper;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.module.event.TabSelectedEvent;
import com.lanmeria.capp.ui.community.DiaryDynamicFragment;
import com.lanmeria.capp.ui.community.DiaryEditActivity;
import com.lanmeria.capp.ui.community.DynamicEditActivity;
import com.lanmeria.capp.ui.diary.DiaryEntranceFragment;
import com.lanmeria.capp.ui.main.model.AppHiddenVO;
import com.lanmeria.capp.ui.question.AskQuestionIssueActivity;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.ThemeUtils;
import com.lanmeria.capp.widget.bottombar.LanmeriaBottomBar;
import com.lanmeria.capp.widget.bottombar.LanmeriaBottomClickListener;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.SPUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements IBaseActivity {
    /**
     * Slot order is tab order, because buttonClick indexes this array with the bar's position
     * directly; a bar position of 2 shows mFragments[THIRD].
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    /**
     * Compared against resultCode only in onActivityResult, so any started activity finishing with
     * 900 sends the user back to the first tab.
     */
    public static final int RESULT_DELIVERY_SUCCESS = 900;

    @BindView(R.id.bottom_bar)
    LanmeriaBottomBar mainBottomBar;

    @BindView(R.id.center_img)
    ImageView mImgCenter;

    @Inject
    AppApis mApi;

    @BindView(R.id.layoutAdd)
    ViewGroup mLayoutAdd;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; EventBus rejects a second registration of the same
        // subscriber, so this must happen once per instance.
        EventBus.getDefault().register(this);
        //是否在主进程
        boolean mainProcess = NIMUtil.isMainProcess(this);
        // SessionHelper.init and the "isDoctor" preference write run only in the main process;
        // other processes of the app skip both.
        if (mainProcess){
            SessionHelper.init(false);
            SPUtils.put("isDoctor",false);
        }
        // On a fresh start all four fragments are created and added together, with FIRST as the
        // visible one; on recreation the fragment manager already holds them, so new instances
        // would be duplicates.
        if (savedInstanceState == null) {
            mFragments[FIRST] = HomeFragment.newInstance();
            mFragments[SECOND] = DiaryEntranceFragment.newInstance();
            mFragments[THIRD] = DiaryDynamicFragment.newInstance();
            mFragments[FOURTH] = AccountFragment.newInstance();

            loadMultipleRootFragment(R.id.main_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH]);

        } else {
            // 恢复时重新获取已有Fragment的引用
            mFragments[FIRST] = findFragment(HomeFragment.class);
            mFragments[SECOND] = findFragment(DiaryEntranceFragment.class);
            mFragments[THIRD] = findFragment(DiaryDynamicFragment.class);
            mFragments[FOURTH] = findFragment(AccountFragment.class);
            // Reads the value written by onSaveInstanceState; a bundle without the key falls back
            // to 0, which is FIRST.
            int currentPosition = savedInstanceState.getInt("position", 0);
            mainBottomBar.setCurrentPosition(currentPosition);
        }
    }

    /**
     * Fetches the flag on the io scheduler and applies it on the main thread because it touches
     * views. A value of 0 shows linearLayout2, any other value hides it, and a null data payload
     * leaves its current visibility unchanged.
     */
    private void getAskHidden(){
        RequestBean request = new RequestBean();
        mApi.getAppHidden(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new LanmeriaObserver<AppHiddenVO>(this)
                {
                    @Override
                    protected void onSuccess(BaseResponse<AppHiddenVO> response) {
                        if(response.getData()!=null) {
                            if(response.getData().getAppHidden()==0) {//1隐藏
                                linearLayout2.setVisibility(View.VISIBLE);
                            }else {
                                linearLayout2.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void initInject() {
        // Fills mApi through MainActivity_MembersInjector.injectMApi; mApi stays null until this
        // runs, so it must precede any getAskHidden call.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        StateAppBar.translucentStatusBar(this,true);
        mainBottomBar.setBottomClickListener(new LanmeriaBottomClickListener() {
            @Override
            public void buttonClick(int position) {
                // Position indexes mFragments with no bounds check, so the bar must report values
                // 0 to 3.
                showHideFragment(mFragments[position]);
                if (position == 0) {
                    //show home theme
                    ThemeUtils.showTransTheme(MainActivity.this);
                } else {
                    //show full screen white theme
                    ThemeUtils.showFullScreenWhiteTheme(MainActivity.this);
                }
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // More than one back-stack entry means a pushed page is on top, so it is popped; otherwise
        // the task is moved to the background rather than finished, which keeps the activity and
        // its tabs alive.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            //调用应用层返回
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode is not checked, so any request returning 900 resets the theme, the
        // visible fragment and the bar to FIRST.
        if (resultCode == RESULT_DELIVERY_SUCCESS) {
            ThemeUtils.showTransTheme(this);
            showHideFragment(mFragments[FIRST]);
            mainBottomBar.setCurrentPosition(FIRST);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under "position" and read back in onCreate when savedInstanceState is non-null.
        outState.putInt("position", mainBottomBar.getCurrentPosition());
        super.onSaveInstanceState(outState);
    }

    /**
     * 接受其它页面切换到指定标签页发的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabSelectedEvent event) {
        int position = event.getPosition();
        // Positions outside FIRST to FOURTH are ignored. Unlike a bar click, this path also moves
        // the bar's selection.
        switch (position) {
            // Each case repeats buttonClick's theme rule: FIRST is transparent and the other three
            // are full-screen white.
            case FIRST:
                ThemeUtils.showTransTheme(this);
                showHideFragment(mFragments[FIRST]);
                mainBottomBar.setCurrentPosition(FIRST);
                break;
            case SECOND:
                ThemeUtils.showFullScreenWhiteTheme(this);
                showHideFragment(mFragments[SECOND]);
                mainBottomBar.setCurrentPosition(SECOND);
                break;
            case THIRD:
                ThemeUtils.showFullScreenWhiteTheme(this);
                showHideFragment(mFragments[THIRD]);
                mainBottomBar.setCurrentPosition(THIRD);
                break;
            case FOURTH:
                ThemeUtils.showFullScreenWhiteTheme(this);
                showHideFragment(mFragments[FOURTH]);
                mainBottomBar.setCurrentPosition(FOURTH);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus keeps a reference to the destroyed activity and keeps calling
        // onEvent on it.
        EventBus.getDefault().unregister(this);

    }

    @OnClick(R.id.center_img)
    public void onAddClick(View view)
    {
        // Alpha goes to 0 before the overlay becomes visible so it does not flash at full opacity.
        // Then an ObjectAnimator raises alpha from 0 to 1 over 300 ms while the fade_in view
        // animation also plays.
        mLayoutAdd.setAlpha(0f);
        mLayoutAdd.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mLayoutAdd,"alpha",0f,1f);
        animator.setDuration(300);
        animator.start();
        mLayoutAdd.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        // The flag is queried again each time the overlay opens; until the response arrives,
        // linearLayout2 keeps whatever visibility the previous answer set.
        getAskHidden();
    }
    @OnClick(R.id.layoutAdd)
    public void onAddLayoutClick(View view)
    {

    }
    @OnClick(R.id.imageButton)
    public void onClosePublishClick(View view)
    {
        // The overlay is set GONE only in onAnimationEnd; hiding it at once would cut off the
        // fade_out animation.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLayoutAdd.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mLayoutAdd.startAnimation(animation);
    }
    @OnClick({R.id.linearLayout,R.id.linearLayout2,R.id.linearLayout3})
    public void onEditLayoutClick(View view)
    {
        Intent intent = new Intent();
        // The clicked view's id picks the target: linearLayout opens DiaryEditActivity,
        // linearLayout2 opens AskQuestionIssueActivity and linearLayout3 opens
        // DynamicEditActivity.
        switch (view.getId())
        {
            case R.id.linearLayout:
                intent.setClass(this,DiaryEditActivity.class);
                break;
            case R.id.linearLayout2:
                intent.setClass(this,AskQuestionIssueActivity.class);
                break;
            case R.id.linearLayout3:
                intent.setClass(this,DynamicEditActivity.class);
                break;
        }
        startActivity(intent);
        // Here the overlay is hidden instantly, without the fade_out used by the close button.
        mLayoutAdd.setVisibility(View.GONE);
    }
}
