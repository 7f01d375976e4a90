/*
 * Builds the account settings screen: header views show the user's name, mobile and avatar, and a
 * list of tappable rows is added to bottomLayout in code. Each time the fragment becomes visible
 * it calls mApi.getAccount on an IO thread, handles the reply on the main thread in
 * setAccountInfo, and drops the subscription if the fragment pauses first. Logging out clears the
 * stored uid, token and four messaging keys, logs out of the NIM AuthService and replaces the
 * activity with LoginActivity. Account deletion takes two steps: DeleteAccountDialog calls back
 * onSaveBtnClick, which shows a second confirmation dialog.
 */
package com.lanmeria.capp.ui.person;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.family.FamilyActivity;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.main.model.Account;
import com.lanmeria.capp.ui.main.model.AccountVO;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.edittext.CommonClickLayout;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.UidUtils;
import com.lanmeria.common.util.Utils;
import com.lanmeria.common.util.hosts.UrlLocal;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Implements DeleteAccountDialog.Listener so the delete dialog can report its confirm action back
 * through onSaveBtnClick.
 */
public class PersonFragment extends BaseFragment implements DeleteAccountDialog.Listener {


    @BindView(R.id.bottom_section_layout)
    LinearLayout bottomLayout;

    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    @BindView(R.id.exit_textview)
    TextView exitTv;
    @BindView(R.id.name_textview)
    TextView nameTv;
    @BindView(R.id.tel_textview)
    TextView mobileTv;
    @BindView(R.id.head_img)
    ImageView headImg;
    /**
     * Stays null until initInject runs, and getAccountRequest needs it, so injection must happen
     * before the fragment is shown.
     */
    @Inject
    AppApis mApi;


    @BindView(R.id.textUserProtocol)
    TextView mTextUserProtocol;
    @BindView(R.id.textPrivacyPolicy)
    TextView mTextPrivacyPolicy;
    @BindView(R.id.textBuildTime)
    TextView mTextBuildTime;

    /**
     * One dialog instance serves every account request: getAccountRequest shows it and hands the
     * same object to LanmeriaObserver.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();


    public static PersonFragment newInstance() {
        PersonFragment fragment = new PersonFragment();
        return fragment;
    }

    @Override
    protected void initInject() {
        // Assigns mApi through the app-wide fragment component.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initViewAndEvent() {
        // The toolbar's back action finishes the whole host activity instead of leaving only this
        // fragment.
        commonToolBar.setup("设置", true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        //我的地址
        CommonClickLayout addressLayout = new CommonClickLayout(getActivity());
        // Rows appear in bottomLayout in the order they are added: address, password, phone
        // number, account deletion, then about.
        addressLayout.setTitle("我的地址");
        addressLayout.showArrow(true);
        bottomLayout.addView(addressLayout);
        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens only when DoubleClickUtils.isDoubleClick returns false; the
                // password, phone and delete rows use the same check.
                if (!DoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(getActivity(), FamilyActivity.class);
                    // TYPE_NORMAL tells FamilyActivity which mode to open in; the activity reads
                    // it from EXTRA_TYPE.
                    intent.putExtra(FamilyActivity.EXTRA_TYPE, FamilyActivity.TYPE_NORMAL);
                    startActivity(intent);
                }
            }
        });
        //修改密码
        CommonClickLayout modifyPasswordLayout = new CommonClickLayout(getActivity());
        modifyPasswordLayout.setTitle("修改密码");
        modifyPasswordLayout.showArrow(true);
        bottomLayout.addView(modifyPasswordLayout);
        modifyPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DoubleClickUtils.isDoubleClick()) {
                    start(ModifyPassWordFragment.newInstance());
                }
            }
        });

        //修改手机号
        CommonClickLayout modifyTelLayout = new CommonClickLayout(getActivity());
        modifyTelLayout.setTitle("修改手机号");
        modifyTelLayout.showArrow(true);
        bottomLayout.addView(modifyTelLayout);
        modifyTelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DoubleClickUtils.isDoubleClick()) {
                    start(ModifyTelFragment.newInstance());
                }
            }
        });

        //注销账号
        CommonClickLayout deleteAccountLayout = new CommonClickLayout(getActivity());
        deleteAccountLayout.setTitle("注销账号");
        deleteAccountLayout.showArrow(true);
        bottomLayout.addView(deleteAccountLayout);
        deleteAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DoubleClickUtils.isDoubleClick()) {
                    // A new dialog is built on each tap. Registering this fragment as the listener
                    // makes confirmation reach onSaveBtnClick, and showing it through the child
                    // fragment manager ties it to this fragment.
                    DeleteAccountDialog deleteDialog = new DeleteAccountDialog();
                    deleteDialog.setListener(PersonFragment.this);
                    deleteDialog.show(getChildFragmentManager(),"deleteAccountDialog");
                }
            }
        });


        //关于我们
        CommonClickLayout aboutLayout = new CommonClickLayout(getActivity());
        aboutLayout.setTitle("关于我们");
        aboutLayout.showArrow(true);
        bottomLayout.addView(aboutLayout);
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page address is the "html" base from UrlLocal with the page file name
                // appended; the user agreement link below is built the same way.
                WebViewUtils.gotoH5(getActivity(), UrlLocal.getInstance(getActivity()).getUrl("html") + "aboutUs.html");
            }
        });

        // The build label is a fixed string and is not read from package information.
        mTextBuildTime.setText("3.3.0 2024-08-15 15:19:46");

        mTextPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other web pages, the privacy policy opens a fixed absolute address
                // instead of one built from the UrlLocal base.
                WebViewUtils.gotoH5(getActivity(), "https://portal.example/#/static-page/app-mishu-android");
            }
        });

        mTextUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewUtils.gotoH5(getActivity(), UrlLocal.getInstance(getActivity()).getUrl("html") + "registerAgreement.html");
            }
        });
    }

    @OnClick(R.id.exit_textview)
    void exit() {
        // Asks for confirmation first; only the positive button logs out, and the negative button
        // just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("您确定要退出登录吗？");
        builder.setIcon(R.mipmap.ic_launcher_round);
        builder.setCancelable(true);
        builder.setPositiveButton("是",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Logout order: the local uid and token are cleared, then the stored
                        // messaging keys, then NIM logs out, then LoginActivity starts and the
                        // current activity finishes, so it is no longer on the back stack.
                        cleanInfomatio();
                        dialog.dismiss();
                        SPUtils.remove("accountYunXin");
                        SPUtils.remove("tokenYunXin");
                        SPUtils.remove("accountDataYunxiId");
                        SPUtils.remove("accountDataToken");
                        NIMClient.getService(AuthService.class).logout();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    }
                });
        builder.setNegativeButton("否",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }


    /**
     * Clears the stored uid and token through their utility classes. The exit confirmation calls
     * this before removing the other stored keys.
     */
    private void cleanInfomatio() {
        UidUtils.cleanUid();
        TokenUtils.cleanToken();
    }

