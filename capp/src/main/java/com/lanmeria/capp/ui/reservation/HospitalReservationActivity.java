/*
 * Shows a paged, sortable list of hospitals for the delivery id in the starting intent, fetched
 * through AppApis. Two filter buttons choose the sort field and direction. Each change bumps a
 * generation counter, empties the adapter and restarts loading, while page requests from the
 * adapter reuse the stored sort. Replies are fetched on an IO thread and handled on the main
 * thread. A reply from an older generation is dropped; otherwise its rows are appended and the
 * adapter is told the next page and the page count. Tapping a row opens HospitalActivity with that
 * hospital's id and the same delivery id.
 */
package com.lanmeria.capp.ui.reservation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.delivery.bean.Hospital;
import com.lanmeria.capp.ui.delivery.bean.HospitalListVO;
import com.lanmeria.capp.ui.delivery.bean.request.GetHospitalParams;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.FilterButton;
import com.lanmeria.capp.widget.FilterManager;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.adapter.LanmeriaAdapter;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ImageLoader;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HospitalReservationActivity extends BaseActivity implements IBaseActivity, FilterManager.FilterManagerListener, LanmeriaAdapter.PageListener {
    /**
     * initViewAndEvent reads the literal "deliveryId" and HospitalActivity receives the same key,
     * so this constant and those literals must stay equal.
     */
    public final static String EXTRA_DELIVERY_ID = "deliveryId";

    /**
     * Direction values are sent as the request's order type, and the field names as its order
     * field.
     */
    private final static String ORDER_ASC = "asc";
    private final static String ORDER_DESC = "desc";
    private final static String ORDER_HOSPITAL = "hospitalName";
    private final static String ORDER_LEVEL = "hospitalLevel";

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;

    @BindView(R.id.filterGrading)
    FilterButton mFilterGrading;
    @BindView(R.id.filterName)
    FilterButton mFilterName;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.textSubTitle)
    TextView mTextSubTitle;

    @Inject
    AppApis mApi;
    /**
     * Defaults to 0 when the intent has no extra; it is sent with every list request and forwarded
     * to HospitalActivity.
     */
    private int mDeliveryId;

    private ReservationAdapter mAdapter;

    /**
     * This is the sort in force for the current list, and onNextPage reuses it so later pages keep
     * the same order; the starting level-descending value matches the first load.
     */
    private String mOrderType = ORDER_LEVEL;
    private String mlOrderBy = ORDER_DESC;
    /**
     * Raised on every sort change so replies to requests made under an earlier sort are ignored.
     */
    private int mLoadGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initInject() {
        // This fills mApi, which loadHospitalList dereferences, so injection must happen before
        // the first load.
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * It is passed to every LanmeriaObserver and re-initialised on each sort change, so its reload
     * action repeats the sort it was last shown with.
     */
    LoadingView mLoadingView;

    @Override
    public void initViewAndEvent() {

        mDeliveryId = getIntent().getIntExtra("deliveryId", 0);
        mToolbar.setup("医疗机构", true);

        FilterManager filterManager = new FilterManager();
        filterManager.setListener(this);
        filterManager.registerButton(mFilterGrading, mFilterName);


        // The adapter must exist before the first loadHospitalList call, because that call reads
        // its current page.
        mAdapter = new ReservationAdapter(this, mRecyclerView);
        mAdapter.setPageListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mLoadingView = new LoadingView(this);
        mLoadingView.init("content");
        // onReload repeats the initial level-descending request, and onBack closes the screen.
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                loadHospitalList(ORDER_LEVEL, ORDER_DESC);
            }

            @Override
            public void onBack() {
                finish();
            }
        });
        loadHospitalList(ORDER_LEVEL, ORDER_DESC);

        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration1.setDrawable(getDrawable(R.drawable.divider_grey));
        mRecyclerView.addItemDecoration(dividerItemDecoration1);
    }


    /**
     * Requests one page under the given sort; the page number comes from the adapter, not from a
     * parameter.
     */
    private void loadHospitalList(String type, String mode) {

        GetHospitalParams params = new GetHospitalParams();
        params.setDeliveryId(mDeliveryId);
        params.setOrderField(type);
        params.setOrderType(mode);
        params.setCurrPage(mAdapter.getCurPage());
        // Captures the generation when the request is sent; if a sort change moves mLoadGeneration
        // from 0 to 1 before the reply arrives, onSuccess compares 0 with 1 and drops the reply,
        // so old-order rows are never appended.
        final int generation = mLoadGeneration;
        // The network call runs on an IO thread and callbacks run on the main thread, so the
        // generation check and view updates share one thread; the subscription ends when the
        // activity is destroyed.
        mApi.getHospitalListByOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<HospitalListVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<HospitalListVO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<HospitalListVO> response) {
                        if (generation != mLoadGeneration)
                            return;
                        mAdapter.appendData(response.data.getList());
                        // Passes the next page to request and the total page count; a reply with
                        // currPage 2 and pages 5 passes 3 and 5.
                        mAdapter.updatePageCount(response.data.getCurrPage() + 1, response.data.getPages());
                        // Shows the server's total count, not the number of rows loaded so far.
                        mTextSubTitle.setText("已有 " + response.data.getTotal() + " 家医院供您选择");
                    }
                });
    }

    /**
     * filterName sorts by hospitalName and any other ID by hospitalLevel; newStatus 1 means
     * descending and every other status ascending, so filterName moving to status 2 gives
     * hospitalName asc.
     */
    @Override
    public void onFilterChanged(int ID, int oldStatus, int newStatus) {
        Log.d("WF", String.format("ID:%d  old:%d   newStatus:%d", ID, oldStatus, newStatus));
        String orderType = ORDER_LEVEL;
        String order = ORDER_DESC;
        if (ID == R.id.filterName)
            orderType = ORDER_HOSPITAL;
        if (newStatus == 1)
            order = ORDER_DESC;
        else
            order = ORDER_ASC;
        // Bumped before clearing and reloading, so any reply still in flight for the previous sort
        // is discarded in onSuccess.
        mLoadGeneration++;
        // Empties the rows so the new sort's first page is not appended after the old list.
        mAdapter.clear();

        mLoadingView.init("content");
        this.mOrderType = orderType;
        this.mlOrderBy = order;
        // These copies exist because orderType and order are reassigned above, and the anonymous
        // listener can only capture effectively final locals.
        String finalOrderType = orderType;
        String finalOrder = order;
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                loadHospitalList(finalOrderType, finalOrder);
            }

            @Override
            public void onBack() {
                finish();
            }
        });

        loadHospitalList(orderType, order);
    }

    @Override
    public void onNextPage(int page) {
        loadHospitalList(mOrderType, mlOrderBy);
    }

    /**
     * Opens the dialer prefilled with the number; ACTION_DIAL leaves placing the call to the user.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_reservation;
    }


    /**
     * Positions inside the hospital list get TYPE_NORMAL. Any later position is left to
     * LanmeriaAdapter's own view types.
     */
    class ReservationAdapter extends LanmeriaAdapter {
        private static final int TYPE_NULL = 0;
        private static final int TYPE_NORMAL = 1;

        /**
         * Holds the rows received so far in reply order; appendData grows it and clear empties it.
         */
        List<Hospital> data = new ArrayList<>();

        public ReservationAdapter(Context context, RecyclerView recyclerView) {
            super(context, recyclerView);
        }

        @Override
        protected int getDataCount() {
            return data.size();
        }

        @Override
        protected RecyclerView.ViewHolder onCreateLanmeriaViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < getDataCount())
                return TYPE_NORMAL;
            else
                return super.getItemViewType(position);
        }

        /**
         * Adds one page of rows and redraws the whole list.
         */
        public void appendData(List<Hospital> lst) {
            data.addAll(lst);
            notifyDataSetChanged();
        }

        @Override
        public void clear() {
            super.clear();
            data.clear();
            notifyDataSetChanged();
        }

        /**
         * Inflates a hospital row only for TYPE_NORMAL; every other view type is built by the base
         * adapter.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_NORMAL:
                    View view = getLayoutInflater().inflate(R.layout.reservation_item, parent, false);
                    return new ReservationHolder(view);
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        /**
         * The base adapter binds first, and then only hospital rows are filled from data.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            if (holder instanceof ReservationHolder) {
                ((ReservationHolder) holder).onBind(data, position);
            }
        }
    }

    /**
     * Looks up the row's views once at creation so onBind only sets values.
     */
    class ReservationHolder extends RecyclerView.ViewHolder {
        ImageView imageHospital;
        TextView textHospitalName;
        TextView textTel;
        TextView textAddress;
        ImageView imagePhone;

        public ReservationHolder(View itemView) {
            super(itemView);
            textHospitalName = itemView.findViewById(R.id.textView);
            textTel = itemView.findViewById(R.id.textView2);
            textAddress = itemView.findViewById(R.id.textView3);
            imageHospital = itemView.findViewById(R.id.imageView);
            imagePhone = itemView.findViewById(R.id.imageView3);
        }

        /**
         * A level of 0 shows a placeholder text instead of a score; any other level is shown as
         * the score.
         */
        public void onBind(List<Hospital> data, int position) {
            Hospital hospital = data.get(position);
            textHospitalName.setText(hospital.getHospitalName());
            if (hospital.getHospitalLevel() == 0) {
                textTel.setText("综合评分：暂无");
                imagePhone.setOnClickListener(null);
            } else {
                textTel.setText("综合评分："+hospital.getHospitalLevel());
            }
            textAddress.setText(hospital.getHospitalAddress());
            // The stored image path goes through ImageUtils.makeShortPicUrl before loading.
            ImageLoader.load(HospitalReservationActivity.this, ImageUtils.makeShortPicUrl(HospitalReservationActivity.this, hospital.getHospitalImage()), imageHospital);
            // A fresh listener is set on every bind because holders are recycled and must open the
            // hospital now bound to them.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HospitalReservationActivity.this, HospitalActivity.class);
                    intent.putExtra("hospitalId", hospital.getHospitalId());
                    intent.putExtra("deliveryId", mDeliveryId);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Keeps the default item offsets and draws nothing over the items.
     */
    class LineDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        }
    }
}
