/*
 * Shows a password-change form with two password inputs and a submit button that is enabled only
 * while EditTextUtil reports both inputs ready. On a click, modifyPassword first compares the two
 * entries. If they match and DoubleClickUtils does not flag a repeat, modifyPasswordRequest calls
 * AppApis.modifyPassword on an io thread and handles the result on the main thread. A successful
 * response shows a toast and pops this fragment. initInject must have filled mApi before any
 * request is sent.
 */
package com.lanmeria.capp.ui.person;

import android.text.InputType;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.person.model.request.ModifyPasswordParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.EditTextUtil;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.edittext.InputEditText;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 修改密码
 */
public class ModifyPassWordFragment extends BaseFragment {
    /**
     * Set by ModifyPassWordFragment_MembersInjector through the fragment component in initInject.
     */
    @Inject
    AppApis mApi;

    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    @BindView(R.id.new_password_edt)
    InputEditText newPassWordEdt;
    @BindView(R.id.again_password_edt)
    InputEditText againPasswordEdt;
    @BindView(R.id.modify_button)
    Button modifyBtn;

    /**
     * A single dialog instance is reused by every request and handed to LanmeriaObserver.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    public static ModifyPassWordFragment newInstance() {
        return new ModifyPassWordFragment();
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_password;
    }

    @Override
    protected void initViewAndEvent() {
        commonToolBar.setup("修改密码", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });

        // 输入检查
        EditTextUtil editTextUtil = new EditTextUtil(new EditTextUtil.EditTextCheckListener() {
            @Override
            public void onComplete(boolean bCanLogin) {
                // Enabled state, background and text colour are switched together, so the button's
                // look always matches whether it can be pressed.
                if (bCanLogin) {
                    modifyBtn.setEnabled(true);
                    modifyBtn.setBackgroundResource(R.drawable.shape_main_btn_cirle);
                    modifyBtn.setTextColor(getResources().getColor(R.color.text_white));
                } else {
                    modifyBtn.setEnabled(false);
                    modifyBtn.setBackgroundResource(R.drawable.shape_main_btn_cirle_gray);
                    modifyBtn.setTextColor(getResources().getColor(R.color.text_gray));
                }
            }
        });
        // EditTextUtil is given the inner EditText of each InputEditText, not the wrapper views.
        editTextUtil.init(newPassWordEdt.getEdit(), againPasswordEdt.getEdit());

        newPassWordEdt.setHint("请输入新密码");
        newPassWordEdt.setStyle(1);
        // The password variation only works when combined with TYPE_CLASS_TEXT; together they mask
        // the typed characters.
        newPassWordEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        againPasswordEdt.setHint("请再次输入新密码");
        againPasswordEdt.setStyle(1);
        againPasswordEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @OnClick(R.id.modify_button)
    void modifyPassword() {
        // The mismatch check runs before the double-click check, so a mismatch always shows the
        // toast and never reaches the network. equals is exact: "abc" and "abc " count as
        // different.
        if (!newPassWordEdt.getContent().equals(againPasswordEdt.getContent())) {
            ToastUtils.showShortToast("两次输入密码不相同");
        } else if (!DoubleClickUtils.isDoubleClick()) {
            modifyPasswordRequest();
        }
    }

    /**
     * 修改密码请求
     */
    private void modifyPasswordRequest() {
        // The dialog goes to LanmeriaObserver together with the activity. Only the new password is
        // sent, because the confirmation field is checked locally.
        progressDialog.show(getFragmentManager(), ModifyPassWordFragment.class.getSimpleName());
        ModifyPasswordParams params = new ModifyPasswordParams();
        params.setAccountPassword(newPassWordEdt.getContent());

        // bindUntilEvent(PAUSE) disposes the call when the fragment pauses. A response that
        // arrives after that is dropped, so neither the success toast nor pop runs.
        mApi.modifyPassword(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ToastUtils.showShortToast("密码修改成功");
                        pop();
                    }
                });
    }
}
