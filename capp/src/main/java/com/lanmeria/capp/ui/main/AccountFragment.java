/*
 * Shows the user's account screen: each time the fragment becomes visible it fetches the account
 * through AppApis, fills the avatar, name and mobile number, and shows or hides a group of entry
 * rows according to the response's appHidden flag. Click handlers open other screens, and most of
 * them first check DoubleClickUtils. The account field stored by the fetch is read later by
 * gotoTraining, so that entry does nothing until a fetch has succeeded. The doctor entry does not
 * navigate directly: it queries the bind status and chooses a screen or a toast from the reply.
 * Requests run on the io scheduler, deliver on the main thread, and are cut off when the fragment
 * pauses.
 */
package com.lanmeria.capp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.MyCommentActivity;
import com.lanmeria.capp.ui.community.MyDiaryActivity;
import com.lanmeria.capp.ui.community.MyDynamicActivity;
import com.lanmeria.capp.ui.logistics.LogisticsActivity;
import com.lanmeria.capp.ui.main.model.Account;
import com.lanmeria.capp.ui.main.model.AccountVO;
import com.lanmeria.capp.ui.mydoctor.MyBindDoctorActivity;
import com.lanmeria.capp.ui.mydoctor.model.BindStatusBO;
import com.lanmeria.capp.ui.person.PersonActivity;
import com.lanmeria.capp.ui.question.MyAskQuestionActivity;
import com.lanmeria.capp.ui.reservation.MyReservationActivity;
import com.lanmeria.capp.ui.score.ScoreActivity;
import com.lanmeria.capp.ui.training.BindDoctorActivity;
import com.lanmeria.capp.ui.training.NewTrainingHomeActivity;
import com.lanmeria.capp.ui.training.PlanSettingOneActivity;
import com.lanmeria.capp.ui.training.TrainingHomeActivity;
import com.lanmeria.capp.ui.training.model.MrcStatusBO;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.Utils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 *  description ：个人中心界面
 */
public class AccountFragment extends BaseFragment {

    /**
     * Filled when initInject asks the fragment component to inject this instance. Every request
     * method calls through it.
     */
    @Inject
    AppApis mApi;

    @BindView(R.id.head_img)
    ImageView headImg;

    @BindView(R.id.name_textview)
    TextView nameTv;

    @BindView(R.id.tel_textview)
    TextView mobileTv;

    /**
     * Null until the first successful getAccountRequest, then replaced on every later success.
     * gotoTraining reads the case guid from it and ignores clicks while it is still null.
     */
    private Account account;

    /**
     * One dialog instance is shared by getMrcStatus and getCaseStatus. Each shows it under its own
     * tag and hands the same instance to LanmeriaObserver.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    /**
     * These four entry rows and the divider view after each one are switched together in
     * setAccountInfo, so a hidden row leaves no stray separator.
     */
    @BindView(R.id.my_order_layout)
    LinearLayout my_order_layout;
    @BindView(R.id.part_line3_view)
    View part_line3_view;
    @BindView(R.id.send_layout)
    LinearLayout send_layout;
    @BindView(R.id.part_line4_view)
    View part_line4_view;
    @BindView(R.id.ask_question_layout)
    LinearLayout ask_question_layout;
    @BindView(R.id.part_line6_view)
    View part_line6_view;
    @BindView(R.id.mydoctor_layout)
    LinearLayout mydoctor_layout;
    @BindView(R.id.part_line8_view)
    View part_line8_view;



    /**
     * Plain factory: no arguments Bundle is attached, because the fragment loads all of its data
     * itself when shown.
     */
    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    protected void initInject() {
        // Populates the @Inject fields; here that is only mApi.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    protected void initViewAndEvent() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads the account every time the fragment becomes visible, not just once at creation, so
     * the header and row visibility follow the latest server reply after returning from another
     * screen.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getAccountRequest();
    }

