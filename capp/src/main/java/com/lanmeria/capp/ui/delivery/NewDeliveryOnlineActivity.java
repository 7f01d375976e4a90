/*
 * Collects a mail-in delivery form: it loads the receiving address and sample photo data from the
 * server, then lets the user pick a sender from the family list, enter a kit number that the
 * server checks, choose a model colour when asked, and attach three photos, and finally posts
 * everything. All choices gather in one SaveDeliveryParams object, which dialog callbacks,
 * activity results and saveData fill and which checkInput and submit read. The next button runs
 * saveData, then checkInput, then submit, so validation sees the latest number and photo URLs. A
 * check result of 1 shows the colour row, which checkInput then requires. A successful save opens
 * the result screen and closes this one.
 */
package com.lanmeria.capp.ui.delivery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.delivery.bean.CheckModelSnVO;
import com.lanmeria.capp.ui.delivery.bean.ColorList;
import com.lanmeria.capp.ui.delivery.bean.DeliveryOnlineVO;
import com.lanmeria.capp.ui.delivery.bean.ExpressList;
import com.lanmeria.capp.ui.delivery.bean.NewDeliveryVO;
import com.lanmeria.capp.ui.delivery.bean.request.CheckModelSnParams;
import com.lanmeria.capp.ui.delivery.bean.request.InitParams;
import com.lanmeria.capp.ui.delivery.bean.request.SaveDeliveryParams;
import com.lanmeria.capp.ui.family.FamilyActivity;
import com.lanmeria.capp.ui.family.model.FamilyItem;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.TextViewUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.dialog.InputDialogFragment;
import com.lanmeria.capp.widget.dialog.SingleSelectDialogFragment;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * Implements InputdialogListener so the kit number dialog hands the typed text back through
 * onPositiveClick.
 */
public class NewDeliveryOnlineActivity extends BaseActivity implements IBaseActivity, InputDialogFragment.InputdialogListener {

    /**
     * Set by the members injector during initInject; it is package-private so that class can write
     * it directly.
     */
    @Inject
    AppApis mApi;

