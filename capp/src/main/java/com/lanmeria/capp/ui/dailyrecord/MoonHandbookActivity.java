/*
 * Screen for one mood-handbook record, opened in add, edit or read mode according to an intent
 * extra. Add mode shows an empty picture fragment and the save button. Edit and read modes first
 * fetch the record by id, then fill the text field and picture fragment, and edit mode also shows
 * the update/delete layout. Save, update and delete each send a request through the injected
 * AppApis; when it succeeds, the screen sets RESULT_OK and closes. Leaving through finish() asks
 * for confirmation while isEdited() reports unsaved changes.
 */
package com.lanmeria.capp.ui.dailyrecord;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.lanmeria.capp.ui.delivery.PictureUploadFragment;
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

public class MoonHandbookActivity extends BaseActivity implements IBaseActivity, DeleteDialogFragment.Listener, CommonAlertDialogFragment.ClickListener {

    /**
     * Mode values read from EXTRA_TYPE; they choose the setup path, the picture fragment variant
     * and the unsaved-change rule.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_READ = 2;
    public static String EXTRA_DATA = "extraData";
    public static String EXTRA_DAILYID = "extraDailyId";
    public static final String EXTRA_TYPE = "extraType";
    private int mType = TYPE_ADD;
    @Inject
    AppApis mApi;
    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.btnSave)
    Button mBtnSave;
    @BindView(R.id.btnDel)
    Button mBtnDel;
    /**
     * Stays null until loadData succeeds, so isEdited cannot see edit-mode changes before then.
     */
    private DailyRecord mDailyRecord;
    @BindView(R.id.btnUpdate)
    Button mBtnUpdate;
    @BindView(R.id.layoutUpdate)
    ViewGroup mLayoutUpdate;
    /**
     * Taken from EXTRA_DAILYID, or 0 when absent. It is sent as the record id for load, update and
     * delete, and as the daily id on save.
     */
    private int mDailyId;
    @BindView(R.id.editMood)
    CountEditText mEditMood;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_moon_handbook;
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("心情手账", true);
        Intent intent = getIntent();
        // A missing extra gives 0, which is TYPE_ADD. Values outside 0..2 reach the default branch
        // and leave the views in their layout state.
        mType = intent.getIntExtra(EXTRA_TYPE, 0);
        mDailyId = intent.getIntExtra(EXTRA_DAILYID, 0);
        switch (mType) {
            case TYPE_ADD:
                initAdd();
                break;
            case TYPE_EDIT:
                initEdit(false);
                break;
            case TYPE_READ:
                initEdit(true);
                break;
            default:
                break;
        }
    }

    private void initAdd() {
        loadFragment();
        mLayoutUpdate.setVisibility(View.GONE);
        mBtnSave.setVisibility(View.VISIBLE);
    }

    /**
     * Both editable and read-only modes hide save. The loaded data arrives later, asynchronously,
     * through updateUI.
     */
    private void initEdit(boolean isRead) {
        loadData();
        if (!isRead) {
            mLayoutUpdate.setVisibility(View.VISIBLE);
            mEditMood.setEnabled(true);
        } else {
            mEditMood.setEnabled(false);
            mLayoutUpdate.setVisibility(View.GONE);
        }
        mBtnSave.setVisibility(View.GONE);
    }

    private void loadData() {
        GetWearParams params = new GetWearParams();
        params.setRecordId(mDailyId);
        // The request runs on the io scheduler and delivers on the main thread; binding to DESTROY
        // disposes it if the activity is destroyed first.
        mApi.getWearDaily(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<DailyRecord>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<DailyRecord> response) {
                        updateUI(response.data);
                    }
                });
    }

    private void updateUI(DailyRecord data) {
        mEditMood.setText(data.getRecordMood());
        // The picture fragment is replaced with one showing the stored photo path, and the mode is
        // checked again at that time.
        loadFragment(data.getRecordPhotoPath());
        // The record is stored last, after the fields are filled, so later comparisons in isEdited
        // start from the loaded values.
        mDailyRecord = data;
    }

    public void loadFragment(String data) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // 进行向Activity添加，替换，移除等操作
        if (mType == TYPE_READ) {
            // Read mode uses the newInstance overload that takes a boolean first argument; the
            // other modes pass an empty string through a different overload.
            transaction.replace(R.id.fragmentPic, PictureUploadFragment.newInstance(true, R.drawable.ic_photo, data));
        } else {
            transaction.replace(R.id.fragmentPic, PictureUploadFragment.newInstance("", R.drawable.ic_photo, data));
        }
        // 提交事务
        transaction.commit();
    }

    public void loadFragment() {
        loadFragment("");
    }

    /**
     * Sends the mood text and the current photo path with record type 2, the same type used by
     * update and delete. On success it calls finishNow so the unsaved-change prompt in finish() is
     * skipped.
     */
    @OnClick(R.id.btnSave)
    public void onBtnSaveClick() {
        SaveWearDailyParams params = new SaveWearDailyParams();
        params.setRecordDailyId(mDailyId);
        params.setRecordType(2);
        params.setRecordMood(mEditMood.getText().toString());
        // Returns an empty string, never null, when no photo has been set.
        String photo = getPhotoFragment(R.id.fragmentPic);
        params.setRecordPhotoPath(photo);
        mApi.saveWearDaily(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(MoonHandbookActivity.this, "保存成功", Toast.LENGTH_LONG).show();
                        setResult(Activity.RESULT_OK);
                        finishNow();
                    }
                });
    }

    /**
     * Same flow as save but targets the existing record through setRecordId.
     */
    @OnClick(R.id.btnUpdate)
    public void onBtnUpdateClick() {
        UpdateDailyRecordParams params = new UpdateDailyRecordParams();
        params.setRecordType(2);
        params.setRecordMood(mEditMood.getText().toString());
        String photo = getPhotoFragment(R.id.fragmentPic);
        params.setRecordPhotoPath(photo);
        params.setRecordId(mDailyId);
        mApi.updateWearDaily(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(MoonHandbookActivity.this, "保存成功", Toast.LENGTH_LONG).show();
                        setResult(Activity.RESULT_OK);
                        finishNow();

                    }
                });
    }

    /**
     * Only opens the confirmation dialog; the request itself is sent from onDeleteClick when the
     * dialog reports a confirmed delete.
     */
    @OnClick(R.id.btnDel)
    public void onBtnDelclick() {
        DeleteDialogFragment dialog = new DeleteDialogFragment();
        dialog.show(getSupportFragmentManager(), "s");
    }

    /**
     * Gives "" both when the fragment is not in the container and when its image URL is null or
     * empty, so callers can compare results with equals.
     */
    protected String getPhotoFragment(int fragmentId) {
        PictureUploadFragment fragment = (PictureUploadFragment)
                getSupportFragmentManager().findFragmentById(fragmentId);
        if (fragment == null) {
            return "";
        }

        String photoPath = fragment.getImageUrl();
        if (TextUtils.isEmpty(photoPath)) {
            return "";
        } else {
            return photoPath;
        }
    }

    protected PictureUploadFragment getFragment(int fragmentId) {
        PictureUploadFragment fragment = (PictureUploadFragment)
                getSupportFragmentManager().findFragmentById(fragmentId);
        if (fragment == null) {
            return null;
        } else {
            return fragment;
        }
    }

    /**
     * Callback from DeleteDialogFragment.Listener; it sends the delete for mDailyId and closes the
     * screen with RESULT_OK on success.
     */
    @Override
    public void onDeleteClick() {
        DeleteDailyRecordParams params = new DeleteDailyRecordParams();
        params.setRecordId(mDailyId);
        params.setRecordType(2);
        mApi.deleteWearDaily(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(MoonHandbookActivity.this, "已删除", Toast.LENGTH_LONG).show();
                        setResult(Activity.RESULT_OK);
                        finishNow();
                    }
                });
    }

    /**
     * Every close that goes through finish() passes this check. The dialog's answer comes back in
     * onClick under request code 1.
     */
    @Override
    public void finish() {
        if (isEdited()) {
            CommonAlertDialogFragment.newInstance(1, "提示", "还有未保存的手账内容\n离开后将不会保存", "离开", "再想想").show(getSupportFragmentManager(), "exitDialog");
        } else {
            super.finish();
        }
    }

    /**
     * Closes without the unsaved-change check; used after a successful request and by the dialog's
     * leave button.
     */
    public void finishNow() {
        super.finish();
    }

    public boolean isEdited() {
        switch (mType) {
            case TYPE_ADD:
                // In add mode, any typed text or any chosen photo counts as unsaved.
                if (mEditMood.getText().toString().length() != 0
                        || !TextUtils.isEmpty(getPhotoFragment(R.id.fragmentPic))) {
                    return true;
                }
                break;
            case TYPE_EDIT:
                // In edit mode, null and empty stored values are both treated as "" before
                // comparing. Example: a stored mood of null, an empty field and an unchanged photo
                // path give no change, so false.
                if (mDailyRecord != null && !(mEditMood.getText().toString().equals(TextUtils.isEmpty(mDailyRecord.getRecordMood()) ? "" : mDailyRecord.getRecordMood())
                        && (TextUtils.isEmpty(mDailyRecord.getRecordPhotoPath()) ? "" : mDailyRecord.getRecordPhotoPath()).equals(getPhotoFragment(R.id.fragmentPic)))) {
                    return true;
                }
                break;
            // Read mode never prompts, since nothing there can be changed.
            case TYPE_READ:
                return false;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onClick(int requestCode, DialogInterface dialog, int which) {
        // Only the positive button closes, through super.finish, which skips the check again; any
        // other button keeps the screen open.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            super.finish();
        }
    }
}
