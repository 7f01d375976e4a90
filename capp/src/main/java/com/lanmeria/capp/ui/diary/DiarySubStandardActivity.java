/*
 * Shows the days in one treatment stage whose wear time fell short, fetched from the server by
 * stage id. initViewAndEvent sets up the toolbar and list, shows a progress dialog and then
 * requests the stage's undone list; the observer receives the same dialog. A non-empty list
 * becomes the adapter's data, while a null or empty list switches the screen to an inflated
 * empty-state view.
 */
package com.lanmeria.capp.ui.diary;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.diary.dapter.DiarySubstandardAdapter;
import com.lanmeria.capp.ui.diary.model.SubstandardBO;
import com.lanmeria.capp.ui.diary.model.request.StageHistoryParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DiarySubStandardActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.substandard_list_rl)
    RecyclerView substandardRl;

    @Inject
    AppApis mApi;

    /**
     * Created in initViewAndEvent before the request starts, so both branches of onSuccess can use
     * it.
     */
    private DiarySubstandardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_substandard;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("时长未达标天数", true);
        adapter = new DiarySubstandardAdapter(this, R.layout.item_substandard);
        substandardRl.setLayoutManager(new LinearLayoutManager(this));
        substandardRl.setAdapter(adapter);
        final DelayedProgressDialog progressDialog = new DelayedProgressDialog();
        progressDialog.show(getSupportFragmentManager(), DiarySubStandardActivity.class.getName());
        // If the intent has no stageId extra, the value falls back to 0, and that 0 is still sent
        // in the request.
        int stageId = getIntent().getIntExtra("stageId", 0);
        StageHistoryParams params = new StageHistoryParams();
        params.setStageId(stageId);
        // bindUntilEvent(PAUSE) drops the subscription when the activity pauses, so a late
        // response does not touch the list.
        mApi.getStageHistoryUndoneList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this. <BaseResponse<SubstandardBO>>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new LanmeriaObserver<SubstandardBO>(DiarySubStandardActivity.this, progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<SubstandardBO> response) {
                        // The null check must come before size() to avoid a NullPointerException.
                        // An empty list goes to the empty view rather than into the adapter.
                        if(response.getData().getUndoneList() != null && response.getData().getUndoneList().size() > 0){
                            adapter.setNewData(response.getData().getUndoneList());
                        }
                        else{
                            setEmpty();
                        }
                    }
                });
    }

    /**
     * Inflating with a null parent discards the root layout params from the XML, so full width and
     * wrap-content height are set here by hand.
     */
    private void setEmpty(){
        View view = getLayoutInflater().inflate(R.layout.view_substandard_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(view);
    }
}
