package com.lanmeria.capp.ui.delivery;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lanmeria.capp.ui.delivery.bean.request.InitParams;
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
 * Implements InputDialogFragment.InputdialogListener so the serial-number dialog can hand the
 * typed value back through onPositiveClick.
 */
public class NewDeliveryActivity extends BaseActivity implements IBaseActivity, InputDialogFragment.InputdialogListener {

    @Inject
    AppApis mApi;

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;

    /**
     * Created in code rather than bound; it covers the screen while loadData runs and offers
     * reload and back actions on failure.
     */
    private LoadingView mLoadingView;

    @BindView(R.id.textPostCode)
    TextView mTextPostCode;
    @BindView(R.id.textTel)
    TextView mTextTel;
    @BindView(R.id.textRecveAddress)
    TextView mTextRecveAddress;

    @BindView(R.id.layoutColor)
    ViewGroup mLayoutColor;
    @BindView(R.id.textExpress)
    TextView mTextExpress;
    @BindView(R.id.textCustom)
    TextView mTextCustom;
    @BindView(R.id.editExpressNo)
    EditText mEditExpressNo;
    @BindView(R.id.editStockIds)
    TextView mEditStockId;
    @BindView(R.id.viewColorLine)
    View mViewColorView;
    @BindView(R.id.lineCustomAddress)
    View mViewLineCustomAddress;
    @BindView(R.id.layoutCustomAddress)
    View mLayoutCustomAddress;

    @BindView(R.id.textColor)
    TextView mTextColor;
    @BindView(R.id.textCustomAddress)
    TextView mTextCustomAddress;

    /**
     * Null until the first loadData succeeds; the express and colour dialogs read their choices
     * from it.
     */
    private NewDeliveryVO mNewDeliveryVO;
    /**
     * The single carrier of everything the user picks. Id fields left at 0 mean "not chosen",
     * which is what checkInput tests.
     */
    private SaveDeliveryParams mSaveDeliveryParams;


    /**
     * Request code for the family picker, whose result fills in the sender.
     */
    public final static int REQUEST_CODE_SELECTCUSTOM = 8000;
    /**
     * Result code that NewDeliveryImageActivity returns once the delivery is saved; this screen
     * then passes it on to its own caller and closes.
     */
    public static final int RESULT_SAVE = 1223;

    /**
     * Request code for NewDeliveryImageActivity.
     */
    private final static int REQUESR_CODE = 1222;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {



        mToolbar.setup("我已寄模", true);

        //模板加载显示控件
        mLoadingView = new LoadingView(this);
        mLoadingView.init();

        // Reload repeats the same initial request; back closes the screen, since nothing can be
        // chosen without the loaded lists.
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

        // Safe to create after loadData starts: its success callback is delivered on the main
        // thread, so it cannot run before this method returns and updateUI finds the params
        // already set.
        mSaveDeliveryParams = new SaveDeliveryParams();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_delivery;
    }

    @OnClick(R.id.layoutStockId)
    public void onStockIdClick(View view) {

        // Opens the serial dialog pre-filled with the current serial; the value only reaches the
        // screen after checkSN accepts it.
        InputDialogFragment.newInstance(mEditStockId.getText().toString()).show(getSupportFragmentManager(), "tt");
    }

    @OnClick(R.id.layoutExpress)
    public void onExpressClick(View view) {
        // If the lists are not loaded yet, mNewDeliveryVO is null and the loop throws; the catch
        // reports the error to Bugly and no dialog is shown.
        try {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();

            for (ExpressList expressList : mNewDeliveryVO.getExpressList()) {
                // Keys are the ids as strings because the dialog works on string pairs;
                // LinkedHashMap keeps the server's order.
                map.put(String.valueOf(expressList.getExpressId()), expressList.getExpressName());
            }

            SingleSelectDialogFragment
                    .newInstance(map, String.valueOf(mSaveDeliveryParams.getDeliveryCompanyId()), R.string.express_dialog_title, new SingleSelectDialogFragment.ItemListener() {
                        @Override
                        public void onItemClick(DialogInterface dialog, int which, String key, String value) {
                            if (TextUtils.isEmpty(value)) {
                                return;
                            }
                            // The chosen key is parsed back to an int id; the name only fills the
                            // label.
                            mSaveDeliveryParams.setDeliveryCompanyId(Integer.valueOf(key));
                            mTextExpress.setText(value);

                        }
                    })
                    .show(getSupportFragmentManager(), "s");
        } catch (Exception ex) {
            CrashReport.postCatchedException(ex);
        }
    }

