/*
 * Shows one delivery record fetched by id and, in modify mode, lets the user change its model
 * serial, express company, model color, courier number, customer and eight photos before posting
 * an update. initViewAndEvent reads the mode and id from the intent and calls loadData. When the
 * record arrives, updateUI copies its ids and photo paths into mSaveDeliveryParams, fills the
 * views and calls loadFragment, which puts one PictureUploadFragment per photo container. The
 * pickers and the serial dialog then edit mSaveDeliveryParams or the views, and save reads the
 * photo URLs back from the same containers before sending. mNewDeliveryVO stays null until the
 * first successful load, and the handlers that read it depend on that load.
 */
package com.lanmeria.capp.ui.delivery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.delivery.bean.CheckModelSnVO;
import com.lanmeria.capp.ui.delivery.bean.ColorList;
import com.lanmeria.capp.ui.delivery.bean.ExpressList;
import com.lanmeria.capp.ui.delivery.bean.NewDeliveryVO;
import com.lanmeria.capp.ui.delivery.bean.request.CheckModelSnParams;
import com.lanmeria.capp.ui.delivery.bean.request.GetDeliveryParams;
import com.lanmeria.capp.ui.delivery.bean.request.SaveDeliveryParams;
import com.lanmeria.capp.ui.family.FamilyActivity;
import com.lanmeria.capp.ui.family.model.FamilyItem;
import com.lanmeria.capp.util.LanmeriaObserver;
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
 * Implements InputDialogFragment.InputdialogListener so that confirming the serial dialog opened
 * by onStockIdClick or reInputSn reaches onPositiveClick.
 */
