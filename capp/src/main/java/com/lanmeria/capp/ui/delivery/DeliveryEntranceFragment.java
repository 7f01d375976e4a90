/*
 * Shows the entrance layout and, through its two click handlers, starts NewDeliveryOnlineActivity
 * or NewDeliveryActivity; injection goes through App's fragment component.
 */
package com.lanmeria.capp.ui.delivery;

import android.content.Intent;

import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.common.base.BaseFragment;

import javax.inject.Inject;

/**
 * The "寄模" entrance: online (photos only) or by express.
 */
public class DeliveryEntranceFragment extends BaseFragment {

    /**
     * Filled by DeliveryEntranceFragment_MembersInjector during initInject, and package-private so
     * the injector can assign it directly.
     */
    @Inject
    AppApis mApi;

    public static DeliveryEntranceFragment newInstance() {
        return new DeliveryEntranceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delivery_entrance;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {

    }

    /**
     * Bound to its button by DeliveryEntranceFragment_ViewBinding, which calls these
     * package-private handlers directly.
     */
    @OnClick(R.id.btnNewDeliveryOnline)
    void onDeliveryOnlineClick() {
        startActivity(new Intent(getActivity(), NewDeliveryOnlineActivity.class));
    }

    @OnClick(R.id.btnNewDelivery)
    void onDeliveryClick() {
        startActivity(new Intent(getActivity(), NewDeliveryActivity.class));
    }
}
