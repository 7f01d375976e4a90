/*
 * Shows past treatment stages as a list. initViewAndEvent sets up the toolbar, a RecyclerView with
 * HistoryAdapter and a LoadingView, then calls loadData. loadData fetches the history from AppApis
 * on an IO thread and hands the result to the adapter on the main thread. HistoryAdapter holds the
 * rows and binds each one through HistoryHolder, colouring them in a repeating four-colour cycle;
 * tapping a row opens StatisticsActivity for that stage's id. mApi must be injected before
 * loadData runs, since loadData calls it directly.
 */
package com.lanmeria.capp.ui.stagesetting;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.stagesetting.bean.HistoryStage;
import com.lanmeria.capp.ui.stagesetting.bean.HistoryStageVO;
import com.lanmeria.capp.ui.statistics.StatisticsActivity;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StageInfoHistoryActivity extends BaseActivity implements IBaseActivity {


    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @Inject
    AppApis mApi;
    @BindView(R.id.recyclerView)
    RecyclerView mRv;
    /**
     * Owns the rows shown by the RecyclerView; created once in initViewAndEvent and filled only by
     * loadData's success callback.
     */
    private HistoryAdapter mAdapter;
    private LoadingView mLoadingView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_stage_info_history;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("历史阶段信息", true);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HistoryAdapter();
        mRv.setAdapter(mAdapter);
        mLoadingView = new LoadingView(this);
        mLoadingView.init();
        // The listener is registered before the first request; onReload simply repeats loadData,
        // which is why the success path clears the adapter before appending, and onBack closes the
        // screen.
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                loadData();
            }

            @Override
            public void onBack() {
                finish();
            }
        });

        loadData();
    }

    /**
     * Requests the stage history with an empty RequestBean; the work runs on the IO scheduler and
     * results arrive on the main thread because the success path touches the adapter and its
     * views.
     */
    private void loadData() {
        mApi.getHistoryWearStageList(new RequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<HistoryStageVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<HistoryStageVO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<HistoryStageVO> baseResponse) {
                        // Reset comes before append so that a repeated load, for example through
                        // onReload, replaces the rows instead of adding to them: two loads of 3
                        // stages give 3 rows, not 6.
                        mAdapter.reset();
                        mAdapter.append(baseResponse.data.getHistoryStageList());
                    }
                });
    }

    /**
     * Its data changes only through reset and append, and each change calls notifyDataSetChanged,
     * which redraws the whole list.
     */
    class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<HistoryStage> mData = new ArrayList<>();

        /**
         * Adds the items after any existing rows; a null list makes addAll throw a
         * NullPointerException.
         */
        public void append(List<HistoryStage> data) {
            mData.addAll(data);
            notifyDataSetChanged();
        }

        public void reset() {
            mData.clear();
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.stagehistory_list_item, parent, false);
            return new HistoryHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HistoryHolder h = (HistoryHolder) holder;
            int colorId = R.drawable.bg_color_line_pink;
            // The edge colour cycles every four rows by position: 0 is dark blue, 1 pink, 2 yellow
            // and 3 blue, so position 5 (5 % 4 = 1) is pink. The pink starting value only applies
            // before the switch picks a case.
            switch (position%4){
                case 0:
                    colorId = R.drawable.bg_color_line_dark_blue;
                    break;
                case 1:
                    colorId = R.drawable.bg_color_line_pink;
                    break;
                case 2:
                    colorId = R.drawable.bg_color_line_yellow;
                    break;
                case 3:
                    colorId = R.drawable.bg_color_line_blue;
                    break;
            }
            h.layoutEdge.setBackgroundResource(colorId);

            HistoryStage stage = mData.get(position);
            // The summary and date range are shown only when the finish flag is exactly 1; any
            // other value hides both and shows textWear instead.
            if(stage.getStageFinishFlag() != 1){
                h.textContent.setVisibility(View.GONE);
                h.textDescription.setVisibility(View.GONE);
                h.textWear.setVisibility(View.VISIBLE);
            }else{
                h.textContent.setVisibility(View.VISIBLE);
                h.textDescription.setVisibility(View.VISIBLE);
                h.textWear.setVisibility(View.GONE);
            }
            h.textTitle.setText("第"+stage.getStagePresentPhase()+"阶段");
            h.textSubTitle.setText(stage.getProductName());

            String advanceSuffix = "";
            // An advance flag of 1 adds a suffix to the summary. For example, bracesNumber 12 and
            // realWearDay 84 give 共佩戴12副84天, followed by the suffix.
            if(stage.getStageAdvanceFlag() == 1){
                advanceSuffix = "  提前进入下一阶段";
            }

            h.textContent.setText("共佩戴"+stage.getBracesNumber()+"副"+stage.getRealWearDay()+"天"+advanceSuffix);
            h.textDescription.setText("佩戴周期："+stage.getStageStartDate() + "--"+ stage.getStageEndDate());
            // A new listener is set on every bind because holders are recycled. It captures this
            // row's stage, so the tap opens StatisticsActivity with that stage's id under
            // EXTRA_STAGEID.
            h.layoutStageHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(StageInfoHistoryActivity.this, StatisticsActivity.class);
                    i.putExtra("EXTRA_STAGEID", stage.getStageId());
                    startActivity(i);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }

    /**
     * Looks up the row's child views once for each inflated item, so onBindViewHolder does not
     * repeat the lookups on every bind.
     */
    class HistoryHolder extends RecyclerView.ViewHolder {
        TextView textTitle;
        TextView textSubTitle;
        TextView textContent;
        TextView textDescription;
        TextView textWear;
        ViewGroup layoutStageHistory;
        ViewGroup layoutEdge;

        public HistoryHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.textView38);
            textSubTitle = itemView.findViewById(R.id.textView39);
            textContent = itemView.findViewById(R.id.textView40);
            textDescription = itemView.findViewById(R.id.textView41);
            textWear = itemView.findViewById(R.id.textView46);
            layoutStageHistory = itemView.findViewById(R.id.layoutStageHistory);
            layoutEdge = itemView.findViewById(R.id.layoutEdge);
        }
    }
}
