/*
 * Loads a delivery's steps from the server and shows them in a list whose adapter reads the shared
 * workFlowList, so the list is cleared and refilled in place and then the adapter is notified. The
 * delivery fills a header that stays hidden until a delivery arrives. A tap on a step's child view
 * routes through onFlowButtonClick, and actions 2 and 3 end by calling getDeliveryFlow again,
 * which reloads the list. Each request is disposed when the fragment is destroyed, so no callback
 * touches the views after that.
 */
package com.lanmeria.capp.ui.workflow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.reservation.HospitalReservationActivity;
import com.lanmeria.capp.ui.workflow.adapter.WorkFlowAdapter;
import com.lanmeria.capp.ui.workflow.model.Delivery;
import com.lanmeria.capp.ui.workflow.model.WorkFlow;
import com.lanmeria.capp.ui.workflow.model.WorkFlowVO;
import com.lanmeria.capp.ui.workflow.model.request.WorkFlowNoneParams;
import com.lanmeria.capp.ui.workflow.model.request.WorkFlowParams;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The steps of one delivery ("deliveryId"), under a header with the delivery itself. A step's
 * button acts by its flowButton: 1 opens the hospital reservation for this delivery, 2 takes an
 * alternative hospital (appointNoneHospital) and 3 gives it back (cancelNoneHospital); after 2 or
 * 3 the steps are loaded again.
 */
public class WorkFlowFragment extends BaseFragment {
    /**
     * The flowButton values that onFlowButtonClick acts on; any other value does nothing.
     */
    private static final int BUTTON_RESERVE = 1;
    private static final int BUTTON_APPOINT_NONE_HOSPITAL = 2;
    private static final int BUTTON_CANCEL_NONE_HOSPITAL = 3;

    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    @BindView(R.id.logistics_list)
    RecyclerView workFlowRv;

    @Inject
    AppApis mApi;

    private int deliveryId;
    /**
     * The adapter holds this same list, so it must be changed in place and never replaced.
     */
    private final List<WorkFlow> workFlowList = new ArrayList<>();
    private WorkFlowAdapter adapter;
    private View headView;

    public static WorkFlowFragment newInstance(Bundle bundle) {
        WorkFlowFragment fragment = new WorkFlowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        // Without arguments, or without the key, the id is 0 and that is what every request sends.
        deliveryId = getArguments() == null ? 0 : getArguments().getInt("deliveryId");
        commonToolBar.setup("交付详情", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        adapter = new WorkFlowAdapter(getActivity(), workFlowList);
        // The header puts the steps one position down, which WorkFlowAdapter counts on to find
        // the last step.
        headView = getLayoutInflater().inflate(R.layout.layout_logistics_list_item, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Hidden until showDelivery gets a non-null delivery, so an empty response shows no blank
        // header.
        headView.setVisibility(View.GONE);
        adapter.addHeaderView(headView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The step is looked up by the given position in workFlowList.
                onFlowButtonClick(workFlowList.get(position));
            }
        });
        workFlowRv.setLayoutManager(new LinearLayoutManager(getContext()));
        workFlowRv.setAdapter(adapter);
        // The first load runs once the list and header are wired, since onSuccess writes to both.
        getDeliveryFlow();
    }

    /**
     * Also called after each successful action 2 or 3, so it must replace the list rather than
     * append to it.
     */
    private void getDeliveryFlow() {
        WorkFlowParams params = new WorkFlowParams();
        params.setDeliveryId(deliveryId);
        DelayedProgressDialog dialog = new DelayedProgressDialog();
        // The dialog goes to the observer along with the request, under its own tag in the child
        // fragment manager.
        dialog.show(getChildFragmentManager(), "getDeliveryFlow");
        mApi.getDeliveryFlow(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<WorkFlowVO>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new LanmeriaObserver<WorkFlowVO>(getActivity(), dialog) {
                    @Override
                    protected void onSuccess(BaseResponse<WorkFlowVO> response) {
                        showDelivery(response.getData().getDelivery());
                        List<WorkFlow> list = response.getData().getList();
                        // Clearing first makes a reload replace the old steps; a null list leaves
                        // the list empty.
                        workFlowList.clear();
                        if (list != null) {
                            // Type 2 draws the last step, type 1 every other.
                            for (int i = 0; i < list.size(); i++) {
                                // For three steps this sets types 1, 1 and 2.
                                list.get(i).setItemType(i == list.size() - 1 ? 2 : 1);
                            }
                            workFlowList.addAll(list);
                        }
                        // Runs even when the list is now empty, so old rows disappear.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void showDelivery(Delivery delivery) {
        // A null delivery leaves the header as it was, hidden on the first load.
        if (delivery == null) {
            return;
        }
        headView.setVisibility(View.VISIBLE);
        GlideApp.with(getActivity())
                .load(ImageUtils.makeShortPicUrl(getActivity(), delivery.getDeliveryCustomerHeadPath()))
                .circleCrop()
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into((ImageView) headView.findViewById(R.id.head_img));
        ((TextView) headView.findViewById(R.id.name_textview)).setText(delivery.getDeliveryCustomerName());
        ((TextView) headView.findViewById(R.id.logistics_info_textview)).setText(delivery.getDeliveryCompanyName() + " " + delivery.getDeliveryCourierNo());
        ((TextView) headView.findViewById(R.id.delivery_model_sn_textview)).setText(delivery.getDeliveryModelSn());
        ((TextView) headView.findViewById(R.id.express_name_textview)).setText(delivery.getDeliveryCompanyName());
        ((TextView) headView.findViewById(R.id.delivery_courier_no_textview)).setText(delivery.getDeliveryCourierNo());
    }

    private void onFlowButtonClick(WorkFlow workFlow) {
        // Only 1, 2 and 3 have a case; other values are ignored.
        switch (workFlow.getFlowButton()) {
            case BUTTON_RESERVE:
                Intent intent = new Intent(getActivity(), HospitalReservationActivity.class);
                // The reservation screen gets the same delivery id under the same key this
                // fragment reads.
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
                break;
            case BUTTON_APPOINT_NONE_HOSPITAL:
            case BUTTON_CANCEL_NONE_HOSPITAL:
                WorkFlowNoneParams params = new WorkFlowNoneParams();
                params.setDeliveryId(deliveryId);
                // Both actions send the same body and differ only in the endpoint.
                Observable<BaseResponse> request = workFlow.getFlowButton() == BUTTON_APPOINT_NONE_HOSPITAL
                        ? mApi.appointNoneHospital(params) : mApi.cancelNoneHospital(params);
                request.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.<BaseResponse>bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new LanmeriaObserver(getActivity()) {
                            @Override
                            protected void onSuccess(BaseResponse response) {
                                // Reloading shows the steps, and so the buttons, that the server
                                // returns after the change.
                                getDeliveryFlow();
                            }
                        });
                break;
        }
    }
}