    @OnClick(R.id.setting_img)
    void gotoPersonPage(){
        // A second tap in quick succession is ignored, so the same activity is not started twice.
        if (!DoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), PersonActivity.class));
        }
    }

    @OnClick(R.id.send_layout)
    void gotoSendPage(){
        // The only difference from gotoReceivePage is the value stored under the "type" key: 1
        // here, 2 there.
        if (!DoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(getActivity(),LogisticsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);//物流状态（1：派送中,2：已收货）
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.my_order_layout)
    void gotoMyReservation(){
        if (!DoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), MyReservationActivity.class));
        }
    }

    @OnClick(R.id.receive_layout)
    void gotoReceivePage(){
        if (!DoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(getActivity(),LogisticsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);//物流状态（1：派送中,2：已收货）
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * The destination is chosen later in getCaseStatus from the server's bind status, not here.
     */
    @OnClick(R.id.mydoctor_layout)
    void gotoMyDoctor(){
        if (!DoubleClickUtils.isDoubleClick()) {
            getCaseStatus();
        }
    }

    @OnClick(R.id.training_layout)
    void gotoTraining(){
        // The account check means taps before the first successful account fetch do nothing rather
        // than sending a null guid.
        if (!DoubleClickUtils.isDoubleClick() && account != null) {
            Intent intent = new Intent(getActivity(), NewTrainingHomeActivity.class);
            // The account's case guid is passed under the key "uid".
            intent.putExtra("uid", account.getAccountCaseGuid());
            startActivity(intent);
        }
    }

    @OnClick(R.id.myScore_layout)
    void gotoMyScore(){
        if (!DoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getContext(), ScoreActivity.class));
        }
    }

    /**
     * Sends an empty RequestBean and hands the reply's data to setAccountInfo. The call is bound
     * until PAUSE, so a reply that arrives after the fragment pauses is dropped. The next
     * onSupportVisible issues a fresh request instead.
     */
    private void getAccountRequest(){
        RequestBean requestBean = new RequestBean();
        mApi.getAccount(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<AccountVO>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountVO> t) {
                    setAccountInfo(t.getData());
                    }
        });
    }

    /**
     * Maps the server's mrcStatus to a screen: 0 opens BindDoctorActivity, 1 opens
     * PlanSettingOneActivity, and 2 opens TrainingHomeActivity. Any other value, for example 3,
     * starts nothing, and the observer is still given the dialog.
     */
    private void getMrcStatus(){
        // Shown before subscribing and passed into LanmeriaObserver as the same instance.
        progressDialog.show(getFragmentManager() , "getMrcStatus");
        RequestBean requestBean = new RequestBean();
        mApi.getMrcStatus(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<MrcStatusBO>(getActivity() ,progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<MrcStatusBO> t) {
                        Intent intent;
                        // Switching on the value directly means a reply with null data would throw
                        // here before any case is chosen.
                        switch (t.getData().getMrcStatus()) {
                            case 0:
                                intent = new Intent(getActivity(), BindDoctorActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                intent = new Intent(getActivity(), PlanSettingOneActivity.class);
                                startActivity(intent);
                                break;
                            case 2:
                                intent = new Intent(getActivity(), TrainingHomeActivity.class);
                                startActivity(intent);
                                break;
                        }

                    }
                });
    }

    /**
     * Shows the shared dialog under the tag "getCaseStatus" and passes it to the observer together
     * with the request.
     */
    private void getCaseStatus(){
        progressDialog.show(getFragmentManager() , "getCaseStatus");
        RequestBean requestBean = new RequestBean();
        mApi.getCaseStatus(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<BindStatusBO>(getActivity() ,progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<BindStatusBO> t) {
                        Intent intent;
                        // The int read from getAccountCaseGuid picks the outcome. 0 opens
                        // MyBindDoctorActivity, 1 shows a short toast instead of navigating, and
                        // any other value, for example 2, does nothing visible.
                        switch (t.getData().getAccountCaseGuid()) {
                            case 0:
                                intent = new Intent(getActivity(), MyBindDoctorActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtils.showShortToast("\u60a8\u7684\u533b\u751f\u5df2\u7ed1\u5b9a");
                                break;
                        }

                    }
                });
    }

    /**
     * Stores the account for later clicks and then fills the header. A null or empty head path
     * falls back to the bundled default image. Otherwise Glide loads the URL built by
     * ImageUtils.makeShortPicUrl, crops it to a circle, and uses the default image both while
     * loading and on error. Finally it toggles the entry rows.
     */
    private void setAccountInfo(AccountVO t){
        account = t.getAccount();
        String imgPath = account.getAccountHeadPath();
        if (Strings.isNullOrEmpty(imgPath)) {
            headImg.setImageResource(R.mipmap.ic_default_head);
        } else {
            // Glide is given the application context from Utils.getContext(), so this load follows
            // the application's lifecycle rather than the fragment's.
            GlideApp.with(Utils.getContext()).load(ImageUtils.makeShortPicUrl(getActivity(), imgPath))
                    .circleCrop()
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .into(headImg);
        }
        nameTv.setText(account.getAccountName());
        mobileTv.setText(account.getAccountMobile());

        // appHidden 为 0 时显示预约、物流、问答、医生入口，否则隐藏
        if (t.getAppHidden()==0){
            my_order_layout.setVisibility(View.VISIBLE);part_line3_view.setVisibility(View.VISIBLE);
            send_layout.setVisibility(View.VISIBLE);part_line4_view.setVisibility(View.VISIBLE);
            ask_question_layout.setVisibility(View.VISIBLE);part_line6_view.setVisibility(View.VISIBLE);
            mydoctor_layout.setVisibility(View.VISIBLE);part_line8_view.setVisibility(View.VISIBLE);
        }else {
            my_order_layout.setVisibility(View.GONE);part_line3_view.setVisibility(View.GONE);
            send_layout.setVisibility(View.GONE);part_line4_view.setVisibility(View.GONE);
            ask_question_layout.setVisibility(View.GONE);part_line6_view.setVisibility(View.GONE);
            mydoctor_layout.setVisibility(View.GONE);part_line8_view.setVisibility(View.GONE);
        }

    }

    /**
     * 我的问答
     */
    @OnClick(R.id.ask_question_layout)
    void goMyAskQuestionPage() {
        if (!DoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), MyAskQuestionActivity.class));
        }
    }

    /**
     * One handler serves three ids and dispatches on the clicked view's id. The binding passes the
     * actual view it received. Unlike the other entries, this handler has no DoubleClickUtils
     * check, so it depends only on the binding's debouncing listener.
     */
    @OnClick({R.id.layoutMyDiary, R.id.layoutMyDynamic, R.id.layoutMyInteractive})
    public void onMyNaviClick(View v) {
        switch (v.getId()) {
            case R.id.layoutMyDiary:
                startActivity(new Intent(getActivity(), MyDiaryActivity.class));
                break;
            case R.id.layoutMyDynamic:
                startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                break;
            case R.id.layoutMyInteractive:
                startActivity(new Intent(getActivity(), MyCommentActivity.class));
                break;
        }
    }
}
