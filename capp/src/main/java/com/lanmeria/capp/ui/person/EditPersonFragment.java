/*
 * Screen for editing the user's nickname and avatar. After the enter animation it loads the
 * account, fills the nickname field and a read-only mobile field, and places an
 * AvatarUploadFragment in the head slot. Saving checks that the nickname is 2 to 8 characters,
 * sends the uid, the name and the avatar fragment's current picture URL, then returns result 200
 * and pops. Changing the avatar needs storage and camera permission, which is explained in a
 * dialog before it is requested. Back asks for confirmation only when the name or the avatar
 * differs from the loaded account.
 */
package com.lanmeria.capp.ui.person;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.main.model.Account;
import com.lanmeria.capp.ui.main.model.AccountVO;
import com.lanmeria.capp.ui.person.model.request.UpdateAccountParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.AvatarUploadFragment;
import com.lanmeria.capp.widget.edittext.CommonEditLayout;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.UidUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EditPersonFragment extends BaseFragment {

    /**
     * Assigned by EditPersonFragment_MembersInjector when initInject runs, and it must be in place
     * before either request is made.
     */
    @Inject
    AppApis mApi;

    /**
     * The two edit rows built in initViewAndEvent are appended here, nickname first and mobile
     * second.
     */
    @BindView(R.id.bottom_section_layout)
    LinearLayout bottomLayout;

    @BindView(R.id.cancel_textview)
    TextView backTv;

    /**
     * Built in code rather than inflated, so they stay null until initViewAndEvent runs.
     */
    private CommonEditLayout name;
    private CommonEditLayout mobile;

    /**
     * Both requests share this dialog, and LanmeriaObserver receives it.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    /**
     * Created in initViewAndEvent against this fragment and used both to check and to request the
     * three permissions.
     */
    private RxPermissions rxPermissions;

    /**
     * Starts as an empty string and holds the avatar path last given to the upload fragment.
     */
    private String headUrl = "";

    /**
     * The account from the last successful getAccount. It is null until then, which makes
     * checkModify report no changes and lets back pop at once.
     */
    private Account account;

    public static EditPersonFragment newInstance() {
        return new EditPersonFragment();
    }

    @Override
    protected void initInject() {
        // Fills mApi through the app-wide fragment component; it has to run before any request
        // uses mApi.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_person_info;
    }

    @Override
    protected void initViewAndEvent() {
        name = new CommonEditLayout(getActivity());
        name.setTitle("昵称");
        name.setHint("请输入昵称，限2-8位");
        bottomLayout.addView(name);

        mobile = new CommonEditLayout(getActivity());
        mobile.setTitle("手机号");
        // The mobile row cannot be edited and is filled through setEnableContent, while the
        // nickname row uses setContent.
        mobile.setEnabled(false);
        bottomLayout.addView(mobile);

        rxPermissions = new RxPermissions(this);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The account is fetched only once the enter animation ends, so the fields stay empty
        // until the reply arrives.
        getAccountRequest();
    }

    @OnClick(R.id.save_textview)
    void commit() {
        // Length counts Java chars: a two-character Chinese name gives 2 and is accepted, one
        // character gives 1 and shows the toast, and nine gives 9, which is also rejected. An
        // emoji counts as 2.
        int length = name.getContent().length();
        if (length < 2 || length > 8) {
            ToastUtils.showShortToast("请输入2-8位昵称");
        } else {
            updateRequest();
        }
    }

    @OnClick(R.id.change_head_img)
    public void onChangeAvatarClick() {

        // All three permissions must already be granted to open the picker directly. If any one is
        // missing, the explanation dialog is shown, and the system request happens only after the
        // user agrees.
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.CAMERA)) {

            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragmentUserHead);

            // The head slot is filled only after getAccount succeeds, so before then the lookup
            // returns null and the tap does nothing.
            if (fragment != null && fragment instanceof AvatarUploadFragment) {
                ((AvatarUploadFragment) fragment).onImgPicClick();
            }
        } else {
            showPermissionsDes();
        }
    }

    private void showPermissionsDes() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("相机权限说明");
        builder.setMessage("用于\"正雅小秘书\"APP访问您的摄像机以进行更换头像、拍照上传等功能");
        builder.setCancelable(true);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only the positive button starts the system permission request; cancelling leaves
                // the permissions as they are.
                checkPermission();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }


    private void checkPermission() {
        // RxPermissions emits one combined Boolean that is true only when every listed permission
        // is granted, so a partial grant takes the toast branch.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragmentUserHead);

                            if (fragment != null && fragment instanceof AvatarUploadFragment) {
                                ((AvatarUploadFragment) fragment).onImgPicClick();
                            }
                        } else {
                            ToastUtils.showShortToast("请前往设置打开相机和存储权限");
                        }
                    }
                });
    }

    private void updateRequest() {
        // Shown under a different tag from the one getAccountRequest uses, though both use the
        // same dialog instance.
        progressDialog.show(getFragmentManager(), "EditPersonFragment");
        UpdateAccountParams params = new UpdateAccountParams();
        params.setAccountId(UidUtils.getUid());
        // The avatar path is read back from the AvatarUploadFragment in the head slot, not from
        // headUrl, so whatever that fragment currently reports is what gets sent.
        params.setAccountHeadPath(AvatarUploadFragment.getPicUrl(getChildFragmentManager(), R.id.fragmentUserHead));
        params.setAccountName(name.getContent());
        mApi.updateAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Bundle bundle = new Bundle();
                        // Result code 200 with an empty bundle signals success to the fragment
                        // that opened this one; it carries no data.
                        setFragmentResult(200, bundle);
                        pop();
                    }
                });
    }

    private void getAccountRequest() {
        progressDialog.show(getFragmentManager(), "PersonFragment");
        RequestBean bean = new RequestBean();
        // An empty RequestBean is sent, so nothing set here selects which account is returned.
        mApi.getAccount(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<AccountVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver<AccountVO>(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountVO> response) {
                        // Kept for checkModify; the lines below read the same account again from
                        // the response.
                        account = response.getData().getAccount();
                        name.setContent(response.getData().getAccount().getAccountName());
                        mobile.setEnableContent(response.getData().getAccount().getAccountMobile());
                        // The server's head path both seeds the avatar fragment and is recorded in
                        // headUrl.
                        loadUserHeadFragment(response.getData().getAccount().getAccountHeadPath());
                    }
                });
    }

    private void loadUserHeadFragment(String url) {
        headUrl = url;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace swaps out any avatar fragment already in the slot, so each successful load
        // starts a fresh upload fragment.
        fragmentTransaction.replace(R.id.fragmentUserHead,
                AvatarUploadFragment.newInstance(R.mipmap.ic_head_portrait_big, url));
        // commit only schedules the transaction, so a findFragmentById issued before it executes
        // can still miss the new fragment.
        fragmentTransaction.commit();
    }

    @OnClick(R.id.cancel_textview)
    void back() {
        // Asks for confirmation only when checkModify finds a difference; otherwise it pops at
        // once.
        if (checkModify()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("确认退出编辑？");
            builder.setMessage("退出后编辑过的信息将不保存");
            builder.setCancelable(true);
            builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Leaving this way drops the edits, and nothing is sent to the server.
                    pop();
                }
            });
            builder.setNegativeButton("再想想", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();

        } else {
            pop();
        }
    }

    private boolean checkModify() {
        if (account != null) {
            String picUrl = AvatarUploadFragment.getPicUrl(getChildFragmentManager(), R.id.fragmentUserHead);
            // The loaded head path is turned into "" when it is null or empty before the
            // comparison. For example, with a null server path and a fragment URL of "", the
            // avatar counts as unchanged, and the result is true only if the nickname was edited.
            if (!name.getContent().equals(account.getAccountName()) || !picUrl.equals(TextUtils.isEmpty(account.getAccountHeadPath()) ? "" : account.getAccountHeadPath())) {
                return true;
            } else {
                return false;
            }
        } else {
            // With no account loaded there is nothing to compare against, so no change is
            // reported.
            return false;
        }
    }
}