    @OnClick(R.id.layoutColor)
    public void onColorClick(View view) {
        try {

            LinkedHashMap<String, String> map = new LinkedHashMap<>();

            for (ColorList colorList : mNewDeliveryVO.getColorList()) {
                map.put(String.valueOf(colorList.getDictId()), colorList.getDictName());
            }

            // Same pattern as the express picker, keyed by dictionary id, with the current colour
            // id preselected.
            SingleSelectDialogFragment.newInstance(map,
                    String.valueOf(mSaveDeliveryParams.getDeliveryPrototypeColorDid()),
                    R.string.color_dialog_title, new SingleSelectDialogFragment.ItemListener() {
                        @Override
                        public void onItemClick(DialogInterface dialog, int which, String key, String value) {

                            if (TextUtils.isEmpty(value)) {
                                return;
                            }

                            mSaveDeliveryParams.setDeliveryPrototypeColorDid(Integer.valueOf(key));
                            mTextColor.setText(value);

                        }
                    }).show(getSupportFragmentManager(), "s");

        } catch (Exception ex) {
            CrashReport.postCatchedException(ex);
        }
    }

    @OnClick(R.id.btnNext)
    public void onBtnNextClick(View view) {

        // Must run first: checkInput reads the courier number and serial from the params, not from
        // the views.
        saveData();

        if (!checkInput()) {
            return;
        }

        Intent intent = new Intent(this, NewDeliveryImageActivity.class);
        intent.putExtra("save_params", mSaveDeliveryParams);
        // The params travel as a Serializable extra; the image screen may return an edited copy
        // under the same key.
        startActivityForResult(intent, REQUESR_CODE);
    }

