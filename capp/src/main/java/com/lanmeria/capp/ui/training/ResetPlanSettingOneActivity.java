/*
 * Lets the user pick training content for a new plan from a server list and passes the picks to
 * ResetPlanSettingTwoActivity. initData fetches the content list, and switchData turns each
 * content type into an expandable group of selectable items. A child-click listener toggles the
 * groups and keeps mList in step with the selected items. Pressing next opens the second screen
 * for a result only when something is selected. A RESULT_OK coming back closes this screen with
 * RESULT_OK as well.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.training.adapter.PlanSettingOneAdapter;
import com.lanmeria.capp.ui.training.model.PlanSettingOneLevel;
import com.lanmeria.capp.ui.training.model.PlanSettingOneVO;
import com.lanmeria.capp.ui.training.model.PlanSettingTwoLevel;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ResetPlanSettingOneActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvTraining)
    RecyclerView rvTraining;
    @BindView(R.id.tvNext)
    TextView tvNext;
    private PlanSettingOneAdapter adapter;
    /**
     * Selected items in the order they were chosen. These are the same objects as the adapter's
     * child rows, so their select flags and this list change together.
     */
    private ArrayList<PlanSettingTwoLevel> mList = new ArrayList<>();

    @Inject
    AppApis apis;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_setting_one;
    }

    @Override
    public void initViewAndEvent() {
        // 状态栏 白色底黑色字体
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        initData();
    }

    private void initData(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTraining.setLayoutManager(manager);
        // The adapter and click listener are created only after the fetch succeeds; until then the
        // list is empty and adapter is null.
        apis.getContentList(new RequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResetPlanSettingOneActivity.this.<BaseResponse<PlanSettingOneVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<PlanSettingOneVO>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<PlanSettingOneVO> response) {
                        adapter = new PlanSettingOneAdapter(ResetPlanSettingOneActivity.this,switchData(response));
                        rvTraining.setAdapter(adapter);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                               switch (view.getId()){
                                   case R.id.arrowImg:
                                       // The row is cast to a group, so this branch relies on
                                       // arrowImg clicks coming from group rows. A group with no
                                       // sub items ignores the tap.
                                       if(((PlanSettingOneLevel) adapter.getData().get(position)).getSubItems() != null && ((PlanSettingOneLevel) adapter.getData().get(position)).getSubItems().size()>0){
                                           if(!((PlanSettingOneLevel) adapter.getData().get(position)).isExpanded()){
                                               adapter.expand(position);
                                               ((PlanSettingOneLevel) adapter.getData().get(position)).setExpanded(true);
                                           }else {
                                               adapter.collapse(position);
                                               ((PlanSettingOneLevel) adapter.getData().get(position)).setExpanded(false);
                                           }
                                       }
                                       break;
                                   case R.id.selectImg:
                                       // Flips the item's select flag and adds it to or removes it
                                       // from mList. For example, tapping an item twice leaves
                                       // mList as it was before.
                                       if(!((PlanSettingTwoLevel) adapter.getData().get(position)).isSelect()){
                                           ((PlanSettingTwoLevel) adapter.getData().get(position)).setSelect(true);
                                           mList.add((PlanSettingTwoLevel) adapter.getData().get(position));
                                       }else {
                                           ((PlanSettingTwoLevel) adapter.getData().get(position)).setSelect(false);
                                           if(mList.contains((PlanSettingTwoLevel) adapter.getData().get(position))){
                                               mList.remove((PlanSettingTwoLevel) adapter.getData().get(position));
                                           }
                                       }
                                       // A full refresh redraws every row, so the select image
                                       // reflects the new flag.
                                       adapter.notifyDataSetChanged();
                                       break;
                               }
                            }
                        });
                    }
                });
    }

    /**
     * Maps the response to group rows: each type becomes a group titled with its type name. Each
     * of its contents becomes a child holding that same group title, the content name and the
     * content id. The copied group title is what the second screen regroups by. The response data,
     * its type list and each content list must be non-null.
     */
    private List<MultiItemEntity> switchData(BaseResponse<PlanSettingOneVO> response){
        List<MultiItemEntity> data = new ArrayList<>();
        PlanSettingOneLevel levelEntity;
        for (int i = 0; i < response.getData().getTypeList().size(); i++) {
            levelEntity = new PlanSettingOneLevel();
            levelEntity.setGroupTitle(response.getData().getTypeList().get(i).getTypeName());
            for (int i1 = 0; i1 < response.getData().getTypeList().get(i).getContentList().size(); i1++) {
                PlanSettingTwoLevel planSettingTwoLevel = new PlanSettingTwoLevel();
                planSettingTwoLevel.setGroupTitle(levelEntity.getGroupTitle());
                planSettingTwoLevel.setChildTitle(response.getData().getTypeList().get(i).getContentList().get(i1).getContentName());
                planSettingTwoLevel.setContentId(response.getData().getTypeList().get(i).getContentList().get(i1).getContentId());
                levelEntity.addSubItem(planSettingTwoLevel);
            }
            data.add(levelEntity);
        }
        return data;
    }

    @OnClick({R.id.ivBack, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvNext:
                // Opens the second screen with request code 0, passing the selection as a
                // parcelable list under the key that screen reads.
                if(mList != null && mList.size()>0){
                    Intent intent = new Intent(this,ResetPlanSettingTwoActivity.class);
                    intent.putParcelableArrayListExtra("PlanSettingOneData",mList);
                    startActivityForResult(intent,0);
                }else {
                    ToastUtils.showShortToast("请选择训练内容");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child that returns RESULT_OK closes this screen.
        // This is how a successful save in ResetPlanSettingTwoActivity dismisses both screens.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
