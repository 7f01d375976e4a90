/*
 * Lists doctors and shows consultation notes and tips, then lets the user book a consultation or
 * join a video chat through the NIM SDK, logging in to NIM first whenever no NIM account is
 * stored. Several steps share state through SPUtils: accountYunXin gates the login, isRead decides
 * whether a booking shows the notes or opens the chat, and customerServiceYunXinId plus the uid
 * names the contact whose unread count drives the red dot. The dot is set once from a
 * recent-contacts query in initViewAndEvent and then kept current by messageObserver, which is
 * registered in onResume and removed in onDestroy. Each server call shows a DelayedProgressDialog,
 * runs on the io scheduler, delivers on the main thread and is bound to end at PAUSE.
 */
package com.lanmeria.capp.ui.qa;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.im.DemoCache;
import com.lanmeria.capp.im.UserPreferences;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.qa.dapter.DoctorsAdapter;
import com.lanmeria.capp.ui.qa.model.DoctorVO;
import com.lanmeria.capp.ui.qa.model.ReservationBO;
import com.lanmeria.capp.ui.qa.model.VideoChatBO;
import com.lanmeria.capp.ui.qa.model.request.ReservationParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.TextViewUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.dialog.CommonTipsDialog;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.UidUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Video Q&A screen. It lists doctors, books and starts NIM chats, and shows a red dot when the
 * customer-service contact has unread messages.
 */