    /**
     * Checks run in a fixed order and stop at the first gap, so the user sees one toast at a time:
     * sender, company, courier number, serial, then colour.
     */
    private boolean checkInput() {

        if (mSaveDeliveryParams.getDeliveryCustomerId() == 0) {
            Toast.makeText(this, "请选择寄件人", Toast.LENGTH_LONG).show();
            return false;
        }

        if (mSaveDeliveryParams.getDeliveryCompanyId() == 0) {
            Toast.makeText(this, "请选择物流公司", Toast.LENGTH_LONG).show();
            return false;
        }

        if (TextUtils.isEmpty(mSaveDeliveryParams.getDeliveryCourierNo())) {
            Toast.makeText(this, "请输入快递单号", Toast.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(mSaveDeliveryParams.getDeliveryModelSn())) {
            Toast.makeText(this, "请输入印模套装编号", Toast.LENGTH_LONG).show();
            return false;
        }

        // The colour is required only when its row is visible, which updateSN sets only for a
        // check result of 1.
        if (mLayoutColor.getVisibility() == View.VISIBLE) {
            if (mSaveDeliveryParams.getDeliveryPrototypeColorDid() == 0) {

                Toast.makeText(this, "请选择模型颜色", Toast.LENGTH_LONG).show();
                return false;
            }
        }

        return true;

    }

    /**
     * Copies the two text fields into the params; empty text stays an empty string, which
     * checkInput rejects.
     */
    private void saveData() {
        mSaveDeliveryParams.setDeliveryCourierNo(mEditExpressNo.getText().toString());
        mSaveDeliveryParams.setDeliveryModelSn(mEditStockId.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            // There is no return after finish(), so the checks below still run.
            if (requestCode == REQUESR_CODE && resultCode == NewDeliveryActivity.RESULT_SAVE) {
                setResult(RESULT_SAVE);
                finish();
            }


            // A picker closed without a result may deliver no Intent, so nothing below can read
            // extras.
            if (data == null) {
                return;
            }

            if (requestCode == REQUESR_CODE && resultCode == Activity.RESULT_OK) {
                // Replaces the whole params object with the copy returned from the image screen,
                // so changes made there are kept here.
                mSaveDeliveryParams = (SaveDeliveryParams) data.getSerializableExtra("save_params");

            }

            if (requestCode == REQUEST_CODE_SELECTCUSTOM && resultCode == Activity.RESULT_OK) {

                FamilyItem familyItem = (FamilyItem) data.getSerializableExtra(FamilyActivity.KEY_FAMILY_ITEM);
                // The customer id is what checkInput tests; the label text is only for display.
                mSaveDeliveryParams.setDeliveryCustomerId(familyItem.getCustomerId());
                mTextCustom.setText(familyItem.getCustomerName());
                // Builds a two-line label: mobile, sex and name on the first line, then the area
                // names and street address joined without separators.
                String item = familyItem.getCustomerMobile() + " " + familyItem.getCustomerSex()
                        + " " + familyItem.getCustomerName()
                        + "\n"
                        + familyItem.getAreaName2() + familyItem.getAreaName3() + familyItem.getAreaName4() + familyItem.getAddress();
                mTextCustom.setText(item);

            }
        } catch (Exception ex) {
            CrashReport.postCatchedException(ex);
        }

    }

    //初始化内容
    private void updateUI(NewDeliveryVO newDeliveryVO) {

        mTextRecveAddress.setText(newDeliveryVO.getSetting().getSettingReceiveAddress());
        mTextTel.setText(newDeliveryVO.getSetting().getSettingReceiveTelephone());
        mTextPostCode.setText(newDeliveryVO.getSetting().getSettingReceiveZipcode());

        //邮寄使用的参数
        mSaveDeliveryParams.simplePath = newDeliveryVO.getPhotoSample().getSamplePath();
        mSaveDeliveryParams.simpleLink = newDeliveryVO.getPhotoSample().getSampleLink();

    }

    private void loadData() {

        InitParams initParams = new InitParams();

        mApi.initDelivery(initParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<NewDeliveryVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<NewDeliveryVO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<NewDeliveryVO> response) {
                        mNewDeliveryVO = response.data;
                        updateUI(mNewDeliveryVO);
                    }
                });


    }

    @Override
    public void onPositiveClick(final String sn) {

        checkSN(sn);
    }

    private void checkSN(final String sn) {

        DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog();
        // Not cancellable, so the user cannot act while the check is still running; the observer
        // is given the dialog so it can close it.
        delayedProgressDialog.setCancelable(false);
        delayedProgressDialog.show(getSupportFragmentManager(), NewDeliveryActivity.class.getName());

        CheckModelSnParams checkModelSnParams = new CheckModelSnParams();
        checkModelSnParams.setDeliveryModelSn(sn);

        mApi.checkModelSn(checkModelSnParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<CheckModelSnVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<CheckModelSnVO>(this, delayedProgressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<CheckModelSnVO> response) {

                        int result = response.data.getResult();

                        updateSN(result, sn);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error or a failed response the input dialog reopens with
                        // the same text, so the user can correct it without typing it again.
                        super.onError(e);

                        reInputSn(sn);
                    }

                    @Override
                    protected void onFail(BaseResponse<CheckModelSnVO> response) {
                        super.onFail(response);

                        reInputSn(sn);
                    }
                });


    }

    /**
     * Only results 0 and 1 are accepted. For example, 1 stores the serial and shows the colour and
     * custom-address rows, 0 stores it and hides them, and 2 reopens the input dialog.
     */
    private void updateSN(int result, String sn) {

        if (!(result == 1 || result == 0)) {
            reInputSn(sn);
            return;
        }

        mEditStockId.setText(sn);

        // Showing or hiding the colour row also decides whether checkInput will require a colour.
        if (result == 1) {

            mLayoutColor.setVisibility(View.VISIBLE);
            mViewColorView.setVisibility(View.VISIBLE);
            mLayoutCustomAddress.setVisibility(View.VISIBLE);
            mViewLineCustomAddress.setVisibility(View.VISIBLE);
        } else {
            mLayoutColor.setVisibility(View.GONE);
            mViewColorView.setVisibility(View.GONE);
            mLayoutCustomAddress.setVisibility(View.GONE);
            mViewLineCustomAddress.setVisibility(View.GONE);
        }


    }

    private void reInputSn(String sn) {

        InputDialogFragment.newInstance(sn).show(getSupportFragmentManager(), "tt");
    }

    @OnClick(R.id.layoutCustom)
    public void onCustomClick(View view) {

    }

    /**
     * Opens the family list in select mode; the chosen FamilyItem returns under
     * REQUEST_CODE_SELECTCUSTOM.
     */
    @OnClick(R.id.layoutCustom)
    public void onLayoutCustomClick(View view) {

        Intent intent = new Intent(this, FamilyActivity.class);
        intent.putExtra(FamilyActivity.EXTRA_TYPE, FamilyActivity.TYPE_SELECT);
        startActivityForResult(intent, REQUEST_CODE_SELECTCUSTOM);


    }
}