public class ModifyDeliveryActivity extends BaseActivity implements IBaseActivity, InputDialogFragment.InputdialogListener {
    /**
     * Request code for the customer picker; onActivityResult handles a result only when its
     * request code matches this one.
     */
    public static final int REQUEST_CODE_SELECTCUSTOM = 8000;
    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.editStockIds)
    TextView mEditStockId;
    @BindView(R.id.textColor)
    TextView mTextColor;
    @BindView(R.id.textExpress)
    TextView mTextExpress;
    @BindView(R.id.editExpressNo)
    EditText mEditExpressNo;
    @BindView(R.id.textCustomAddress)
    TextView mTextCustomAddress;
    @BindView(R.id.textRecveAddress)
    TextView mTextRecveAddress;
    @BindView(R.id.textCustom)
    TextView mTextCustom;
    @BindView(R.id.textDescription)
    TextView mTextDescription;
    @BindView(R.id.btnSave)
    Button mBtnSave;
    @BindView(R.id.layoutColor)
    ViewGroup mLayoutColor;
    @BindView(R.id.layoutCustomAddress)
    View mLayoutCustomAddress;
    /**
     * Update request built across the screen's life: created in initViewAndEvent, seeded from the
     * loaded record in updateUI, changed by the picker callbacks and completed from the views and
     * fragments in save.
     */
    private SaveDeliveryParams mSaveDeliveryParams;
    public static String EXTRA_TYPE = "type";
    public static String EXTRA_DELIVERYID = "deliveryId";
    /**
     * Result code set after a successful save; it is 400, not Activity.RESULT_OK, so the caller
     * must compare against this constant.
     */
    public static int RESULT_MODIFY_OK = 400;
    /**
     * TYPE_MODIFY and TYPE_VIEW are the two values of mType; every edit handler returns early when
     * mType is TYPE_VIEW.
     */
    public static int TYPE_MODIFY = 0;
    public static int TYPE_VIEW = 1;
    private int mType = TYPE_MODIFY;
    @BindView(R.id.lineColor)
    View mViewLineColor;
    @BindView(R.id.lineCustomAddress)
    View mViewLineCustomAddress;
    /**
     * Wraps the "content" view while loading; loadData hands it to LanmeriaObserver, and its
     * reload callback runs loadData again.
     */
    LoadingView mLoadingView;
    /**
     * Taken from the intent and 0 when the extra is missing; loadData always sends it, while
     * checkSN sends it only when it is not 0.
     */
    private int mDeliveryId;
    private int mOnlineType=0;
    /**
     * Last loaded record; updateUI and the pickers read the online flag and option lists from it,
     * and save reads the delivery id from it.
     */
    private NewDeliveryVO mNewDeliveryVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Filled by initInject through the activity component, so it must run before loadData or save
     * call the API.
     */
    @Inject
    AppApis mApi;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        // A missing extra falls back to TYPE_MODIFY, so only an explicit TYPE_VIEW gives the
        // read-only screen.
        mType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_MODIFY);
        if (mType == TYPE_MODIFY) {
            mToolbar.setup("修改寄模", true);
            mBtnSave.setVisibility(View.VISIBLE);
            mTextDescription.setVisibility(View.VISIBLE);
        } else {
            mToolbar.setup("查看寄模信息", true);
            mBtnSave.setVisibility(View.GONE);
            mTextDescription.setVisibility(View.GONE);
        }
        // Created before the first load; updateUI later overwrites its ids and photo paths with
        // the server values.
        mSaveDeliveryParams = new SaveDeliveryParams();
        mLoadingView = new LoadingView(this);
        mLoadingView.init("content");
        // The reload callback retries the same request for the same id, and the back callback
        // closes the screen.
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
        mDeliveryId = getIntent().getIntExtra(EXTRA_DELIVERYID, 0);
        loadData();

    }

    public void loadData() {
        GetDeliveryParams p=new GetDeliveryParams();
        p.setDeliveryId(mDeliveryId);
        // The request runs on the io scheduler and its result arrives on the main thread; binding
        // until DESTROY drops the callback once the activity is destroyed, so updateUI never
        // touches destroyed views.
        mApi.getDeliveryByDeliveryId(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<NewDeliveryVO>(this,mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<NewDeliveryVO> data) {
                        // Stored before updateUI because updateUI reads mNewDeliveryVO, not its
                        // argument, for the online check.
                        mNewDeliveryVO=data.data;
                        updateUI(mNewDeliveryVO);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_delivery;
    }

    @OnClick(R.id.editStockIds)
    public void onStockIdClick(View view){
        if(mType==TYPE_VIEW)
            return;
        // The dialog opens prefilled with the current serial; confirming it goes to
        // onPositiveClick and then to the server check in checkSN.
        InputDialogFragment.newInstance(mEditStockId.getText().toString())
                .show(getSupportFragmentManager(), "tt");
    }

    private void updateUI(NewDeliveryVO value){
        // Copying the current ids means a save without changes sends back the same customer, color
        // and express company; these ids also preselect the picker dialogs.
        mSaveDeliveryParams.setDeliveryCustomerId(value.getDelivery().getCustomerId());
        mSaveDeliveryParams.setDeliveryPrototypeColorDid(value.getDelivery().getModelColorId());
        mSaveDeliveryParams.setDeliveryCompanyId(value.getDelivery().getExpressId());

        // Photo paths are copied here because loadFragment seeds each photo fragment from these
        // fields, not from the record.
        mSaveDeliveryParams.setIntraoralMaxillaryPath(value.getDelivery().getIntraoralMaxillaryPath());
        mSaveDeliveryParams.setIntraoralFaceSmilePath(value.getDelivery().getIntraoralFaceSmilePath());
        mSaveDeliveryParams.setIntraoralFacePath(value.getDelivery().getIntraoralFacePath());
        mSaveDeliveryParams.setIntraoralProfilePath(value.getDelivery().getIntraoralProfilePath());
        mSaveDeliveryParams.setIntraoralLeftOcclusionPath(value.getDelivery().getIntraoralLeftOcclusionPath());
        mSaveDeliveryParams.setIntraoralMandiblePath(value.getDelivery().getIntraoralMandiblePath());
        mSaveDeliveryParams.setIntraoralNormotopiaPath(value.getDelivery().getIntraoralNormotopiaPath());
        mSaveDeliveryParams.setIntraoralRightOcclusionPath(value.getDelivery().getIntraoralRightOcclusionPath());


        mTextExpress.setText(value.getDelivery().getExpressName());
        mTextColor.setText(value.getDelivery().getModelColor());
        mEditStockId.setText(value.getDelivery().getDeliveryModelSn());
        mEditExpressNo.setText(value.getDelivery().getDeliveryCourierNo());
        mTextCustomAddress.setText(value.getDelivery().getCustomerAddress());
        mTextCustom.setText(value.getDelivery().getCustomerName());
        mTextRecveAddress.setText(value.getSetting().getSettingReceiveAddress());
        // A modelStatus of 0 hides the color and customer address rows together with their divider
        // lines, and any other value shows them; updateSN toggles the same four views after a
        // serial check.
        if(value.getDelivery().getModelStatus() == 0){
            mLayoutColor.setVisibility(View.GONE);
            mViewLineColor.setVisibility(View.GONE);
            mLayoutCustomAddress.setVisibility(View.GONE);
            mViewLineCustomAddress.setVisibility(View.GONE);
        }else{
            mLayoutColor.setVisibility(View.VISIBLE);
            mViewLineColor.setVisibility(View.VISIBLE);
            mLayoutCustomAddress.setVisibility(View.VISIBLE);
            mViewLineCustomAddress.setVisibility(View.VISIBLE);
        }
        // A deliveryOnlineDid of 1 locks the courier number; the same check makes the express and
        // customer pickers ignore taps.
        if(mNewDeliveryVO!=null&&mNewDeliveryVO.getDelivery() !=null&&mNewDeliveryVO.getDelivery().getDeliveryOnlineDid() == 1) {
            mEditExpressNo.setEnabled(false);
        }
        if(mType==TYPE_VIEW) {
            mEditExpressNo.setEnabled(false);
        }

        // Must run after the photo paths above are set, because the fragments are built from them.
        loadFragment();
    }

    @OnClick(R.id.textExpress)
    public void onExpressClick(View view) {
        if(mNewDeliveryVO!=null&&mNewDeliveryVO.getDelivery() !=null&&mNewDeliveryVO.getDelivery().getDeliveryOnlineDid() == 1)
            return;
        if(mType==TYPE_VIEW)
            return;
        try {
            // LinkedHashMap keeps the server's order in the dialog; keys are ids as strings, so a
            // repeated id keeps its first position but shows the last name.
            LinkedHashMap<String, String> listItems = new LinkedHashMap<>();
            for (ExpressList item : mNewDeliveryVO.getExpressList()) {
                listItems.put(String.valueOf(item.getExpressId()), item.getExpressName());
            }
            // The current company id is passed as a string key to preselect it, e.g. id 3 becomes
            // "3"; an unset id gives the text "0".
            SingleSelectDialogFragment.newInstance(listItems, String.valueOf(mSaveDeliveryParams.getDeliveryCompanyId()), R.string.express_dialog_title, new SingleSelectDialogFragment.ItemListener() {
                @Override
                public void onItemClick(DialogInterface dialog, int position, String id, String value) {
                    // A selection with an empty label is ignored; otherwise the string id is
                    // parsed back into the integer that save will send.
                    if (TextUtils.isEmpty(value)){
                        return;
                    }
                    mSaveDeliveryParams.setDeliveryCompanyId(Integer.valueOf(id));
                    mTextExpress.setText(value);
                }

            }).show(getSupportFragmentManager(), "s");
        } catch (Exception e) {
            // Failures while building the dialog are reported to Bugly instead of crashing; for
            // example, tapping before the record has loaded throws on the null mNewDeliveryVO and
            // ends here.
            CrashReport.postCatchedException(e);
        }
    }

    @OnClick(R.id.textColor)
    public void onColorClick(View view) {
        if(mType==TYPE_VIEW)
            return;
        try {
            LinkedHashMap<String, String> listItems = new LinkedHashMap<>();
            // Colors use the dictionary id as the key, which matches the value kept in
            // setDeliveryPrototypeColorDid.
            for (ColorList item : mNewDeliveryVO.getColorList()) {
                listItems.put(String.valueOf(item.getDictId()), item.getDictName());
            }
            SingleSelectDialogFragment.newInstance(listItems, String.valueOf(mSaveDeliveryParams.getDeliveryPrototypeColorDid()), R.string.color_dialog_title, new SingleSelectDialogFragment.ItemListener() {
                @Override
                public void onItemClick(DialogInterface dialog, int position, String id, String value) {
                    if (TextUtils.isEmpty(value)){
                        return;
                    }
                    mSaveDeliveryParams.setDeliveryPrototypeColorDid(Integer.valueOf(id));
                    mTextColor.setText(value);
                }

            }).show(getSupportFragmentManager(), "s");
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    public void loadFragment() {
        // The flag is true only in TYPE_VIEW; what it does is decided inside
        // PictureUploadFragment.
        boolean enable = mType == TYPE_VIEW ? true : false;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        PictureUploadFragment f = PictureUploadFragment.newInstance(enable,R.drawable.righface, mSaveDeliveryParams.getIntraoralProfilePath());
        // replace swaps out any fragment already in the container, so a second load does not stack
        // fragments. Each container id is tied to one photo field here, and save reads the same
        // ids back, so the two mappings must stay in step.
        transaction.replace(R.id.fragmentPic, f);
        PictureUploadFragment f2 = PictureUploadFragment.newInstance(enable,R.drawable.face, mSaveDeliveryParams.getIntraoralFacePath());
        transaction.replace(R.id.fragmentPic2, f2);
        PictureUploadFragment f3 = PictureUploadFragment.newInstance(enable,R.drawable.facesmile, mSaveDeliveryParams.getIntraoralFaceSmilePath());
        transaction.replace(R.id.fragmentPic3, f3);

        PictureUploadFragment fShangYaLie = PictureUploadFragment.newInstance(enable,R.drawable.shangyelie, mSaveDeliveryParams.getIntraoralMaxillaryPath());
        transaction.replace(R.id.fragmentPicShangYaLie, fShangYaLie);

        PictureUploadFragment fXiaYaLie = PictureUploadFragment.newInstance(enable,R.drawable.xiayalie, mSaveDeliveryParams.getIntraoralMandiblePath());
        transaction.replace(R.id.fragmentPicXiaYaLie, fXiaYaLie);

        PictureUploadFragment fYouCeWei = PictureUploadFragment.newInstance(enable,R.drawable.youceweineixiang, mSaveDeliveryParams.getIntraoralRightOcclusionPath());
        transaction.replace(R.id.fragmentPicYouCeWei, fYouCeWei);

        PictureUploadFragment fKouNeiZhenWei = PictureUploadFragment.newInstance(enable,R.drawable.zhengkouweineixiang, mSaveDeliveryParams.getIntraoralNormotopiaPath());
        transaction.replace(R.id.fragmentPicKouNeiZhenWei, fKouNeiZhenWei);

        PictureUploadFragment fKouNeiZuoCeWei = PictureUploadFragment.newInstance(enable,R.drawable.zuoceweineixiang, mSaveDeliveryParams.getIntraoralLeftOcclusionPath());
        transaction.replace(R.id.fragmentPicKouNeiZuoCeWei, fKouNeiZuoCeWei);
        // commit schedules the transaction instead of running it immediately, so the fragments
        // become findable by id only after it executes.
        transaction.commit();
    }
    @OnClick(R.id.btnSave)
    public void onSaveClick(View view){
        save();
    }

    /**
     * All eight photos are read back from their fragments before saving.
     */
    private void save(){
        try {
            // The fragment URLs replace the paths copied in updateUI, so any photo changed in a
            // fragment is what gets saved; a missing fragment or URL saves an empty string.
            mSaveDeliveryParams.setIntraoralProfilePath(getPhotoFragment(R.id.fragmentPic));
            mSaveDeliveryParams.setIntraoralFacePath(getPhotoFragment(R.id.fragmentPic2));
            mSaveDeliveryParams.setIntraoralFaceSmilePath(getPhotoFragment(R.id.fragmentPic3));
            mSaveDeliveryParams.setIntraoralMaxillaryPath(getPhotoFragment(R.id.fragmentPicShangYaLie));
            mSaveDeliveryParams.setIntraoralMandiblePath(getPhotoFragment(R.id.fragmentPicXiaYaLie));
            mSaveDeliveryParams.setIntraoralRightOcclusionPath(getPhotoFragment(R.id.fragmentPicYouCeWei));
            mSaveDeliveryParams.setIntraoralNormotopiaPath(getPhotoFragment(R.id.fragmentPicKouNeiZhenWei));
            mSaveDeliveryParams.setIntraoralLeftOcclusionPath(getPhotoFragment(R.id.fragmentPicKouNeiZuoCeWei));
            // Serial and courier number are read from the views; updateSN writes an accepted
            // serial only into the view, so this is how it reaches the request.
            mSaveDeliveryParams.setDeliveryModelSn(mEditStockId.getText().toString());
            mSaveDeliveryParams.setDeliveryCourierNo(mEditExpressNo.getText().toString());
            // The id comes from the loaded record rather than mDeliveryId; if nothing has loaded,
            // this throws and the catch block reports it before any request is sent.
            mSaveDeliveryParams.setDeliveryId(mNewDeliveryVO.getDelivery().getDeliveryId());
            // The progress dialog is handed to LanmeriaObserver together with the update request.
            DelayedProgressDialog dialog=new DelayedProgressDialog();
            dialog.show(getSupportFragmentManager(),"df");
            mApi.updateDelivery(mSaveDeliveryParams).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new LanmeriaObserver(this,dialog) {
                        @Override
                        protected void onSuccess(BaseResponse data) {
                            Toast.makeText(ModifyDeliveryActivity.this, "保存成功", Toast.LENGTH_LONG).show();
                            // The result code is set before finish so that the caller receives
                            // RESULT_MODIFY_OK.
                            setResult(RESULT_MODIFY_OK);
                            finish();
                        }
                    });
        }catch (Exception ex){
            CrashReport.postCatchedException(ex);
        }
    }


    /**
     * Returns the image URL of the PictureUploadFragment in the given container, or an empty
     * string when the container has no fragment or the fragment has no URL, so the result is never
     * null.
     */
    protected String getPhotoFragment(int id) {
        PictureUploadFragment f = (PictureUploadFragment) this.getSupportFragmentManager().findFragmentById(id);
        if (f == null) {
            return "";
        }
        String url = f.getImageUrl();
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url;
    }

    @Override
    public void onPositiveClick(String sn) {
        checkSN(sn);

    }

    /**
     * Shows a progress dialog that cannot be cancelled and asks the server whether the serial is
     * usable; the delivery id goes as text only when it is not 0.
     */
    private void checkSN(String sn) {
        DelayedProgressDialog dialog = new DelayedProgressDialog();
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), NewDeliveryActivity.class.getName());

        CheckModelSnParams p = new CheckModelSnParams();
        p.setDeliveryModelSn(sn);
        if(mDeliveryId != 0) {
            p.setDeliveryId(""+mDeliveryId);
        }
        mApi.checkModelSn(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<CheckModelSnVO>(this, dialog) {
                    @Override
                    protected void onSuccess(BaseResponse<CheckModelSnVO> data) {
                        // The server's integer result decides in updateSN whether the serial is
                        // accepted.
                        updateSN(data.data.getResult(), sn);
                    }

                    // On a network error the input dialog reopens with the typed serial so the
                    // user can correct it.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        reInputSn(sn);
                    }

                    @Override
                    protected void onFail(BaseResponse<CheckModelSnVO> data) {
                        super.onFail(data);
                        reInputSn(sn);
                    }
                });
    }

    /**
     * Result 1 accepts the serial and shows the color and customer address rows, 0 accepts it and
     * hides them, and any other value, e.g. 2, reopens the input dialog without changing the view.
     */
    private void updateSN(int data, String sn){
        if (data == 1 || data == 0) {
            mEditStockId.setText(sn);
            if(data == 1) {
                mLayoutColor.setVisibility(View.VISIBLE);
                mViewLineColor.setVisibility(View.VISIBLE);
                mLayoutCustomAddress.setVisibility(View.VISIBLE);
                mViewLineCustomAddress.setVisibility(View.VISIBLE);
            }else {
                mLayoutColor.setVisibility(View.GONE);
                mViewLineColor.setVisibility(View.GONE);
                mLayoutCustomAddress.setVisibility(View.GONE);
                mViewLineCustomAddress.setVisibility(View.GONE);
            }
        }else {
            reInputSn(sn);
        }
    }

    /**
     * Uses the same "tt" tag and prefilled dialog as onStockIdClick, so confirming again repeats
     * checkSN.
     */
    private void reInputSn(String sn){
        InputDialogFragment.newInstance(sn)
                .show(getSupportFragmentManager(), "tt");
    }

    @OnClick({R.id.layoutCustomAddress})
    public void onLayoutCustomClick(View view) {
        if(mNewDeliveryVO!=null&&mNewDeliveryVO.getDelivery() !=null&&mNewDeliveryVO.getDelivery().getDeliveryOnlineDid() == 1)
            return;
        if(mType==TYPE_VIEW)
            return;
        Intent intent = new Intent(ModifyDeliveryActivity.this, FamilyActivity.class);
        intent.putExtra(FamilyActivity.EXTRA_TYPE, FamilyActivity.TYPE_SELECT);
        startActivityForResult(intent, REQUEST_CODE_SELECTCUSTOM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code changes nothing.
        if (requestCode == REQUEST_CODE_SELECTCUSTOM && resultCode == RESULT_OK) {
            FamilyItem item = (FamilyItem) data.getSerializableExtra(FamilyActivity.KEY_FAMILY_ITEM);
            // Only the customer id goes into the request; the name and address are display text.
            mSaveDeliveryParams.setDeliveryCustomerId(item.getCustomerId());
            mTextCustom.setText(item.getCustomerName());
            // Address parts are joined with no separator, e.g. area names "A", "B", "C" and
            // address "D" show as "ABCD".
            mTextCustomAddress.setText(item.getAreaName2() + item.getAreaName3() + item.getAreaName4() + item.getAddress());
        }

    }
}
