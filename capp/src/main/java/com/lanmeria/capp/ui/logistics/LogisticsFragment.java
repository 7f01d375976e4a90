/*
 * Shows the user's sent or received logistics list, chosen by the int "type" argument.
 * initViewAndEvent reads that type, sets the toolbar title and creates only the matching adapter;
 * onEnterAnimationEnd then starts the matching request, whose observer fills that adapter,
 * installs an empty or error view, or sends the user to login on status 401. The error view's
 * refresh button repeats the same request. The type field and the one adapter it selects are
 * shared by every later method, so each branch has to test type the same way.
 */
package com.lanmeria.capp.ui.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.logistics.adapter.ReceiveAdapter;
import com.lanmeria.capp.ui.logistics.adapter.SendAdapter;
import com.lanmeria.capp.ui.logistics.model.DeliveryVO;
import com.lanmeria.capp.ui.logistics.model.ReceiveVO;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.SpacesItemDecoration;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LogisticsFragment extends BaseFragment {
    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    @BindView(R.id.logistics_list)
    RecyclerView logisticsRv;
    private SendAdapter sendAdapter;
    private ReceiveAdapter receiveAdapter;
    /**
     * Only TYPE_DELIVERY selects the send path; every other value, including 0 when the argument
     * is missing, selects the receive path.
     */
    private int type;

    public static final int TYPE_DELIVERY = 1;
    public static final int TYPE_RECEIVE = 2;

    /**
     * Filled by initInject; the request methods call it directly, so it must be set before
     * onEnterAnimationEnd runs.
     */
    @Inject
    AppApis mApi;
    /**
     * One dialog per fragment, shown at the start of each request and cancelled only in onError or
     * onComplete.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    /**
     * The bundle becomes the fragment's arguments and should hold an int under "type";
     * LogisticsActivity passes its intent extras here.
     */
    public static LogisticsFragment newInstance(Bundle bundle) {
        LogisticsFragment fragment = new LogisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }


    @Override
    protected void initViewAndEvent() {
        // Bundle.getInt returns 0 for an absent key: type 1 takes the delivery branch, while 2 or
        // a missing value takes the receive branch.
        type = getArguments().getInt("type");
        if (type == TYPE_DELIVERY) {

            // The title means sending information; back finishes the whole host activity rather
            // than popping this fragment.
            commonToolBar.setup("寄件信息", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            // Only sendAdapter is created on this path, so receiveAdapter stays null and the
            // receive-side code must not run while type is TYPE_DELIVERY.
            sendAdapter = new SendAdapter(getActivity(), R.layout.layout_logistics_list_item);
            logisticsRv.setLayoutManager(new LinearLayoutManager(getContext()));
            logisticsRv.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(-8), SizeUtil.dp2px(3)));
            logisticsRv.setAdapter(sendAdapter);
        } else {
            // The title means receiving information; only receiveAdapter is created here, which
            // leaves sendAdapter null.
            commonToolBar.setup("收件信息", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            receiveAdapter = new ReceiveAdapter(getActivity(), R.layout.layout_logistics_list_item);
            logisticsRv.setLayoutManager(new LinearLayoutManager(getContext()));
            logisticsRv.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(-8), SizeUtil.dp2px(3)));
            logisticsRv.setAdapter(receiveAdapter);
        }

    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The list load waits until the enter transition has finished and uses the type read in
        // initViewAndEvent.
        if (type == TYPE_DELIVERY) {
            getDeliveryListRequest();
        } else {
            getReceiveListRequest();
        }
    }

    private void getReceiveListRequest() {
        progressDialog.show(getFragmentManager(), "PersonFragment");
        // An empty RequestBean: no filter or paging field is set here.
        RequestBean params = new RequestBean();
        // The call runs on an IO thread and results arrive on the main thread; bindUntilEvent ends
        // the stream when the fragment pauses, so a later response is not delivered.
        mApi.getReceiveList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<ReceiveVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<ReceiveVO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<ReceiveVO> response) {
                        // Status 1 is success: an empty list installs the empty view, otherwise
                        // setNewData replaces the adapter's rows with the response list.
                        if (response.status == 1) {
                            if (response.getData().getList().size() == 0) {
                                setEmptyView();
                            } else {
                                receiveAdapter.setNewData(response.getData().getList());
                            }
                        } else if (response.status == 401) {
                            // Status 401: the toast asks the user to log in again, the stored
                            // token is cleared and LoginActivity is started; neither this fragment
                            // nor its activity is closed here.
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            // Any other status shows the error view, whose button retries.
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        // Any failure ends the stream without onComplete, so the dialog has to be
                        // cancelled here as well.
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        // Reached on a normal finish or when pausing ends the stream; onNext does
                        // not cancel the dialog, so it stays up until here.
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                    }
                });
    }

    /**
     * Same flow as getReceiveListRequest, but it calls getDeliveryList and fills sendAdapter.
     */
    private void getDeliveryListRequest() {
        progressDialog.show(getFragmentManager(), "PersonFragment");
        RequestBean params = new RequestBean();
        mApi.getDeliveryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DeliveryVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<DeliveryVO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<DeliveryVO> response) {
                        if (response.status == 1) {
                            if (response.getData().getList().size() == 0) {
                                setEmptyView();
                            } else {
                                sendAdapter.setNewData(response.getData().getList());
                            }
                        } else if (response.status == 401) {
                            // Same expired-login handling as the receive request.
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                    }
                });
    }

    private void setEmptyView() {
        // Each call inflates a fresh view with no parent, gives it full width and content height,
        // then hands it to whichever adapter type selected.
        View headView = getLayoutInflater().inflate(R.layout.view_logistics_page_empty, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (type == TYPE_DELIVERY) {
            sendAdapter.setEmptyView(headView);
        } else {
            receiveAdapter.setEmptyView(headView);
        }
    }

    private void setErrorView() {
        View headView = getLayoutInflater().inflate(R.layout.view_logistics_page_error, null);
        Button button = headView.findViewById(R.id.refresh_button);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (type == TYPE_DELIVERY) {
            sendAdapter.setEmptyView(headView);
        } else {
            receiveAdapter.setEmptyView(headView);
        }
        // Refresh repeats the request for the current type, which shows the dialog again and may
        // replace this view with data, the empty view or a new error view.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == TYPE_DELIVERY) {
                    getDeliveryListRequest();
                } else {
                    getReceiveListRequest();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain main_toolbar and logistics_list, the two ids the view binding
        // requires.
        return R.layout.fragment_logistics;
    }
}
