/*
 * Screen for adding, editing or viewing one daily record of a not-worn duration. EXTRA_TYPE picks
 * initAddType or initEditType. These bound the hour and minute pickers, and for edit and read they
 * fill the form from the DailyRecord in EXTRA_DATA, then refresh it through getWearDaily. Save,
 * update and delete each send one request through the injected AppApis; on success they set
 * RESULT_OK and close through finishNow. finish is overridden so that leaving with changes, judged
 * by isEdited against the starting values, first shows a confirmation dialog whose answer comes
 * back through onClick.
 */
package com.lanmeria.capp.ui.dailyrecord;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.dailyrecord.bean.DailyRecord;
import com.lanmeria.capp.ui.dailyrecord.bean.request.DeleteDailyRecordParams;
import com.lanmeria.capp.ui.dailyrecord.bean.request.GetWearParams;
import com.lanmeria.capp.ui.dailyrecord.bean.request.SaveWearDailyParams;
import com.lanmeria.capp.ui.dailyrecord.bean.request.UpdateDailyRecordParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.capp.widget.edittext.CountEditText;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HandbookActivity extends BaseActivity implements IBaseActivity,
        DeleteDialogFragment.Listener, CommonAlertDialogFragment.ClickListener {

    /**
     * Mode values read from EXTRA_TYPE; the intent falls back to TYPE_ADD when the extra is
     * missing.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_READ = 2;

    public static String EXTRA_TYPE = "extraType";
    /**
     * In add mode this extra is sent as the record's daily id, in edit and read modes as the
     * record id itself.
     */
    public static String EXTRA_DAILYID = "extraDailyId";
    public static String EXTRA_MAX_HOUR = "extraMaxHour";
    public static String EXTRA_MAX_MIN = "extraMaxMin";
    public static String EXTRA_DATA = "extraData";

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.layoutUpdate)
    ViewGroup mLayoutUpdate;
    @BindView(R.id.layoutRoot)
    ViewGroup mLayoutRoot;
    @BindView(R.id.npHour)
    NumberPicker mNpHour;
    @BindView(R.id.npMin)
    NumberPicker mNpMin;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.editMood)
    CountEditText mEditRemark;
    @BindView(R.id.btnSave)
    Button mBtnSave;

    @Inject
    AppApis mApi;

    private int mType;
    /**
     * 0 when the intent lacks EXTRA_DAILYID, in which case onBtnSaveClick sends nothing.
     */
    private int mDailyId;
    private int mMaxHour;
    private int mMaxMin;
    /**
     * Stays null in add mode, where isEdited never reads it; in edit mode loadData replaces it
     * with the fetched copy.
     */
    private DailyRecord mDailyRecord; //编辑时的原记录，用于比较修改过否

    @Override
    public void initInject() {
        // Fills mApi through the Dagger activity component; every request method needs this to
        // have run first.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("信息手账", true);
        mType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_ADD);
        mDailyId = getIntent().getIntExtra(EXTRA_DAILYID, 0);
        // Any other mode value falls to default and sets up neither pickers nor buttons.
        switch (mType) {
            case TYPE_ADD:
                initAddType();
                break;
            case TYPE_EDIT:
                initEditType(false);
                break;
            case TYPE_READ:
                initEditType(true);
                break;
            default:
                break;
        }
    }

    private void initEditType(boolean readOnly) {
        // The hour picker is capped by EXTRA_MAX_HOUR (23 if absent), while minutes always run
        // 0–59.
        mMaxHour = getIntent().getIntExtra(EXTRA_MAX_HOUR, 23);
        mMaxMin = 59;
        mNpHour.setMaxValue(mMaxHour);
        mNpHour.setMinValue(0);
        mNpMin.setMaxValue(mMaxMin);
        mNpMin.setMinValue(0);
        // Edit and read modes need a DailyRecord here; if it is missing, getRecordReason below
        // throws NullPointerException.
        mDailyRecord = (DailyRecord) getIntent().getSerializableExtra(EXTRA_DATA);
        int reason = mDailyRecord.getRecordReason();
        // Reason codes 1–5 map to the five radio buttons; onBtnSaveClick, onBtnUpdateClick and
        // isEdited map them back the same way, so all four must change together, and other codes
        // leave the group unchanged.
        switch (reason) {
            case 1:
                mRadioGroup.check(R.id.radioFood);
                break;
            case 2:
                mRadioGroup.check(R.id.radioTeeth);
                break;
            case 3:
                mRadioGroup.check(R.id.radioMotion);
                break;
            case 4:
                mRadioGroup.check(R.id.radioWork);
                break;
            case 5:
                mRadioGroup.check(R.id.radioOther);
                break;
            default:
                break;
        }
        mEditRemark.setText(mDailyRecord.getRecordRemark());
        // The fetch is asynchronous, so until it returns the form shows the intent's reason and
        // remark with the pickers not yet set from the record.
        loadData();
        // Neither edit nor read mode shows the save button; edit shows mLayoutUpdate and hides
        // mLayoutRoot, read does the reverse and gives mLayoutRoot a listener that only logs.
        mBtnSave.setVisibility(View.GONE);
        if (readOnly == false) {
            mLayoutUpdate.setVisibility(View.VISIBLE);
            mLayoutRoot.setOnClickListener(null);
            mLayoutRoot.setVisibility(View.GONE);
        } else {
            mLayoutUpdate.setVisibility(View.GONE);
            mLayoutRoot.setVisibility(View.VISIBLE);
            mLayoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("WF", "onClick");
                }
            });
        }
    }

    private void loadData() {
        GetWearParams params = new GetWearParams();
        params.setRecordId(mDailyId);
        // Runs on the io scheduler and delivers on the main thread; bindUntilEvent(DESTROY) ends
        // the subscription when the activity is destroyed, so onSuccess never runs after that.
        mApi.getWearDaily(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DailyRecord>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<DailyRecord>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<DailyRecord> response) {
                        // Once this runs, isEdited compares the form against the server copy
                        // rather than the intent's record.
                        updateUI(response.data);
                        mDailyRecord = response.data;
                    }
                });
    }

    private void updateUI(DailyRecord response) {
        mNpHour.setValue(response.getHour());
        mNpMin.setValue(response.getMinute());
        // A stored 0h 0m is shown as 0h 1m, the same starting minute initAddType uses; isEdited
        // applies the same adjustment.
        if (mNpHour.getValue() == 0 && mNpMin.getValue() == 0) {
            mNpMin.setValue(1);
        }
        mEditRemark.setText(response.getRecordRemark());
    }

    /**
     * Leaves the form at 0h 1m, reason food (1) and an empty remark, which is exactly the state
     * isEdited treats as unedited in add mode.
     */
    private void initAddType() {
        mMaxHour = getIntent().getIntExtra(EXTRA_MAX_HOUR, 23);
        mMaxMin = 59;
        mNpHour.setMaxValue(mMaxHour);
        mNpHour.setMinValue(0);
        mNpMin.setMaxValue(mMaxMin);
        mNpMin.setMinValue(0);
        mNpMin.setValue(1);
        mRadioGroup.check(R.id.radioFood);
        mBtnSave.setVisibility(View.VISIBLE);
        mLayoutUpdate.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnSave)
    public void onBtnSaveClick() {
        // Only the save button, shown in add mode, reaches this; with no daily id it returns
        // silently.
        if (mDailyId == 0) {
            return;
        }
        // Stays 1 when no radio button is checked.
        int reason = 1;
        switch (mRadioGroup.getCheckedRadioButtonId()) {
            case R.id.radioFood:
                reason = 1;
                break;
            case R.id.radioTeeth:
                reason = 2;
                break;
            case R.id.radioMotion:
                reason = 3;
                break;
            case R.id.radioWork:
                reason = 4;
                break;
            case R.id.radioOther:
                reason = 5;
                break;
        }
        SaveWearDailyParams params = new SaveWearDailyParams();
        params.setRecordDailyId(mDailyId);
        params.setRecordType(1); //固定
        params.setRecordRemark(mEditRemark.getText().toString());
        params.setRecordReasonDid(reason);
        // Duration is sent in whole minutes, e.g. 2 hours 15 minutes gives 2*60+15 = 135.
        params.setRecordNotDuration(mNpHour.getValue() * 60 + mNpMin.getValue());
        mApi.saveWearDaily(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(HandbookActivity.this, "保存成功", Toast.LENGTH_LONG).show();
                        // finishNow skips the unsaved-changes check, which would otherwise still
                        // see the saved values as edits.
                        setResult(Activity.RESULT_OK);
                        finishNow();
                    }
                });
    }

    @OnClick(R.id.btnUpdate)
    public void onBtnUpdateClick() {
        int reason = 1;
        switch (mRadioGroup.getCheckedRadioButtonId()) {
            case R.id.radioFood:
                reason = 1;
                break;
            case R.id.radioTeeth:
                reason = 2;
                break;
            case R.id.radioMotion:
                reason = 3;
                break;
            case R.id.radioWork:
                reason = 4;
                break;
            case R.id.radioOther:
                reason = 5;
                break;
        }
        UpdateDailyRecordParams params = new UpdateDailyRecordParams();
        // Here mDailyId identifies the record being changed, unlike the save path where it is the
        // daily id.
        params.setRecordId(mDailyId);
        params.setRecordNotDuration(mNpHour.getValue() * 60 + mNpMin.getValue());
        params.setRecordReasonDid(reason);
        params.setRecordRemark(mEditRemark.getText().toString());
        params.setRecordType(1);//固定
        mApi.updateWearDaily(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(HandbookActivity.this, "保存成功", Toast.LENGTH_LONG).show();
                        setResult(Activity.RESULT_OK);
                        finishNow();
                    }
                });
    }

    @OnClick(R.id.btnDel)
    public void onBtnDelClick() {
        // The dialog's confirm button calls back into onDeleteClick, because this activity
        // implements DeleteDialogFragment.Listener.
        DeleteDialogFragment dialog = new DeleteDialogFragment();
        dialog.show(this.getSupportFragmentManager(), "s");
    }

    @Override
    public void onDeleteClick() {
        // Deletes the record identified by mDailyId with the same fixed record type 1 used by save
        // and update.
        DeleteDailyRecordParams params = new DeleteDailyRecordParams();
        params.setRecordId(mDailyId);
        params.setRecordType(1);//固定
        mApi.deleteWearDaily(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(HandbookActivity.this, "已删除", Toast.LENGTH_LONG).show();
                        setResult(Activity.RESULT_OK);
                        finishNow();
                    }
                });
    }

    @Override
    public void finish() {
        // While changes are pending, the screen stays open and the exit dialog (id 1) is shown
        // instead; closing then depends on onClick.
        if (isEdited()) {
            CommonAlertDialogFragment.newInstance(
                    1,
                    "提示",
                    "还有未保存的手账内容\n离开后将不会保存",
                    "离开", "再想想")
                    .show(getSupportFragmentManager(), "exitDialog");
        } else {
            super.finish();
        }
    }

    /**
     * Closes without the isEdited check; used after a successful save, update or delete.
     */
    public void finishNow() {
        super.finish();
    }

    @Override
    public void onClick(int fromId, DialogInterface dialog, int which) {
        // fromId is not checked, so any CommonAlertDialogFragment answered with the positive
        // button closes the screen; other buttons do nothing here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            super.finish();
        }
    }

    /**
     * Rebuilds the reason code from the radio group and compares the form against the mode's
     * starting values.
     */
    public boolean isEdited() {
        int reason = 1;
        switch (mRadioGroup.getCheckedRadioButtonId()) {
            case R.id.radioFood:
                reason = 1;
                break;
            case R.id.radioTeeth:
                reason = 2;
                break;
            case R.id.radioMotion:
                reason = 3;
                break;
            case R.id.radioWork:
                reason = 4;
                break;
            case R.id.radioOther:
                reason = 5;
                break;
        }
        // In add mode, any difference from initAddType's defaults counts as an edit, e.g. moving
        // the minute picker from 1 to 2.
        if (mType == TYPE_ADD) {
            if (reason == 1 && mNpHour.getValue() == 0 && mNpMin.getValue() == 1
                    && mEditRemark.getText().toString().length() == 0) {
                return false;
            } else {
                return true;
            }
        } else if (mType == TYPE_EDIT) {
            // updateUI shows a 0h 0m record as 0h 1m, so that shown value counts as untouched.
            int minute = mDailyRecord.getMinute();
            if (mDailyRecord.getHour() == 0 && minute == 0) {
                minute = 1;
            }
            if (reason == mDailyRecord.getRecordReasonDid()
                    && mNpHour.getValue() == mDailyRecord.getHour()
                    && mNpMin.getValue() == minute
                    && mEditRemark.getText().toString().equals(mDailyRecord.getRecordRemark())) {
                return false;
            } else {
                return true;
            }
        } else {
            // Read mode and unknown modes never count as edited, so leaving them needs no
            // confirmation.
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by BaseActivity; it must contain every view id bound above and used in
        // the click handlers.
        return R.layout.activity_handbook;
    }
}
