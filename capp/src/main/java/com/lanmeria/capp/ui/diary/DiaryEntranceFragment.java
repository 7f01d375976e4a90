/*
 * Container fragment that decides which diary screen to show. Each time it becomes visible it
 * requests the current stage wear status, then loads one child into fragment_container according
 * to the returned status code. Code 0 loads the welcome screen and 1 the pause screen. Codes 2 and
 * 3 load the timekeeping screen built from the returned data, and any other code leaves the
 * container unchanged.
 */
package com.lanmeria.capp.ui.diary;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.diary.model.StageWearStatusBO;
import com.lanmeria.capp.ui.diary.model.request.StageWearStatusParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.common.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DiaryEntranceFragment extends BaseFragment {
    /**
     * Set by DiaryEntranceFragment_MembersInjector during initInject. loadData relies on it being
     * set first.
     */
    @Inject
    AppApis mApi;
    LoadingView mLoadingView;

    public static DiaryEntranceFragment newInstance() {
        return new DiaryEntranceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diary_loading;
    }

    @Override
    protected void initInject() {
        // Goes through the fragment component, while DiaryAdornDetailActivity injects through the
        // activity component.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
    }

    int i = 1;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadData();

    }

    private void loadData() {
        StageWearStatusParams params = new StageWearStatusParams();
        // The request carries "1" on every call, whatever the account.
        params.setAccountJpushId("1");
        mApi.getCurrentStageWearStatus(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<StageWearStatusBO>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<StageWearStatusBO> t) {
                        // getData() is read without a null check, so a success response must carry
                        // data.
                        switch (t.getData().getCurrentStatus()) {
                            case 0: {//未开启
                                loadRootFragment(R.id.fragment_container, DiaryWelcomeFragment.newInstance());
                                break;
                            }
                            case 1:{//项目暂停
                                loadRootFragment(R.id.fragment_container, DiaryCurePauseFragment.newInstance());
                                break;
                            }
                            // Codes 2 and 3 run identical bodies, passing the whole status object
                            // to DiaryTimeKeepingFragment.
                            case 2: {
                                loadRootFragment(R.id.fragment_container, DiaryTimeKeepingFragment.newInstance(t.getData()));
                                break;
                            }
                            case 3: {
                                loadRootFragment(R.id.fragment_container, DiaryTimeKeepingFragment.newInstance(t.getData()));
                                break;
                            }
                            default:
                                break;
                        }


                    }
                });
    }

}