    /**
     * Request code whose result either passes RESULT_SAVE up and closes this screen, or, with
     * RESULT_OK, replaces the whole params object from the save_params extra.
     */
    private static final int REQUESR_CODE = 1222;
    /**
     * Result code passed up to the caller when a child screen reports a save.
     */
    public static final int RESULT_SAVE = 1223;
    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.textExpress)
    TextView mTextExpress;
    @BindView(R.id.editExpressNo)
    EditText mEditExpressNo;
    /**
     * Shows the kit number only after the server accepts it; saveData reads the number from here,
     * not from the input dialog.
     */
    @BindView(R.id.editStockIds)
    TextView mEditStockId;
    @BindView(R.id.textColor)
    TextView mTextColor;
    @BindView(R.id.layoutColor)
    ViewGroup mLayoutColor;
    @BindView(R.id.viewColorLine)
    View mViewColorView;
    @BindView(R.id.textRecveAddress)
    TextView mTextRecveAddress;
    @BindView(R.id.textTel)
    TextView mTextTel;
    @BindView(R.id.textCustom)
    TextView mTextCustom;
    @BindView(R.id.textPostCode)
    TextView mTextPostCode;
    @BindView(R.id.lineCustomAddress)
    View mViewLineCustomAddress;
    @BindView(R.id.layoutCustomAddress)
    View mLayoutCustomAddress;
    @BindView(R.id.textCeMian)
    TextView mTextCeMian;
    @BindView(R.id.textZhenMian)
    TextView mTextZhenMian;
    @BindView(R.id.textWeixiao)
    TextView mTextWeixiao;


    /**
     * Request code for picking the sender from the family list.
     */
    public static final int REQUEST_CODE_SELECTCUSTOM = 8000;

    private LoadingView mLoadingView;

    /**
     * Server data from loadData; it is null until that request succeeds, so a picker opened
     * earlier throws and its catch block reports the error.
     */
    private NewDeliveryVO mNewDeliveryVO;
    /**
     * Form state shared by all handlers and posted as is by submit; onActivityResult can swap in a
     * different instance.
     */
    private SaveDeliveryParams mSaveDeliveryParams;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_delivery_online;
    }

    @Override
    public void initInject() {
        App.getInstance()
                .getActivityComponent()
                .inject(this);
    }

    @Override
    public void initViewAndEvent() {

        mToolbar.setup("我要寄模", true);
        // Adds the three photo pickers that saveData later looks up by container id.
        loadFragment();
        mLoadingView = new LoadingView(this);
        mLoadingView.init();
        // Reload repeats the same init request; back closes the screen.
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                loadData();
            }

            @Override
            public void onBack() {
                finish();
            }
        });
        loadData();
        // Created after the request starts, because the success callback is delivered on the main
        // thread and can only run after this method returns, so updateUI finds the object in
        // place.
        mSaveDeliveryParams = new SaveDeliveryParams();

        TextViewUtils.setTextStarRed("*", mTextCeMian, mTextZhenMian, mTextWeixiao);

    }

    @OnClick(R.id.layoutStockId)
    public void onStockIdClick(View view) {
        // Opens the input dialog prefilled with the shown number; the confirmed text arrives in
        // onPositiveClick.
        InputDialogFragment dialogFragment = InputDialogFragment.newInstance(mEditStockId.getText().toString());
        dialogFragment.show(getSupportFragmentManager(), "tt");
    }

    public void onExpressClick(View view) {
        try {
            // LinkedHashMap keeps the server's list order in the dialog; keys are ids as strings
            // and values are display names.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (ExpressList expressList : mNewDeliveryVO.getExpressList()) {
                map.put(String.valueOf(expressList.getExpressId()), expressList.getExpressName());
            }

            SingleSelectDialogFragment dialogFragment = SingleSelectDialogFragment.newInstance(map,
                    String.valueOf(mSaveDeliveryParams.getDeliveryCompanyId()), R.string.express_dialog_title, new SingleSelectDialogFragment.ItemListener() {
                        @Override
                        public void onItemClick(DialogInterface dialog, int position, String key, String value) {
                            // An empty name means nothing usable was picked, so the stored id and
                            // the label stay unchanged.
                            if (TextUtils.isEmpty(value)) {
                                return;
                            }
                            // Integer.valueOf reverses the String.valueOf used for the keys and
                            // turns "3" back into 3.
                            mSaveDeliveryParams.setDeliveryCompanyId(Integer.valueOf(key));
                            mTextExpress.setText(value);
                        }
                    });
            dialogFragment.show(getSupportFragmentManager(), "s");
        } catch (Exception e) {
            // Any failure, including a null mNewDeliveryVO before loading finishes, goes to
            // CrashReport instead of crashing the screen.
            CrashReport.postCatchedException(e);
        }
    }

    @OnClick(R.id.layoutColor)
    public void onColorClick(View view) {
        try {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            // Same id-to-name map as the express picker, built from the colour list.
            for (ColorList colorList : mNewDeliveryVO.getColorList()) {
                map.put(String.valueOf(colorList.getDictId()), colorList.getDictName());
            }

            SingleSelectDialogFragment dialogFragment = SingleSelectDialogFragment.newInstance(map,
                    String.valueOf(mSaveDeliveryParams.getDeliveryPrototypeColorDid()), R.string.color_dialog_title, new SingleSelectDialogFragment.ItemListener() {
                        @Override
                        public void onItemClick(DialogInterface dialog, int position, String key, String value) {
                            if (TextUtils.isEmpty(value)) {
                                return;
                            }
                            // Stores the colour dictionary id; checkInput treats 0 as not chosen
                            // while the colour row is shown.
                            mSaveDeliveryParams.setDeliveryPrototypeColorDid(Integer.valueOf(key));
                            mTextColor.setText(value);
                        }
                    });
            dialogFragment.show(getSupportFragmentManager(), "s");
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    @OnClick(R.id.btnNext)
    public void onBtnNextClick(View view) {
        // saveData runs first so the checks below see the current number and photo URLs.
        saveData();
        if (!checkInput()) {
            return;
        }
        submit();

    }


    /**
     * Checks the sender, then the kit number, then the colour; the first missing value shows a
     * long toast and returns false, and photos are not checked.
     */
    private boolean checkInput() {
        // 0 is the unset value; only the family picker result or a returned params object sets a
        // sender id.
        if (mSaveDeliveryParams.getDeliveryCustomerId() == 0) {
            Toast.makeText(this, "请选择寄件人", Toast.LENGTH_LONG).show();
            return false;
        }

        if (TextUtils.isEmpty(mSaveDeliveryParams.getDeliveryModelSn())) {
            Toast.makeText(this, "请输入印模套装编号", Toast.LENGTH_LONG).show();
            return false;
        }
		 
		// The colour is required only while updateSN has the colour row shown, which happens after
		// a check result of 1.
		if(mLayoutColor.getVisibility()== View.VISIBLE&&mSaveDeliveryParams.getDeliveryPrototypeColorDid()==0)
        {
            Toast.makeText(this,"请选择模型颜色",Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Copies values held in views and fragments into the params; the pickers write their ids
     * directly, so those are not copied here.
     */
    private void saveData() {
        mSaveDeliveryParams.setDeliveryModelSn(mEditStockId.getText().toString());
        // Each photo path is "" when its fragment is missing or has no uploaded URL.
        mSaveDeliveryParams.setIntraoralProfilePath(getPhotoFragment(R.id.fragmentPic));
        mSaveDeliveryParams.setIntraoralFacePath(getPhotoFragment(R.id.fragmentPic2));
        mSaveDeliveryParams.setIntraoralFaceSmilePath(getPhotoFragment(R.id.fragmentPic3));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            // A child that reports a save closes this screen with the same result code.
            if (requestCode == REQUESR_CODE && resultCode == RESULT_SAVE) {
                setResult(RESULT_SAVE);
                finish();
            }

            // Every branch below reads extras, so a result without data stops here.
            if (data == null) {
                return;
            }

            if (requestCode == REQUESR_CODE && resultCode == RESULT_OK) {
                // Replaces the whole params object; earlier picks survive only if the returned
                // copy carries them.
                mSaveDeliveryParams = (SaveDeliveryParams) data.getSerializableExtra("save_params");
            }

            if (requestCode == REQUEST_CODE_SELECTCUSTOM && resultCode == RESULT_OK) {
                FamilyItem familyItem = (FamilyItem) data.getSerializableExtra(FamilyActivity.KEY_FAMILY_ITEM);
                // The label puts mobile, sex and name on one line, then the four address parts
                // joined without spaces on the next.
                mSaveDeliveryParams.setDeliveryCustomerId(familyItem.getCustomerId());
                mTextCustom.setText(familyItem.getCustomerMobile() + " " + familyItem.getCustomerSex() + " " + familyItem.getCustomerName() + "\n"
                        + familyItem.getAreaName2() + familyItem.getAreaName3() + familyItem.getAreaName4() + familyItem.getAddress());

            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Shows the settings' address, phone and postcode, and copies the sample photo path and link
     * onto the params so they are posted too.
     */
    private void updateUI(NewDeliveryVO vo) {
        mTextRecveAddress.setText(vo.getSetting().getSettingReceiveAddress());
        mTextTel.setText(vo.getSetting().getSettingReceiveTelephone());
        mTextPostCode.setText(vo.getSetting().getSettingReceiveZipcode());
        mSaveDeliveryParams.simplePath = vo.getPhotoSample().getSamplePath();
        mSaveDeliveryParams.simpleLink = vo.getPhotoSample().getSampleLink();

    }

    private void loadData() {

        // Bound until DESTROY so a response that arrives after the screen is destroyed is dropped;
        // the observer also receives the loading view.
        mApi.initDelivery(new InitParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<NewDeliveryVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<NewDeliveryVO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<NewDeliveryVO> t) {
                        mNewDeliveryVO = t.data;
                        updateUI(mNewDeliveryVO);
                    }
                });
    }

    @Override
    public void onPositiveClick(String str) {
        checkSN(str);
    }

    private void checkSN(final String sn) {
        // Non-cancelable progress dialog handed to the observer for the length of the check.
        DelayedProgressDialog dialog = new DelayedProgressDialog();
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), NewDeliveryActivity.class.getName());
        CheckModelSnParams checkModelSnParams = new CheckModelSnParams();
        checkModelSnParams.setDeliveryModelSn(sn);
        mApi.checkModelSn(checkModelSnParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<CheckModelSnVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<CheckModelSnVO>(this, dialog) {
                    @Override
                    protected void onSuccess(BaseResponse<CheckModelSnVO> t) {
                        updateSN(t.data.getResult(), sn);
                    }

                    // Network errors and server failures both run the base handling, then reopen
                    // the input dialog with the same number so the user can correct it.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        reInputSn(sn);
                    }

                    @Override
                    protected void onFail(BaseResponse<CheckModelSnVO> baseResponse) {
                        super.onFail(baseResponse);
                        reInputSn(sn);
                    }
                });
    }


    // Only statuses 0 and 1 accept the number; status 1 also asks for a model colour
    private void updateSN(int status, String sn) {
        if (status == 1 || status == 0) {
            mEditStockId.setText(sn);
            if (status == 1) {
                mLayoutColor.setVisibility(View.VISIBLE);
                mViewColorView.setVisibility(View.VISIBLE);
                // Status 1 also shows the custom address block and its divider along with the
                // colour row.
                mLayoutCustomAddress.setVisibility(View.VISIBLE);
                mViewLineCustomAddress.setVisibility(View.VISIBLE);
            } else {
                mLayoutColor.setVisibility(View.GONE);
                mViewColorView.setVisibility(View.GONE);
                mLayoutCustomAddress.setVisibility(View.GONE);
                mViewLineCustomAddress.setVisibility(View.GONE);
            }
        } else {
            // Any other status reopens the input dialog holding the rejected number.
            reInputSn(sn);
        }

    }

    /**
     * 让用户重新输入号码
     */
    private void reInputSn(String sn) {
        // Uses the same "tt" tag as onStockIdClick.
        InputDialogFragment dialogFragment = InputDialogFragment.newInstance(sn);
        dialogFragment.show(getSupportFragmentManager(), "tt");
    }

    /**
     * Bound to the same view as onLayoutCustomClick; the view binding calls this handler first,
     * then the picker.
     */
    @OnClick(R.id.layoutCustom)
    public void onCustomClick(View view) {

    }

    @OnClick(R.id.layoutCustom)
    public void onLayoutCustomClick(View view) {
        // Opens the family list in select mode; the chosen FamilyItem comes back under
        // REQUEST_CODE_SELECTCUSTOM.
        Intent intent = new Intent(this, FamilyActivity.class);
        intent.putExtra(FamilyActivity.EXTRA_TYPE, FamilyActivity.TYPE_SELECT);
        startActivityForResult(intent, REQUEST_CODE_SELECTCUSTOM);
    }


    /**
     * Places one PictureUploadFragment in each of the three containers in a single transaction,
     * each with its own placeholder drawable; the container ids match the ones getPhotoFragment
     * reads.
     */
    public void loadFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        PictureUploadFragment fragment = PictureUploadFragment.newInstance("737171c6-2134-15ee-f71c-aba649178992", R.drawable.righface, "");
        fragmentTransaction.replace(R.id.fragmentPic, fragment);
        PictureUploadFragment fragment2 = PictureUploadFragment.newInstance("737171c6-2134-15ee-f71c-aba649178992", R.drawable.face, "");
        fragmentTransaction.replace(R.id.fragmentPic2, fragment2);
        PictureUploadFragment fragment3 = PictureUploadFragment.newInstance("737171c6-2134-15ee-f71c-aba649178992", R.drawable.facesmile, "");
        fragmentTransaction.replace(R.id.fragmentPic3, fragment3);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.textWhyPhoto)
    public void onTextWhyPhotoClick(View view) {
        // Uses the platform fragment manager because PhotoDialogFragment extends
        // android.app.DialogFragment, not the support class.
        new PhotoDialogFragment().show(getFragmentManager(), "e");
    }

    /**
     * Finds the fragment by container id and returns its image URL, or "" when the fragment is
     * absent or the URL is empty, so callers never get null.
     */
    protected String getPhotoFragment(int id) {
        PictureUploadFragment fragment = (PictureUploadFragment) getSupportFragmentManager().findFragmentById(id);
        if (fragment == null) {
            return "";
        }
        String path = fragment.getImageUrl();
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return path;
    }

    private void submit() {
        DelayedProgressDialog dialog = new DelayedProgressDialog();
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "save");
        // Status 1 is set on every submit before the params are posted.
        mSaveDeliveryParams.setStatus(1);
        mApi.saveDeliveryV1(mSaveDeliveryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this, dialog) {
                    @Override
                    protected void onSuccess(BaseResponse t) {
                        Toast.makeText(NewDeliveryOnlineActivity.this, "提交成功", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(NewDeliveryOnlineActivity.this, DeliveryResultActivity.class);
                        // The response data is cast to DeliveryOnlineVO, and its status, content
                        // and wx value go to the result screen.
                        intent.putExtra(DeliveryResultActivity.KEY_RESULT_CODE, ((DeliveryOnlineVO) t.getData()).getStatus());
                        intent.putExtra(DeliveryResultActivity.KEY_RESULT_CONTENT, ((DeliveryOnlineVO) t.getData()).getContent());
                        intent.putExtra(DeliveryResultActivity.WEICHAT, ((DeliveryOnlineVO) t.getData()).getWx());
                        NewDeliveryOnlineActivity.this.startActivity(intent);
                        // Finishing removes the form, so back from the result screen does not
                        // return to it.
                        finish();
                    }
                });

    }


    /**
     * Static nested class because the framework must be able to recreate a dialog fragment without
     * an outer instance; it explains why photos are requested.
     */
    public static class PhotoDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the Builder class for convenient dialog construction
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("为何需要照片？");
            builder.setMessage("1.帮助正雅为您量身设计牙齿的3D动画；\n\n2.3D动画让您更直观的了解预计的矫正治疗效果.\n\nPS：动画仅限参考，实际治疗细节还需和医生进行沟通O(∩_∩)O");
            builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismiss();
                }
            });
            // Create the AlertDialog object and return it
            return builder.create();
        }
    }
}
