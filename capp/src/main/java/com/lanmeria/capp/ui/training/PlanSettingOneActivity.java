/*
 * Runs the first step of plan setup. It loads the content list, turns it into an expandable list
 * of type groups with selectable content rows, and collects the ticked rows in mList. Next passes
 * the selection to PlanSettingTwoActivity for a result, and RESULT_OK closes this screen so the
 * user does not come back to it.
 */
package com.lanmeria.capp.ui.training;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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

public class PlanSettingOneActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvTraining)
    RecyclerView rvTraining;
    @BindView(R.id.tvNext)
    TextView tvNext;

    @Inject
    AppApis apis;

    private PlanSettingOneAdapter adapter;
    /**
     * Holds the ticked rows in the order they were ticked. Each entry is the same object the
     * adapter shows, and is removed again when it is unticked.
     */
    private ArrayList<PlanSettingTwoLevel> mList = new ArrayList<>();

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
        // LIGHT_STATUS_BAR gives dark status icons; LAYOUT_FULLSCREEN lets content draw under the
        // status bar.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        initData();
    }

    private void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvTraining.setLayoutManager(mLayoutManager);
        RequestBean requestBean = new RequestBean();
        // Sends an empty RequestBean. The adapter and its click handling exist only after a
        // successful response, so before that the list is empty and nothing can be ticked.
        apis.getContentList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<PlanSettingOneVO>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<PlanSettingOneVO> response) {
                        //创建适配器
                        adapter = new PlanSettingOneAdapter(PlanSettingOneActivity.this, switchData(response));
                        rvTraining.setAdapter(adapter);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()) {
                                    case R.id.arrowImg:
                                        // Only groups with at least one child toggle. Positions
                                        // index adapter.getData(), which includes expanded
                                        // children: with groups A (2 children) and B, expanding A
                                        // at 0 gives [A, a1, a2, B], which moves B to 3.
                                        if (((PlanSettingOneLevel) adapter.getData().get(position)).getSubItems()!=null &&
                                                ((PlanSettingOneLevel) adapter.getData().get(position)).getSubItems().size()>0){
                                            if (!((PlanSettingOneLevel) adapter.getData().get(position)).isExpanded()) {
                                                // The expanded flag is set here, after expand or
                                                // collapse, so the next tap on the arrow chooses the
                                                // other action.
                                                adapter.expand(position);
                                                ((PlanSettingOneLevel) adapter.getData().get(position)).setExpanded(true);
                                            }else {
                                                adapter.collapse(position);
                                                ((PlanSettingOneLevel) adapter.getData().get(position)).setExpanded(false);
                                            }
                                        }
                                        break;
                                    case R.id.selectImg:
                                        // Assumes only child rows contain selectImg. Because the
                                        // isSelect flag is checked first, a row cannot enter mList
                                        // twice.
                                        if (!((PlanSettingTwoLevel) adapter.getData().get(position)).isSelect()){
                                            ((PlanSettingTwoLevel) adapter.getData().get(position)).setSelect(true);
                                            //到下一页需要的参数放到集合中
                                            mList.add((PlanSettingTwoLevel) adapter.getData().get(position));
                                        }else {
                                            ((PlanSettingTwoLevel) adapter.getData().get(position)).setSelect(false);
                                            if (mList.contains((PlanSettingTwoLevel) adapter.getData().get(position))){
                                                mList.remove((PlanSettingTwoLevel) adapter.getData().get(position));
                                            }
                                        }
                                        // Redraws the whole list so that the tick state of the row
                                        // updates.
                                        adapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Builds only the top level. Each type becomes a group, and its contents become children that
     * carry the group title, name and id. Two types with 3 and 0 contents give 2 groups, and the
     * second group's arrow does nothing.
     */
    private List<MultiItemEntity> switchData(BaseResponse<PlanSettingOneVO> response) {
        List<MultiItemEntity> mItemList = new ArrayList<>();
        for (int i=0;i<response.getData().getTypeList().size();i++){
            PlanSettingOneLevel planLevel = new PlanSettingOneLevel();
            planLevel.setGroupTitle(response.getData().getTypeList().get(i).getTypeName());
            for (int j=0;j<response.getData().getTypeList().get(i).getContentList().size();j++){
                PlanSettingTwoLevel lesson;
                lesson = new PlanSettingTwoLevel();
                lesson.setGroupTitle(planLevel.getGroupTitle());
                lesson.setChildTitle(response.getData().getTypeList().get(i).getContentList().get(j).getContentName());
                lesson.setContentId(response.getData().getTypeList().get(i).getContentList().get(j).getContentId());
                planLevel.addSubItem(lesson);
            }
            mItemList.add(planLevel);
        }
        return mItemList;
    }

    @OnClick({R.id.ivBack, R.id.tvNext})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvNext:
                // mList is created with the field and never set to null, so in practice only the
                // size check matters. With nothing ticked, a toast asks the user to choose
                // training content.
                if (mList!=null && mList.size()>0){
                    intent = new Intent(this, PlanSettingTwoActivity.class);
                    // PlanSettingTwoActivity must read the list under this same key. Rows travel
                    // as Parcelables, so the next screen gets copies, not the objects in this
                    // adapter.
                    intent.putParcelableArrayListExtra("PlanSettingOneData",mList);
                    startActivityForResult(intent,0);
                }else {
                    ToastUtils.showShortToast("请选择训练内容");
                }
                break;
        }
    }

    /**
     * 当从PlanSettingTwoActivity完成第二步设置完成时，结束当前页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any other result, such as Back, keeps this screen open
        // with its ticks unchanged.
        if (resultCode==RESULT_OK){
            finish();
        }
    }
}