    @OnClick(R.id.edit_textview)
    void gotoEdit() {
        // Opens EditPersonFragment with request code 0; its result returns through
        // onFragmentResult, which only forwards it to the base class.
        startForResult(EditPersonFragment.newInstance(), 0);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);


    }

    @Override
    public void onSupportVisible() {
        // Refreshes the account every time the base class reports this fragment visible, so the
        // header reloads on each return to this screen.
        super.onSupportVisible();
        getAccountRequest();
    }

    private void getAccountRequest() {
        // Shown before the request starts; the same dialog is passed to LanmeriaObserver below.
        progressDialog.show(getFragmentManager(), "PersonFragment");
        RequestBean requestBean = new RequestBean();
        mApi.getAccount(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<AccountVO>(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountVO> response) {
                        // Takes the account from the response data; progressDialog was already
                        // passed to the observer's constructor, so this override handles only the
                        // data.
                        setAccountInfo(response.getData().getAccount());

                    }
                });
    }

    private void setAccountInfo(Account account) {
        String headUrl = account.getAccountHeadPath();
        // A null or empty head path shows the default image directly. Otherwise Glide loads the
        // short URL built by ImageUtils, crops it to a circle, and shows the default image while
        // loading and on failure.
        if (Strings.isNullOrEmpty(headUrl)) {
            headImg.setImageResource(R.mipmap.ic_default_head);
        } else {
            // Glide is given the application context from Utils.getContext, so this load follows
            // the application's lifecycle, not the fragment's.
            GlideApp.with(Utils.getContext())
                    .load(ImageUtils.makeShortPicUrl(getActivity(), headUrl))
                    .circleCrop()
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .into(headImg);
        }
        nameTv.setText(account.getAccountName());
        mobileTv.setText(account.getAccountMobile());

    }

    @Override
    public void onSaveBtnClick() {
        // The second deletion step, reached only from DeleteAccountDialog's callback; the confirm
        // dialog is shown through the child fragment manager.
        DeleteAccountConfirmDialog dialog = new DeleteAccountConfirmDialog();
        dialog.show(getChildFragmentManager(),"ddd");
    }
}