public class VideoQaFragment extends BaseFragment {
    /**
     * Filled by initInject through the app's fragment component; getDoctorList, reservation and
     * videoChat all call through it.
     */
    @Inject
    AppApis mApi;
    private DoctorsAdapter doctorsAdapter;
    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.tips_textview)
    TextView tipsTv;
    @BindView(R.id.doctors_recyclerview)
    RecyclerView doctorsRl;
    @BindView(R.id.ivAppointmentUnread)
    ImageView ivAppointmentUnread;
    /**
     * customerServiceYunXinId is set only by a successful booking and doctorYunXinId only by a
     * successful video-chat check, each just before startP2PSession uses it.
     */
    private String customerServiceYunXinId, doctorYunXinId;
    private String attentionMatters;
    /**
     * Created in initViewAndEvent; startP2PSession dereferences it, so no chat can start before
     * that method has run.
     */
    private RxPermissions rxPermissions;

    /**
     * The bundle becomes the fragment's arguments unchanged; nothing in this class reads them
     * back.
     */
    public static VideoQaFragment newInstance(Bundle bundle) {
        VideoQaFragment fragment = new VideoQaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_qa;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        mToolbar.setup("视频问答", true);
        // Opening the notes from the toolbar marks them read, so the next booking goes straight to
        // the chat.
        mToolbar.setRightImage(R.mipmap.ic_prompt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotesDialog();
                SPUtils.put("isRead", true);
            }
        });
        rxPermissions = new RxPermissions(this);
        // A horizontal layout manager, so doctors scroll sideways in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        doctorsRl.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and gets its rows only when initView calls setNewData after the
        // doctor list arrives.
        doctorsAdapter = new DoctorsAdapter(getFragmentManager(), R.layout.item_doctor_list);
        doctorsRl.setAdapter(doctorsAdapter);
        //获取视频问答信息
        getDoctorList();

        // Sets the red dot once from the current recent contacts; later changes arrive through
        // messageObserver.
        initUnreadMessage();
    }

    private void initUnreadMessage() {
        //查询最近联系人列表数据接口如下：
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        // A null or empty result leaves the dot as the layout set it, and the
                        // result code and throwable are ignored.
                        if (recents != null && recents.size() > 0) {
                            for (RecentContact optionalItem : recents
                            ) {
                                setRedPoint(optionalItem);
                                // The break is needed because setRedPoint hides the dot for every
                                // non-customer-service contact; with recents [customer service
                                // with 2 unread, another account], the first item shows the dot
                                // and, without the break, the second would hide it again.
                                if (ivAppointmentUnread.getVisibility() == View.VISIBLE) {
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The dot follows only the customer-service account stored for this uid. When none is stored,
     * the dot is left as it is; a contact from any other account hides it, so the loop over the
     * recent contacts stops once the customer-service contact has shown it.
     */
    private void setRedPoint(RecentContact optionalItem) {
        // The key joins a fixed prefix with the current uid, so each user of the device has a
        // separate stored customer-service account; String.valueOf turns whatever is stored into
        // text before the emptiness test.
        if (!TextUtils.isEmpty(String.valueOf(SPUtils.get("customerServiceYunXinId" + UidUtils.getUid(), "")))) {
            String customerYunXinId = String.valueOf(SPUtils.get("customerServiceYunXinId" + UidUtils.getUid(), ""));
            // Matching uses the contact's from-account, so the dot reacts only when the stored
            // customer-service account sent the most recent message in that conversation.
            if (optionalItem.getFromAccount().equals(customerYunXinId)) {
                if (optionalItem.getUnreadCount() > 0) {
                    ivAppointmentUnread.setVisibility(View.VISIBLE);
                } else {
                    ivAppointmentUnread.setVisibility(View.GONE);
                }
            } else {
                ivAppointmentUnread.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.reservation_btn)
    void gotoReservation() {
        // Logs into NIM first when no account was saved by an earlier login, using the stored
        // accountDataYunxiId and accountDataToken. Booking runs only after login succeeds; a
        // failure just logs its code.
        if (TextUtils.isEmpty(String.valueOf(SPUtils.get("accountYunXin", "")))) {
            // Both values are cast to String, so these keys must hold strings or the cast throws;
            // an absent key gives an empty id and token.
            String accountDataYunxiId = (String) SPUtils.get("accountDataYunxiId", "");
            String accountDataToken = (String) SPUtils.get("accountDataToken", "");
            NimUIKit.login(new LoginInfo(accountDataYunxiId, accountDataToken), new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo loginInfo) {
                    // DemoCache receives the app uid here, not the NIM account that the login
                    // returned.
                    DemoCache.setAccount(UidUtils.getUid());
                    SPUtils.put("tokenYunXin", loginInfo.getToken());
                    // Later checks and reservation() read accountYunXin, so it must be stored
                    // before reservation() runs.
                    SPUtils.put("accountYunXin", loginInfo.getAccount());
                    //通知栏开关
                    initNotificationConfig();
                    reservation();
                }

                // No retry is made; accountYunXin stays empty, so the next tap on the button tries
                // the login again.
                @Override
                public void onFailed(int i) {
                    //登录失败
                    Log.e("imError", i + "");
                }

                @Override
                public void onException(Throwable throwable) {
                    Log.e("imError", "IM login exception", throwable);
                }
            });
        } else {
            // An account stored by an earlier login skips the login and books at once.
            reservation();
        }
    }

    @OnClick(R.id.chat_btn)
    void gotoChat() {
        // Same login-first flow as gotoReservation, ending in videoChat instead.
        if (TextUtils.isEmpty(String.valueOf(SPUtils.get("accountYunXin", "")))) {
            String accountDataYunxiId = (String) SPUtils.get("accountDataYunxiId", "");
            String accountDataToken = (String) SPUtils.get("accountDataToken", "");
            NimUIKit.login(new LoginInfo(accountDataYunxiId, accountDataToken), new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo loginInfo) {
                    DemoCache.setAccount(UidUtils.getUid());
                    SPUtils.put("tokenYunXin", loginInfo.getToken());
                    // Stores the same keys as the reservation login, so after either button
                    // succeeds both buttons skip the login.
                    SPUtils.put("accountYunXin", loginInfo.getAccount());
                    //通知栏开关
                    initNotificationConfig();
                    videoChat();
                }

                @Override
                public void onFailed(int i) {
                    //登录失败
                    Log.e("imError", i + "");
                }

                @Override
                public void onException(Throwable throwable) {
                    Log.e("imError", "IM login exception", throwable);
                }
            });
        } else {
            // Same fast path as in gotoReservation when a NIM account is already stored.
            videoChat();
        }


    }

    // 初始化消息提醒配置
    private void initNotificationConfig() {
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    private void showNotesDialog() {
        // The message is attentionMatters as loaded by getDoctorList, shown under a fixed title;
        // the dialog can be dismissed by back or by touching outside.
        CommonTipsDialog commonTipsDialog = CommonTipsDialog.newInstance("注意事项", attentionMatters);
        commonTipsDialog.setCancelable(true);
        commonTipsDialog.show(getFragmentManager(), "CommonTipsDialog");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed only on destroy, so contact updates keep arriving
        // while the fragment is paused.
        registerMsgUnreadMessageObserver(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing false with the same observer instance removes the registration made in onResume.
        registerMsgUnreadMessageObserver(false);
    }

    /**
     * Unlike initUnreadMessage this loop never breaks, so when a customer-service account is
     * stored the last contact in each batch decides the dot; a batch [customer service with 3
     * unread, another account] ends with the dot hidden.
     */
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            for (RecentContact optionalItem : messages
            ) {
                setRedPoint(optionalItem);
            }
        }
    };

    /**
     * 注册/注销最近联系人变化的监听
     *
     * @param register
     */
    private void registerMsgUnreadMessageObserver(boolean register) {
        // The flag picks registration or removal; onResume calls this with true on every resume
        // using the same observer object.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, register);
    }

    private void getDoctorList() {
        DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog();
        delayedProgressDialog.show(getFragmentManager(), "getDoctorList");
        // An empty RequestBean: the doctor list sends only the base request fields.
        RequestBean params = new RequestBean();
        // The progress dialog is handed to LanmeriaObserver; bindUntilEvent(PAUSE) ends the
        // subscription once the fragment pauses.
        mApi.getDoctorList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DoctorVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<DoctorVO>(getActivity(), delayedProgressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<DoctorVO> response) {
                        // The whole DoctorVO payload goes to initView, which fills the notes, tips
                        // and doctor list.
                        initView(response.getData());
                    }
                });

    }

    private void reservation() {
        DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog();
        delayedProgressDialog.show(getFragmentManager(), "reservation");
        ReservationParams reservationParams = new ReservationParams();
        // Sends the NIM account saved by the last successful login.
        reservationParams.setAccountYunXinId(SPUtils.get("accountYunXin", "").toString());
        mApi.reservation(reservationParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<ReservationBO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<ReservationBO>(getActivity(), delayedProgressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<ReservationBO> response) {
                        // The first booking only shows the notes and marks them read; the chat
                        // opens on a later tap. The customer-service id is saved per uid so that
                        // setRedPoint can match it.
                        if ((boolean) SPUtils.get("isRead", false)) {
                            // The customer-service id comes from the booking response each time,
                            // overwriting the value saved for this uid.
                            customerServiceYunXinId = response.getData().getCustomerServiceYunXinId();
                            SPUtils.put("customerServiceYunXinId" + UidUtils.getUid(), customerServiceYunXinId);
                            startP2PSession(customerServiceYunXinId);
                        } else {
                            showNotesDialog();
                            SPUtils.put("isRead", true);
                        }
                    }
                });
    }

    private void startP2PSession(String jyYunXinId) {
        // The chat opens only when all three permissions are granted; any refusal shows the camera
        // toast.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // jyYunXinId is the customer-service account when called from
                            // reservation and the doctor account when called from videoChat.
                            NimUIKit.startP2PSession(getActivity(), jyYunXinId);
                        } else {
                            ToastUtils.showShortToast("请打开相机权限");
                        }
                    }
                });

    }


    private void videoChat() {
        DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog();
        delayedProgressDialog.show(getFragmentManager(), "videoChat");
        // Like the doctor list, the video-chat check sends an empty RequestBean, so the server
        // decides from the base request fields alone.
        RequestBean params = new RequestBean();
        mApi.videoChat(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<VideoChatBO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<VideoChatBO>(getActivity(), delayedProgressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<VideoChatBO> response) {
                        // Only reservationFlag 1 goes on. reachFlag 1 opens the doctor chat; any
                        // other value shows the booked start and end times.
                        if (response.getData().getReservationFlag() == 1) {
                            //判断预约时间是否已到
                            if (response.getData().getReachFlag() == 1) {
                                doctorYunXinId = response.getData().getDoctorYunXinId();
                                startP2PSession(doctorYunXinId);
                            } else {
                                // Start and end times are passed as the strings the server
                                // returned, with no parsing or formatting.
                                showReservationDialog(response.getData().getReservationStartTime(), response.getData().getReservationEndTime());
                            }
                        } else {
                            ToastUtils.showShortToast("您还未进行过预约");
                        }
                    }
                });
    }


    private void showReservationDialog(String reservationStartTime, String reservationEndTime) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("预约时间为");
        // The message has three lines: the start time, the end time, then a fixed request to come
        // back at that time.
        builder.setMessage(reservationStartTime + "\n" + reservationEndTime + "\n" + "请届时再来");
        builder.setIcon(R.mipmap.ic_launcher_round);
        builder.setCancelable(true);
        // The only button just closes the dialog; nothing else happens on dismissal.
        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * attentionMatters is set only here, so notes opened before the list loads get a null message.
     */
    private void initView(DoctorVO vo) {
        attentionMatters = vo.getAttentionMatters();
        String tips = vo.getTips();
        // The tips text goes through TextViewUtils.ToDBC before display.
        tipsTv.setText(TextViewUtils.ToDBC(tips));
        // setNewData replaces whatever rows the adapter held with this response's doctor list.
        doctorsAdapter.setNewData(vo.getDoctorList());

    }
}
