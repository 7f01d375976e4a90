/*
 * Shows the content items picked on the previous screen as a confirmation list and saves them as
 * the plan. initViewAndEvent reads the picked items from the launching intent into
 * mPlanSettingOneData. initData then groups them by group title into expandable group rows through
 * getData. The confirm button sends every item through apis.savePlan. After a successful save the
 * screen opens the training home screen, reports RESULT_OK to its caller and closes.
 */
package com.lanmeria.capp.ui.training;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.training.adapter.PlanSettingTwoAdapter;
import com.lanmeria.capp.ui.training.model.PlanSettingOneLevel;
import com.lanmeria.capp.ui.training.model.PlanSettingParams;
import com.lanmeria.capp.ui.training.model.PlanSettingTwoLevel;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlanSettingTwoActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvTraining)
    RecyclerView rvTraining;
    @BindView(R.id.tvSure)
    TextView tvSure;
    /**
     * Picked child items from the intent, read once in initViewAndEvent. Both getData and
     * savePlanSettingData read this field, so it must be set before either runs.
     */
    private ArrayList<PlanSettingTwoLevel> mPlanSettingOneData;
    private PlanSettingTwoAdapter adapter;
    @Inject
    AppApis apis;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_setting_two;
    }

    @Override
    public void initViewAndEvent() {
        // 状态栏 白色底黑色字体
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The launcher must put the list under the key "PlanSettingOneData"; without it this field
        // stays null and getData fails on size().
        mPlanSettingOneData = getIntent().getParcelableArrayListExtra("PlanSettingOneData");
        initData();
    }

    private void initData(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTraining.setLayoutManager(manager);
        adapter = new PlanSettingTwoAdapter(this,getData());
        // Every group is expanded before the adapter is attached, so all chosen items show without
        // a tap.
        adapter.expandAll();
        rvTraining.setAdapter(adapter);
    }

    /**
     * Rebuilds a two-level list from the flat selection in three passes: the distinct group titles
     * in first-seen order, then the items under each title, then one group entity per title
     * holding those items as sub items. For example, titles A, B, A, C give temp1 [A, B, C], temp2
     * [[item0, item2], [item1], [item3]] and three groups. An empty selection returns an empty
     * list.
     */
    private List<MultiItemEntity> getData(){
        List<MultiItemEntity> list = new ArrayList<>();
        ArrayList<String> temp1 = new ArrayList<>();
        // The inner loop starts at j = i, so its first pass compares an item with itself and adds
        // that item's title unless it is already present. Every group title must be non-null,
        // because equals is called on it.
        for (int i = 0; i < mPlanSettingOneData.size(); i++) {
            for (int j = i; j < mPlanSettingOneData.size(); j++) {
                if(mPlanSettingOneData.get(i).getGroupTitle().equals(mPlanSettingOneData.get(j).getGroupTitle())){
                    if(!temp1.contains(mPlanSettingOneData.get(i).getGroupTitle())){
                        temp1.add(mPlanSettingOneData.get(i).getGroupTitle());
                    }
                }
            }
        }

        ArrayList<ArrayList<PlanSettingTwoLevel>> temp2 = new ArrayList<>();
        for (int i = 0; i < temp1.size(); i++) {
            ArrayList<PlanSettingTwoLevel> temp3 = new ArrayList<>();
            // Scans the whole selection once per title, so items keep their received order within
            // each group.
            for (int j = 0; j < mPlanSettingOneData.size(); j++) {
                if(temp1.get(i).equals(mPlanSettingOneData.get(j).getGroupTitle())){
                    temp3.add(mPlanSettingOneData.get(j));
                }
            }
            temp2.add(temp3);
        }
        for (int i = 0; i < temp2.size(); i++) {
            PlanSettingOneLevel levelEntity = new PlanSettingOneLevel();
            levelEntity.setGroupTitle(temp1.get(i));
            for (int j = 0; j < temp2.get(i).size(); j++) {
                levelEntity.addSubItem(temp2.get(i).get(j));
            }
            list.add(levelEntity);
        }
        return list;
    }

    @OnClick({R.id.ivBack, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSure:
                savePlanSettingData();
                break;
            default:
                break;
        }
    }

    private void savePlanSettingData(){
        final DelayedProgressDialog dialog = new DelayedProgressDialog();
        PlanSettingParams planSettingParams = new PlanSettingParams();
        List<PlanSettingTwoLevel> list = new ArrayList<>();
        // Sends the full selection, in the order received, as the content list of the save
        // request.
        for (int i = 0; i < mPlanSettingOneData.size() ; i++) {
            list.add(mPlanSettingOneData.get(i));
        }
        planSettingParams.setContentIdList(list);
        apis.savePlan(planSettingParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this,dialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Opens the training home screen before finishing, and also sets RESULT_OK
                        // so an activity that started this one for a result can react.
                        Intent intent = new Intent(PlanSettingTwoActivity.this,TrainingHomeActivity.class);
                        startActivity(intent);
                        setResult(RESULT_OK);
                        ToastUtils.showShortToast("设置成功");
                        finish();
                    }
                });
    }

}
