/*
 * Loads the signed-in user's reserved hospitals into a list and lets the user refresh it, retry
 * after an error, open a reservation's details or open its hospital. loadData empties the shared
 * list, requests the reservations once and fills the list again, showing an empty or error view
 * when there are no rows. The spinner is switched on by the caller, whether that is the first
 * load, a pull gesture or the error view, and is switched off in onComplete or onError. The
 * hospital page gets the row position, and onActivityResult uses it to drop that row.
 */
package com.lanmeria.capp.ui.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.delivery.bean.MyHospital;
import com.lanmeria.capp.ui.delivery.bean.MyHospitalVO;
import com.lanmeria.capp.ui.reservation.adapter.MyReservationAdapter;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the user's reserved hospitals with pull-to-refresh. A hospital is opened for result so
 * that its row can be removed on return.
 */
public class MyReservationActivity extends BaseActivity implements IBaseActivity {
    /**
     * Matched in onActivityResult.
     */
    public static final int REQUEST_CODE_HOSPITAL = 802;
    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;

    /**
     * Filled by initInject through the activity component; loadData needs it before its first
     * call.
     */
    @Inject
    AppApis mApi;

    @BindView(R.id.recMyReservation)
    RecyclerView mRecMyReservation;
    private MyReservationAdapter mAdapter;
    /**
     * Handed to the adapter at construction; loadData refills it in place and then notifies the
     * adapter, so it is never reassigned after setup.
     */
    private List<MultiItemEntity> data;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Uses the bound views and the injected API, so it must run after view binding and initInject.
     */
    @Override
    public void initViewAndEvent() {
        mToolbar.setup("我的预约", true);

        mRecMyReservation.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        mAdapter = new MyReservationAdapter(data);
        mRecMyReservation.setAdapter(mAdapter);
        // The spinner is shown for the first load; onComplete or onError stops it.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        loadData();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // layoutItem opens the hospital page, passing type 1 and the row position.
                // llItemView opens the reservation details by appointId.
                if (view.getId() == R.id.layoutItem) {
                    Intent intent = new Intent(MyReservationActivity.this, HospitalActivity.class);
                    // The casts assume every row is a MyHospital, which holds because loadData
                    // only adds the reply's list items.
                    intent.putExtra("hospitalId", ((MyHospital) mAdapter.getData().get(position)).getHospitalId());
                    intent.putExtra("deliveryId", ((MyHospital) mAdapter.getData().get(position)).getResultDeliveryId());
                    intent.putExtra("type", 1);
                    // Sent so the result can name the row to remove.
                    intent.putExtra("position", position);
                    startActivityForResult(intent, REQUEST_CODE_HOSPITAL);
                } else if (view.getId() == R.id.llItemView) {
                    Intent intent = new Intent(MyReservationActivity.this, ReservationInfoActivity.class);
                    // Details are opened with startActivity, not for a result, so returning from
                    // them leaves the list unchanged.
                    intent.putExtra("appointId", ((MyHospital) mAdapter.getData().get(position)).getAppointId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取我的预约列表
     */
    private void loadData() {
        // Emptied before each request so a refresh does not append to the old rows.
        data.clear();
        mAdapter.notifyDataSetChanged();
        // No fields are set on the request before it is sent.
        RequestBean params = new RequestBean();
        // The call runs on the io scheduler, results arrive on the main thread so the adapter and
        // views can be touched, and bindUntilEvent stops delivery once the activity is destroyed.
        mApi.getReservedHospitalList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<MyHospitalVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<MyHospitalVO>>() {
                    // The Disposable is not kept, because bindUntilEvent already ends the
                    // subscription.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MyHospitalVO> myHospitalVOBaseResponse) {
                        // A null or empty list shows the empty view instead of rows.
                        if (myHospitalVOBaseResponse.getData().getList() != null && myHospitalVOBaseResponse.getData().getList().size() > 0) {
                            data.addAll(myHospitalVOBaseResponse.getData().getList());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            //如果是空，则显示空的view
                            setEmptyView();
                        }

                    }

                    // After an error the list is still empty, because loadData cleared it before
                    // the request, so the error layout set next is what the user sees.
                    @Override
                    public void onError(Throwable e) {
                        // The null check covers a reply arriving after the views are unbound.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        setErrorView();

                    }

                    // A reply that completes normally reaches here after onNext, so both the
                    // filled and the empty case stop the spinner here.
                    @Override
                    public void onComplete() {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * 显示空view
     */
    private void setEmptyView() {
        // The adapter shows this layout only while it has no rows, and an empty reply is the only
        // place that calls this method.
        mAdapter.setEmptyView(R.layout.view_common_page_empty, mRecMyReservation);
    }

    /**
     * 显示错误view
     */
    private void setErrorView() {
        mRecMyReservation.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_common_page_error, mRecMyReservation);
        // Tapping the error view shows the spinner again and retries.
        mAdapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set by hand because a tap, unlike a pull gesture, does not start the spinner.
                refreshLayout.setRefreshing(true);
                loadData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_HOSPITAL) {
            // Only RESULT_CANCEL_OK removes a row. A missing position gives -1, and then nothing is
            // removed.
            if (resultCode == HospitalActivity.RESULT_CANCEL_OK) {
                if (mAdapter != null) {
                    // Here data is the result Intent, which hides the list field of the same name.
                    int position = data.getIntExtra("position", -1);
                    if (position != -1) {
                        // The index is the one sent when the page was opened, so it refers to the
                        // rows as they were at that click.
                        mAdapter.remove(position);
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_reservation;
    }
}
