/*
 * Shows the wear history of one treatment stage. It reads stageId from the launching intent and
 * requests that stage's history through mApi while a progress dialog is shown. On success it fills
 * the count label and a two-level expandable list. switchData builds one top-level row per braces
 * record, with one sub-row per daily record. The arrow click handler expands or collapses a row
 * and keeps the row's own expand flag in step. initViewAndEvent uses mApi, so the injection in
 * initInject must have run first.
 */
package com.lanmeria.capp.ui.diary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.diary.dapter.DiaryHistroyAdapter;
import com.lanmeria.capp.ui.diary.model.BracesVO;
import com.lanmeria.capp.ui.diary.model.DialyVO;
import com.lanmeria.capp.ui.diary.model.StageHistoryBO;
import com.lanmeria.capp.ui.diary.model.StageHistoryOneLevel;
import com.lanmeria.capp.ui.diary.model.StageHistoryTwoLevel;
import com.lanmeria.capp.ui.diary.model.request.StageHistoryParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 佩戴详情
 */

public class DiaryAdornDetailActivity extends BaseActivity implements IBaseActivity {
    /**
     * Set by DiaryAdornDetailActivity_MembersInjector through App's activity component. It stays
     * null until initInject runs.
     */
    @Inject
    AppApis mApi;
    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.count_textview)
    TextView countTv;
    @BindView(R.id.history_list_rl)
    RecyclerView historyList;
    /**
     * Created only when the response arrives, so it is null before then. The click handler's own
     * adapter parameter shadows this field, so the handler works on whichever adapter raised the
     * event.
     */
    private DiaryHistroyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_adorn_detail;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("佩戴详情", true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        historyList.setLayoutManager(manager);

        // The dialog is handed to LanmeriaObserver along with the activity. This method never
        // dismisses it itself.
        DelayedProgressDialog dialog = new DelayedProgressDialog();
        dialog.show(getSupportFragmentManager(), DiaryAdornDetailActivity.class.getName());
        // If the extra is missing, stageId falls back to 0, and 0 is still sent as the stage ID.
        int stageId = getIntent().getIntExtra("stageId", 0);
        StageHistoryParams params = new StageHistoryParams();
        params.setStageId(stageId);
        // The request runs on the io scheduler and results arrive on the main thread. The
        // subscription is dropped at onDestroy, so a response that arrives while paused is
        // still shown.
        mApi.getStageHistory(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new LanmeriaObserver<StageHistoryBO>(this,dialog) {
            @Override
            protected void onSuccess(BaseResponse<StageHistoryBO> t) {
                // getData() is used without a null check, so a success response must carry data.
                countTv.setText(t.getData().getStageBracesNumber());
                // A new adapter is built from the converted list on each response and replaces any
                // earlier one on the RecyclerView.
                adapter = new DiaryHistroyAdapter(DiaryAdornDetailActivity.this, switchData(t.getData().getBracesList()));
                historyList.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only taps on the arrow image are handled. Other child ids fall through
                        // the switch untouched.
                        switch (view.getId()) {
                            case R.id.arrow_img:
                                // The cast relies on the arrow belonging only to top-level rows.
                                // isExpand is the row's own flag, so it must be set after every
                                // expand or collapse, or the next tap picks the wrong branch.
                                if (!((StageHistoryOneLevel) adapter.getData().get(position)).isExpand()) {
                                    //如果是折叠状态，则需要展开
                                    if (((StageHistoryOneLevel) adapter.getData().get(position)).getSubItems() != null
                                            && ((StageHistoryOneLevel) adapter.getData().get(position)).getSubItems().size() > 0) {
                                        // A row whose sub-item list is null or empty never
                                        // expands, so tapping its arrow does nothing.
                                        adapter.expand(position);
                                        ((StageHistoryOneLevel) adapter.getData().get(position)).setExpand(true);
                                    }
                                } else {
                                    //如果是展开状态，则需要关闭
                                    if (((StageHistoryOneLevel) adapter.getData().get(position)).getSubItems() != null
                                            && ((StageHistoryOneLevel) adapter.getData().get(position)).getSubItems().size() > 0) {
                                        // Mirrors the expand branch and clears the flag, so the
                                        // next tap on this arrow expands the row again.
                                        adapter.collapse(position);
                                        ((StageHistoryOneLevel) adapter.getData().get(position)).setExpand(false);
                                    }
                                }
                                break;
                        }
                    }
                });

            }
        });

    }

    /**
     * Converts the braces list into the adapter's entity list. Each daily record is attached to
     * its parent row as a sub-item, not added as a list entry. An empty input gives an empty list,
     * but a null list, or a null daily list, throws in the loop.
     */
    private List<MultiItemEntity> switchData(List<BracesVO> data) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (BracesVO bracesBO : data) {
            StageHistoryOneLevel e = new StageHistoryOneLevel();
            // For example, phase 3 becomes 第3副.
            e.setNum("第" + bracesBO.getBracesPresentPhase() + "副");
            // For example, 10 worn days out of 14 required becomes 10/14天.
            e.setDay(bracesBO.getWearDays() + "/" + bracesBO.getBracesShouldWearDay() + "天");
            e.setAdvanceFlag(bracesBO.getAdvanceFlag());
            // Daily records keep their response order. Each one supplies a wear date and duration
            // for one sub-row.
            for (DialyVO l : bracesBO.getDailyList()) {
                StageHistoryTwoLevel sub = new StageHistoryTwoLevel();
                sub.setDate(l.getWearDate());
                sub.setTime(l.getWearDuration());
                e.addSubItem(sub);
            }
            list.add(e);
        }
        return list;
    }
}
