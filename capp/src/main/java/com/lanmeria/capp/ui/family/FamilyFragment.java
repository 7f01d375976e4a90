/*
 * Shows the user's saved customer entries in a list and lets the user pick, edit, add or delete
 * one. After the enter animation the list is loaded from the API. A long press asks for
 * confirmation and then deletes the entry. An edit tap or the add button opens
 * FamilyDetailFragment for a result, and result code 200 from it reloads the list. When the
 * fragment starts with the select type, a row tap hands that FamilyItem back to the calling
 * activity and closes it. Both requests show progressDialog and are bound to stop on pause.
 */
package com.lanmeria.capp.ui.family;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.family.adapter.FamilyAdapter;
import com.lanmeria.capp.ui.family.model.FamilyItem;
import com.lanmeria.capp.ui.family.model.FamilyVO;
import com.lanmeria.capp.ui.family.model.request.CustomerParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FamilyFragment extends BaseFragment {
    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    @BindView(R.id.my_family_list)
    RecyclerView familyRv;
    /**
     * Set by initInject through the fragment component, so it must be in place before either
     * request runs.
     */
    @Inject AppApis mApi;
    private FamilyAdapter familyAdapter;
    /**
     * One dialog is shared by the list and delete requests and is handed to each observer along
     * with the activity.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();
    /**
     * Row index from the last long press; the delete success handler removes this position, which
     * links the confirm dialog to the later remove.
     */
    private int delPosition = 0;


    /**
     * The type goes into the arguments so initViewAndEvent can decide whether row taps return a
     * selection.
     */
    public static FamilyFragment newInstance(int type) {
        FamilyFragment fragment = new FamilyFragment();
        Bundle args = new Bundle();
        args.putInt(FamilyActivity.EXTRA_TYPE, type);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family;
    }

    @Override
    protected void initInject() {

        App.getInstance().getFragmentComponent().inject(this);

    }

    @Override
    protected void initViewAndEvent() {
        commonToolBar.setup("我的地址", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        familyAdapter = new FamilyAdapter(getActivity(), R.layout.layout_family_list_item);
        familyRv.setLayoutManager(new LinearLayoutManager(getContext()));
        familyRv.setAdapter(familyAdapter);
        // Select mode is on only when the argument exists and equals TYPE_SELECT; otherwise no
        // item click listener is set and plain row taps do nothing.
        if(getArguments().containsKey(FamilyActivity.EXTRA_TYPE) && getArguments().getInt(FamilyActivity.EXTRA_TYPE) == FamilyActivity.TYPE_SELECT){
            familyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent data = new Intent();
                    // The row's FamilyItem travels back in the result Intent under
                    // KEY_FAMILY_ITEM, so the caller reads it with that key after RESULT_OK.
                    data.putExtra(FamilyActivity.KEY_FAMILY_ITEM, (FamilyItem)adapter.getData().get(position));
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                }
            });
        }

        familyAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                delPosition = position;
                deleteDialog(((FamilyItem) adapter.getData().get(position)).getCustomerId());
                // Returning true consumes the long press so it is not also handled as a plain
                // click.
                return true;
            }
        });
        // Fires only for child views the adapter registered, which here is the edit icon.
        familyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // Type 1 plus the row's customerId goes to the detail screen, whereas the add
                // button sends type 2 and no id.
                bundle.putInt("type", 1);
                bundle.putInt("customerId", familyAdapter.getData().get(position).getCustomerId());
                startForResult(FamilyDetailFragment.newInstance(bundle),0);
            }
        });
    }

    @OnClick(R.id.add_family_button)
    void gotoFamilyDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startForResult(FamilyDetailFragment.newInstance(bundle),0);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Loading starts only once the enter animation has finished, not when the views are set
        // up.
        customerListRequest();
    }

    private void customerListRequest() {
        progressDialog.show(getFragmentManager(), FamilyFragment.class.getSimpleName());
        RequestBean requestBean = new RequestBean();
            // The request runs on the io scheduler and the result comes back on the main thread.
            // bindUntilEvent(PAUSE) ends the subscription if the fragment pauses first, so the
            // adapter is not touched after a pause.
            mApi.getCustomerList(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.PAUSE))
                    .subscribe(new LanmeriaObserver<FamilyVO>(getActivity(), progressDialog) {
                        @Override
                        protected void onSuccess(BaseResponse<FamilyVO> response) {
                            // setNewData replaces the whole list with the server's copy.
                            familyAdapter.setNewData(response.getData().getList());
                            familyAdapter.notifyDataSetChanged();
                        }
                    });

    }

    private void deletRequest(int customerId){
        progressDialog.show(getFragmentManager(), FamilyFragment.class.getSimpleName());
        CustomerParams params = new CustomerParams();
        params.setCustomerId(customerId);
        mApi.deleteCustomer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Removes the row only locally, with no reload after a delete.
                        familyAdapter.remove(delPosition);
                        familyAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only result code 200 from the detail screen reloads the list, and any other result
        // leaves it as it is. The reload is posted 300 ms later on a Handler tied to the calling
        // thread's looper.
        if (200 == resultCode) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    customerListRequest();
                }
            }, 300);
        }

    }

    private void deleteDialog(int customerId){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("您是否要删除该条客户信息？");
        builder.setIcon(R.mipmap.ic_launcher_round);
        // Cancelable, so the back key closes the dialog without deleting.
        builder.setCancelable(true);
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button starts the delete request; the captured customerId
                // comes from the long-pressed row.
                deletRequest(customerId);
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
