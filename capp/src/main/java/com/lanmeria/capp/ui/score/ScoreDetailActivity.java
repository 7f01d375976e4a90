/*
 * Screen that lists score records grouped by date, with each date header able to expand into its
 * score entries. initViewAndEvent sets up a vertical list and a LoadingView whose reload runs
 * loadData again, then starts the load. The response goes through switchData into a flat list of
 * headers, each holding its entries as sub items. A new ScoreDetailAdapter renders headers (type
 * 0) and entries (type 1) and opens or closes a header when its date row is tapped. Each
 * successful load replaces the adapter, so expand state starts over.
 */
package com.lanmeria.capp.ui.score;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.score.model.RecordListParams;
import com.lanmeria.capp.ui.score.model.RecordListVO;
import com.lanmeria.capp.ui.score.model.ScoreDetailOneLevel;
import com.lanmeria.capp.ui.score.model.ScoreDetailTwoLevel;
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

public class ScoreDetailActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ScoreDetailAdapter mAdapter;

    @Inject
    AppApis mApi;

    private LoadingView mLoadingView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_score_detail;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("积分明细", true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        //加载
        mLoadingView = new LoadingView(this);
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

    private void loadData() {
        RecordListParams params = new RecordListParams();
        // Only page 1 is requested, with up to 100 records, and no further page is fetched.
        params.setCurrPage(1);
        params.setPageSize(100);
        mApi.recordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<RecordListVO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<RecordListVO> response) {
                        updateUI(response.data);
                    }
                });
    }

    private void updateUI(RecordListVO data) {
        // The adapter is rebuilt on each load instead of updating the old one's data.
        mAdapter = new ScoreDetailAdapter(this, switchData(data.getList()));
        mRecyclerView.setAdapter(mAdapter);

        //empty view
        mAdapter.setEmptyView(R.layout.item_score_empty, mRecyclerView);

        // Only header rows register the layoutDate click in convert. That makes the casts to
        // ScoreDetailOneLevel below valid.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a header with no sub items changes nothing. Otherwise the adapter's
                // expand/collapse and the item's own flag are changed together, because convert
                // reads that flag to pick the arrow. Positions are indexes into the adapter data,
                // which also holds any expanded sub items. For example, with headers [A (2
                // entries), B], expanding A at 0 gives [A, a1, a2, B], and B is then at position
                // 3.
                if (view.getId() == R.id.layoutDate) {
                    if (!((ScoreDetailOneLevel) adapter.getData().get(position)).isExpand()) {
                        if (((ScoreDetailOneLevel) adapter.getData().get(position)).getSubItems() != null
                                && ((ScoreDetailOneLevel) adapter.getData().get(position)).getSubItems().size() > 0) {
                            adapter.expand(position);
                            ((ScoreDetailOneLevel) adapter.getData().get(position)).setExpand(true);
                        }
                    } else {
                        if (((ScoreDetailOneLevel) adapter.getData().get(position)).getSubItems() != null
                                && ((ScoreDetailOneLevel) adapter.getData().get(position)).getSubItems().size() > 0) {
                            adapter.collapse(position);
                            ((ScoreDetailOneLevel) adapter.getData().get(position)).setExpand(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Flattens the response one level: each record becomes a header holding its create time, and
     * each of its events becomes a sub item with the event name and number. The result keeps the
     * response order.
     */
    private List<MultiItemEntity> switchData(List<RecordListVO.RecordList> recordList) {

        List<MultiItemEntity> result = new ArrayList<>();

        for (RecordListVO.RecordList recordItem : recordList) {

            ScoreDetailOneLevel scoreDetailOneLevel = new ScoreDetailOneLevel();
            scoreDetailOneLevel.setData(recordItem.getRecordCreateTime());

            for (RecordListVO.Event event : recordItem.getEventList()) {

                ScoreDetailTwoLevel scoreDetailTwoLevel = new ScoreDetailTwoLevel();
                scoreDetailTwoLevel.setTextTitle(event.getEventName());
                scoreDetailTwoLevel.setTextScore(event.getEventNumber());

                scoreDetailOneLevel.addSubItem(scoreDetailTwoLevel);
            }

            result.add(scoreDetailOneLevel);
        }

        return result;
    }

    /**
     * Two-type adapter. View types 0 and 1 must match the item types the header and sub item
     * classes report, or convert will not find the right layout.
     */
    class ScoreDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        private Context context;

        public ScoreDetailAdapter(Context context, List<MultiItemEntity> data) {
            super(data);
            this.context = context;
            // Type 0 is the date header row and type 1 is a single score entry row.
            addItemType(0, R.layout.item_scoredetail_main);
            addItemType(1, R.layout.item_scoredetail_sub);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case 0:
                    final ScoreDetailOneLevel dateItem = (ScoreDetailOneLevel) item;
                    helper.setText(R.id.textView68, dateItem.getData());
                    // An expanded header shows the up arrow and hides its divider line. A
                    // collapsed one shows the down arrow and the divider.
                    if (dateItem.isExpand()) {
                        helper.setImageResource(R.id.arrow_img, R.mipmap.ic_arrow_top);
                        helper.setVisible(R.id.line_textview, false);
                    } else {
                        helper.setImageResource(R.id.arrow_img, R.mipmap.ic_arrow_under);
                        helper.setVisible(R.id.line_textview, true);
                    }

                    // Sends taps on the date row to the adapter's OnItemChildClickListener set in
                    // updateUI.
                    helper.addOnClickListener(R.id.layoutDate);
                    break;
                case 1:
                    ScoreDetailTwoLevel scoreItem = (ScoreDetailTwoLevel) item;
                    helper.setText(R.id.textSubTitle, scoreItem.getTextTitle());
                    helper.setText(R.id.textScore, scoreItem.getTextScore());

                    //设置颜色
                    if (scoreItem.getTextScore().startsWith("-")) {
                        helper.setTextColor(R.id.textScore, Color.parseColor("#666666"));
                    } else {
                        helper.setTextColor(R.id.textScore, Color.parseColor("#FF7128"));
                    }
                    break;
            }
        }
    }
}
