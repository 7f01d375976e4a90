/*
 * Shows the message thread between the patient and their doctor, and lets the patient post and
 * delete messages. refresh loads the thread, stores the account case id from the reply and fills
 * ChatAdapter. send and delete both use that stored id and call refresh after a successful reply,
 * so both depend on a load having succeeded first. Activity start, pull-to-refresh and a tap on
 * the error view all run the same refresh. Requests are disposed when the activity pauses, and a
 * 401 reply clears the token and opens login.
 */
package com.lanmeria.capp.ui.mydoctor;

import static android.view.inputmethod.EditorInfo.IME_ACTION_SEND;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.mydoctor.adapter.ChatAdapter;
import com.lanmeria.capp.ui.mydoctor.model.ChatBO;
import com.lanmeria.capp.ui.mydoctor.model.Interlocutor;
import com.lanmeria.capp.ui.mydoctor.model.request.DeleteChatParams;
import com.lanmeria.capp.ui.mydoctor.model.request.SendChatParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyDoctorActivity extends BaseActivity implements IBaseActivity {
    private ChatAdapter chatAdapter;
    /**
     * Set only when refresh gets a status-1 reply and null until then. send and delete pass it as
     * the case id.
     */
    private String accountCaseGuid;

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.chat_edt)
    EditText chatEdt;
    @BindView(R.id.chat_recyclerview)
    RecyclerView chatRl;
    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout refreshLayout;
    @Inject
    AppApis appApis;

    /**
     * Shared by send and delete; refresh shows the swipe indicator instead.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_doctor;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("我的医生", true);

        // The right-hand toolbar text opens MidFeedbackActivity with no extras.
        mToolbar.setRightText("中期反馈", R.color.color_FF9B67, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyDoctorActivity.this, MidFeedbackActivity.class);
                startActivity(intent);
            }
        });

        chatEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action posts a message. The text is trimmed, and the
                // field is cleared right away whether or not the send later succeeds. Returning
                // false leaves the IME's default handling in place.
                if (actionId == IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) chatEdt.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    send(chatEdt.getText().toString().trim());
                    chatEdt.setText("");
                    chatEdt.clearFocus();
                }
                return false;
            }
        });


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        refreshLayout.setColorSchemeResources(R.color.blue_theme);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        chatRl.setLayoutManager(layoutManager);
        chatAdapter = new ChatAdapter(this, R.layout.item_chat_list);
        chatRl.setAdapter(chatAdapter);

        chatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only taps on the delete icon react. After the user confirms, the item at the
                // tapped position is cast to Interlocutor and its advice id is deleted.
                if (view.getId() == R.id.img_del) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyDoctorActivity.this);
                    builder.setTitle("确认删除");
                    builder.setMessage("是否删除该条留言？");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            delete(((Interlocutor) baseQuickAdapter.getItem(i)).getAdviceId());
                        }
                    }).show();
                }
            }
        });

        // Loads the thread once at start-up; until that reply arrives the list is empty and
        // accountCaseGuid is null.
        refresh();

    }

    /**
     * Deletes one message by its advice id within the current case. On success the whole thread is
     * reloaded rather than the item being removed locally, so the list matches the server.
     */
    private void delete(String adviceId) {
        progressDialog.show(getSupportFragmentManager(), "deleteMedicalInteration");
        DeleteChatParams requestBean = new DeleteChatParams();
        requestBean.setCaseGuid(accountCaseGuid);
        requestBean.setDoctorAdviceId(adviceId);

        appApis.deleteMedicalInteration(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new LanmeriaObserver(this, progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        refresh();
                    }
                });
    }

    private void send(String content) {
        // Empty input is rejected locally with a toast and no request is sent; whitespace-only
        // text arrives here empty because the caller trims it.
        if (Strings.isNullOrEmpty(content)){
            ToastUtils.showShortToast("留言不能为空！");
            return;
        }

        progressDialog.show(getSupportFragmentManager(), "saveMedicalInteration");
        SendChatParams requestBean = new SendChatParams();
        requestBean.setCaseGuid(accountCaseGuid);
        requestBean.setContent(content);

        appApis.saveMedicalInteration(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new LanmeriaObserver(this, progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        refresh();
                    }
                });
    }

    /**
     * Turns the spinner on itself, so calls from code look the same as a pull. It sends an empty
     * RequestBean, so no id from this screen selects the thread.
     */
    private void refresh() {
        refreshLayout.setRefreshing(true);
        RequestBean requestBean = new RequestBean();

        appApis.getMedicalInterationList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<ChatBO>>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<ChatBO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ChatBO> resultBean) {
                        // Status 1 stores the case id and replaces the list. Status 401 is treated
                        // as an expired session: the token is cleared and login opens on top of
                        // this screen. Any other status shows the retryable error view. Example:
                        // status 1 with zero items shows the empty-thread view.
                        if (resultBean.status == 1) {
                            accountCaseGuid = resultBean.getData().getAccountCaseGuid();
                            // setNewData replaces the whole list. An empty list then gets the
                            // empty-state view below.
                            chatAdapter.setNewData(resultBean.data.getList());
                            if (resultBean.getData().getList().size() == 0) {
                                setEmptyView();
                            }
                        } else if (resultBean.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");

                            TokenUtils.cleanToken();
                            Intent intent = new Intent(MyDoctorActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else
                            setErrorView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is stopped in onError and onComplete but not in onNext, so
                        // it stays up until the stream ends either way.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void setEmptyView() {
        // The empty view is shown alongside any header instead of replacing it.
        chatAdapter.setHeaderAndEmpty(true);
        chatAdapter.setEmptyView(R.layout.view_my_doctor_page_empty, chatRl);
    }

    private void setErrorView() {
        chatAdapter.setHeaderAndEmpty(true);
        chatAdapter.setEmptyView(R.layout.view_common_page_error, chatRl);
        // Tapping the error view retries the load by calling refresh directly, with the spinner
        // turned on first.
        chatAdapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.setRefreshing(true);
                refresh();
            }
        });
    }
}
