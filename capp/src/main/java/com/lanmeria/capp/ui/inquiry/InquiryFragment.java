/*
 * Shows a doctor's inquiry list: a header with the doctor's photo, name, count and valid time, and
 * below it a list of appointments loaded from getAppointList. Tapping a row logs into IM with
 * stored credentials, then calls startAppoint and opens a peer-to-peer chat with that row's
 * account. Long-pressing a row asks for confirmation and calls closeAppoint. An InquiryRefresh
 * event posted on EventBus closes an inquiry the same way. A successful close reloads the list.
 * The adapter, the long-pressed position and a single progress dialog are shared by these paths.
 * initRecycleView must run before any load, because the load callbacks write to the adapter.
 */
package com.lanmeria.capp.ui.inquiry;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.im.DemoCache;
import com.lanmeria.capp.im.UserPreferences;
import com.lanmeria.capp.im.session.SessionHelper;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.inquiry.adapter.InquiryAdapter;
import com.lanmeria.capp.ui.inquiry.model.CloseInquiryParams;
import com.lanmeria.capp.ui.inquiry.model.InquiryListBean;
import com.lanmeria.capp.ui.inquiry.model.InquiryVO;
import com.lanmeria.capp.ui.inquiry.model.StartInquiryParams;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.RecyclerViewDivider;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.UidUtils;
import com.lanmeria.common.util.eventbusrefresh.InquiryRefresh;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InquiryFragment extends BaseFragment {

    /**
     * initInject fills this through the app's fragment component, and every request method reads
     * it.
     */
    @Inject
    AppApis apis;

    @BindView(R.id.ivDoctorHead)
    ImageView ivDoctorHead;
    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;
    @BindView(R.id.tvQuit)
    TextView tvQuit;
    @BindView(R.id.tvFaceNum)
    TextView tvFaceNum;
    @BindView(R.id.tvFaceTime)
    TextView tvFaceTime;

    @BindView(R.id.tvCloseRemind)
    TextView tvCloseRemind;

    @BindView(R.id.recycleInquiry)
    RecyclerView recycleInquiry;

    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout layoutRefresh;

    /**
     * One dialog instance is reused by every closeInquiry call. It is shown before the request and
     * handed to the observer along with the request.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();
    private InquiryAdapter adapter;
    /**
     * Written by the long-click listener and read by closeInquiryDialog to find the row to close.
     */
    private int currentPosition;

    public static InquiryFragment newInstance(Bundle args) {
        InquiryFragment fragment = new InquiryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy ties the subscription to the
        // fragment, not its view. Close events are therefore handled even while the view is torn
        // down.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default status bar icons.
        if (Build.VERSION.SDK_INT >= 23) {
            //状态栏使用深色图标
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // init SDK components
        if (NIMUtil.isMainProcess(getActivity())) {
            // Session setup and the isDoctor preference run only in the main process. Other
            // processes of the app skip them.
            SessionHelper.init(true);
            SPUtils.put("isDoctor",true);
        }

        // The adapter is created before the first load, because onNext, setEmptyView and
        // setErrorView all use it.
        initRecycleView();

        layoutRefresh.setColorSchemeResources(R.color.blue_theme);
        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same full list request. The spinner is stopped in
                // onComplete or onError.
                getInquiryData();
            }
        });

        getInquiryData();
    }

    private void getInquiryData() {
        RequestBean requestBean = new RequestBean();
        // The request carries an empty RequestBean and is bound until DESTROY_VIEW, so no callback
        // touches the view fields after the view is gone.
        apis.getAppointList(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<InquiryVO>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Observer<BaseResponse<InquiryVO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<InquiryVO> response) {
                        // Any exception thrown while rendering is reported to Bugly and swallowed.
                        // Because it is caught here, onComplete still runs and stops the refresh
                        // spinner.
                        try {
                            if (response.status == 1) {
                                GlideApp.with(getActivity()).load(ImageUtils.makePicUrl(getActivity(), response.getData().getUserHeadPath()))
                                        .placeholder(R.mipmap.ic_default_head)
                                        .error(R.mipmap.ic_default_head)
                                        .circleCrop().into(ivDoctorHead);
                                tvDoctorName.setText(response.getData().getUserRealName());
                                // The numbers get unit suffixes, so a count of 3 shows as "3位" and
                                // a valid time of 15 shows as "15分钟".
                                tvFaceNum.setText(response.getData().getAppointCount()+"位");
                                tvFaceTime.setText(response.getData().getAppointValidTime()+"分钟");
                                // A non-empty list replaces the adapter data and shows the close
                                // reminder. A null or empty list hides the reminder, empties the
                                // data in place and installs the empty view.
                                if (response.getData().getAppointList()!=null&&response.getData().getAppointList().size()!=0){
                                    adapter.setNewData(response.data.getAppointList());
                                    tvCloseRemind.setVisibility(View.VISIBLE);
                                }else {
                                    tvCloseRemind.setVisibility(View.GONE);
                                    adapter.getData().clear();
                                    setEmptyView();
                                }
                                // Needed after the in-place clear(), which changes the backing
                                // list without telling the RecyclerView.
                                adapter.notifyDataSetChanged();

                            }else if (response.status == 401) {
                                ToastUtils.showShortToast("登录失效，请重新登录");
                                TokenUtils.cleanUserToken();
                                Intent intent2 = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent2);
                            } else {
                                // Any status other than 1 or 401 replaces the list with the
                                // tap-to-retry error view.
                                setErrorView();
                            }
                        } catch (Exception e) {
                            CrashReport.postCatchedException(e);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // The null check covers a callback arriving after the view fields have
                        // been unbound.
                        if (layoutRefresh!=null&&layoutRefresh.isRefreshing()) {
                            layoutRefresh.setRefreshing(false);
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        if (layoutRefresh!=null&&layoutRefresh.isRefreshing()) {
                            layoutRefresh.setRefreshing(false);
                        }
                    }
                });
    }

    private void initRecycleView() {
        adapter = new InquiryAdapter(R.layout.item_inquiry);
        // Draws a 1dp divider in the eeeeee colour between rows.
        RecyclerViewDivider divider=new RecyclerViewDivider(getActivity(),0,
                SizeUtil.dp2px(1), getResources().getColor(R.color.color_eeeeee));
        recycleInquiry.addItemDecoration(divider);
        recycleInquiry.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data by position. The IM login comes
                // first, and startInquiry runs only from its success callback.
                InquiryListBean inquiryListBean= InquiryFragment.this.adapter.getData().get(position);
                loginIM(inquiryListBean);
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Returning false for a missing item leaves the long press unconsumed and opens no
                // dialog.
                if (InquiryFragment.this.adapter.getItem(position) == null) {
                    return false;
                }
                // Only the position is kept. The row is taken from the current data when the
                // confirm dialog is built.
                currentPosition=position;
                closeInquiryDialog();
                return true;
            }
        });

    }

    private void closeInquiryDialog() {
        // The row is resolved once, when the dialog is built, and captured as final. Confirm
        // therefore closes that row's appointId even if the list reloads while the dialog is open.
        final InquiryListBean inquiryToClose = adapter.getData().get(currentPosition);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确认关闭问答任务吗？");
        builder.setIcon(R.mipmap.ic_launcher_round);
        builder.setCancelable(true);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeInquiry(inquiryToClose.getAppointId());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog1 = builder.create();
        alertDialog1.show();
    }

    private void loginIM(InquiryListBean inquiryListBean) {
        // Both credentials default to an empty string when never stored. The IM SDK's login
        // callback then reports the outcome.
        String accountDataYunxiId = (String) SPUtils.get("accountDataYunxiId", "");
        String accountDataToken = (String) SPUtils.get("accountDataToken", "");
        NimUIKit.login(new LoginInfo(accountDataYunxiId, accountDataToken), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // Saves the account and token returned by the login, so later IM use can read them
                // from preferences.
                DemoCache.setAccount(UidUtils.getUid());
                SPUtils.put("tokenYunXin", param.getToken());
                SPUtils.put("accountYunXin", param.getAccount());

                // Notification settings are applied before the inquiry starts, so the chat opened
                // by startInquiry already uses them.
                initNotificationConfig();
                startInquiry(inquiryListBean);
            }

            @Override
            public void onFailed(int code) {
                // Any failure code gets the same generic server-error toast.
                ToastUtils.showShortToast("服务器异常，请稍后重试");
            }

            @Override
            public void onException(Throwable exception) {
                // An exception during login is only logged, with no message to the user.
                Log.e("imError", "IM login exception", exception);
            }
        });
    }
    private void startInquiry(InquiryListBean inquiryListBean){
        StartInquiryParams startInquiryParams=new StartInquiryParams();
        startInquiryParams.setAppointId(inquiryListBean.getAppointId());

        // Bound until PAUSE. On success the row's appointId is stored under "appointId" and a
        // peer-to-peer session opens with the row's accountYunxinId.
        apis.startAppoint(startInquiryParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity()) {

                    @Override
                    protected void onSuccess(BaseResponse value) {
                        SPUtils.put("appointId",inquiryListBean.getAppointId());
                        NimUIKit.startP2PSession(getActivity(),inquiryListBean.getAccountYunxinId());
                    }
                });
    }
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 初始化通知栏样式
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // If no status-bar config has been saved, the default from DemoCache is used and saved, so
        // later calls find a stored config.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    private void setEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.view_inquiry_page_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // setHeaderAndEmpty(true) lets the adapter show the empty view alongside any header
        // instead of hiding it.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(view);
    }
    private void setErrorView() {
        View view = getLayoutInflater().inflate(R.layout.view_common_page_error, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(view);
        // Tapping the error view turns the spinner on by hand and retries the same load, as a pull
        // would.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutRefresh.setRefreshing(true);
                getInquiryData();
            }
        });
    }

    @OnClick({R.id.llFaceNum, R.id.tvQuit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvQuit:
                quit();
                break;
            case R.id.llFaceNum:
                // The count row opens InquiryUserActivity. tvQuit leads to the logout
                // confirmation.
                Intent intent = new Intent(getActivity(), InquiryUserActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void quit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("您确定要退出登录吗？");
        builder.setIcon(R.mipmap.ic_launcher_round);
        builder.setCancelable(true);
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Logging out clears the app token, removes the four IM preference keys that
                // loginIM and its callback use, logs out of the IM SDK and opens the login screen.
                TokenUtils.cleanUserToken();
                dialog.dismiss();

                //登出当前账号
                SPUtils.remove("accountYunXin");
                SPUtils.remove("tokenYunXin");
                SPUtils.remove("accountDataYunxiId");
                SPUtils.remove("accountDataToken");
                NIMClient.getService(AuthService.class).logout();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog1 = builder.create();
        alertDialog1.show();
    }
    /**
     * The progress dialog is handed to LanmeriaObserver along with the request. Status 1 reloads
     * the whole list; any other status shows a toast. The request is bound until PAUSE.
     */
    private void closeInquiry(int inquiryId){
        // The dialog is shown under the tag "InquiryFragment" before the request starts.
        progressDialog.show(getFragmentManager(), "InquiryFragment");
        CloseInquiryParams closeInquiryParams=new CloseInquiryParams();
        closeInquiryParams.setAppointId(inquiryId);
        apis.closeAppoint(closeInquiryParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(),progressDialog) {

                    @Override
                    protected void onSuccess(BaseResponse value) {
                        // Even in onSuccess the status is checked. Only 1 triggers a full reload;
                        // anything else shows a failure toast and leaves the list as it is.
                        if(value.status==1){
                            getInquiryData();
                        }else {
                            ToastUtils.showShortToast("结束失败");
                        }
                    }

                });
    }
    /**
     * Delivered on the main thread, so closeInquiry can show the dialog directly. The event
     * supplies only the appointId to close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseInquiryEvent(InquiryRefresh inquiryRefresh) {
        closeInquiry(inquiryRefresh.getAppointId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inquiry;
    }

}
