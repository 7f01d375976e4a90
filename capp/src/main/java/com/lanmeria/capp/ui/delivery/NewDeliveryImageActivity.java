/*
 * Shows the photo-upload step of a delivery. It receives a SaveDeliveryParams object through an
 * Intent extra, fills eight PictureUploadFragment slots from the paths stored in it, and writes
 * the fragments' current image URLs back into the same object. Leaving by finish() returns the
 * updated object with RESULT_OK, while a successful submit sends it through AppApis.saveDelivery
 * and leaves with NewDeliveryActivity.RESULT_SAVE instead. mSaveDeliveryParams is the shared
 * state, set in initViewAndEvent and read by every later step, so that method must run before
 * loadFragment, saveData or any click handler. A toolbar action opens a linked page, and a text
 * link shows an explanatory dialog.
 */
package com.lanmeria.capp.ui.delivery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.lanmeria.capp.ui.delivery.bean.request.SaveDeliveryParams;
import com.lanmeria.capp.ui.h5.H5Activity;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.TextViewUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewDeliveryImageActivity extends BaseActivity implements IBaseActivity {
    /**
     * Key for both the incoming params and the params returned in the result Intent, so the caller
     * reads back the updated object under the same name it sent.
     */
    public static final String EXTRA_SAVE_PARAMS = "save_params";
    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.textSamplePath)
    TextView mTextSamplePath;
    @BindView(R.id.textCeMian)
    TextView mTextCeMian;
    @BindView(R.id.textZhenMian)
    TextView mTextZhenMian;
    @BindView(R.id.textWeixiao)
    TextView mTextWeixiao;
    /**
     * Filled through the activity component in initInject; submit calls it, so injection must
     * happen before the submit button can be tapped.
     */
    @Inject
    AppApis mApi;
    /**
     * Shared by loading, saving and submitting; the fragments' URLs reach it only when saveData
     * runs.
     */
    private SaveDeliveryParams mSaveDeliveryParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("照片上传", true);
        Intent intent = getIntent();
        // Changes made to this object reach the caller through the result Intent built in
        // finish().
        mSaveDeliveryParams = (SaveDeliveryParams) intent.getSerializableExtra(EXTRA_SAVE_PARAMS);
        // When simplePath is null or empty, the sample path text keeps its layout default.
        if (!TextUtils.isEmpty(mSaveDeliveryParams.simplePath)) {
            mTextSamplePath.setText(mSaveDeliveryParams.simplePath);
        }
        loadFragment();
        TextViewUtils.setTextStarRed("*", mTextCeMian, mTextZhenMian, mTextWeixiao);

        // INVISIBLE rather than GONE hides the link action when there is no simpleLink, while
        // keeping its space in the toolbar layout.
        if (TextUtils.isEmpty(mSaveDeliveryParams.simpleLink)) {
            findViewById(R.id.ll_top_menu_right).setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void finish() {
        // Every exit through finish() first copies the fragments' URLs into the params, so the
        // caller receives the photos chosen so far.
        saveData();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SAVE_PARAMS, mSaveDeliveryParams);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    /**
     * Each of the eight containers gets a new fragment with the same first argument, its own
     * drawable and the path previously saved for that slot, so reopening the screen shows earlier
     * uploads. All replacements go into one transaction, committed once.
     */
    public void loadFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragmentPic, PictureUploadFragment.newInstance("737171c6-2134-15ee-f71c-aba649178992", R.drawable.righface, mSaveDeliveryParams.getIntraoralProfilePath()));
        transaction.replace(R.id.fragmentPic2, PictureUploadFragment.newInstance("737171c6-2134-15ee-f71c-aba649178992", R.drawable.face, mSaveDeliveryParams.getIntraoralFacePath()));
        transaction.replace(R.id.fragmentPic3, PictureUploadFragment.newInstance("737171c6-2134-15ee-f71c-aba649178992", R.drawable.facesmile, mSaveDeliveryParams.getIntraoralFaceSmilePath()));
        transaction.replace(R.id.fragmentPicShangYaLie, PictureUploadFragment.newInstance("737171c6-2134-15ee-f71c-aba649178992", R.drawable.shangyelie, mSaveDeliveryParams.getIntraoralMaxillaryPath()));
        transaction.replace(R.id.fragmentPicXiaYaLie, PictureUploadFragment.newInstance("737171c6-2134-15ee-f71c-aba649178992", R.drawable.xiayalie, mSaveDeliveryParams.getIntraoralMandiblePath()));
        transaction.replace(R.id.fragmentPicYouCeWei, PictureUploadFragment.newInstance("737171c6-2134-15ee-f71c-aba649178992", R.drawable.youceweineixiang, mSaveDeliveryParams.getIntraoralRightOcclusionPath()));
        transaction.replace(R.id.fragmentPicKouNeiZhenWei, PictureUploadFragment.newInstance("737171c6-2134-15ee-f71c-aba649178992", R.drawable.zhengkouweineixiang, mSaveDeliveryParams.getIntraoralNormotopiaPath()));
        transaction.replace(R.id.fragmentPicKouNeiZuoCeWei, PictureUploadFragment.newInstance("737171c6-2134-15ee-f71c-aba649178992", R.drawable.zuoceweineixiang, mSaveDeliveryParams.getIntraoralLeftOcclusionPath()));


        transaction.commit();
    }

    private void saveData() {
        // With no params there is nothing to write into, so the method returns without reading any
        // fragment.
        if (mSaveDeliveryParams == null) {
            return;
        }
        // Each container-to-setter pair must match loadFragment. For example, fragmentPic2 is
        // loaded from and saved to the IntraoralFacePath field, and swapping an id here would move
        // photos between fields.
        mSaveDeliveryParams.setIntraoralProfilePath(getPhotoFragment(R.id.fragmentPic));
        mSaveDeliveryParams.setIntraoralFacePath(getPhotoFragment(R.id.fragmentPic2));
        mSaveDeliveryParams.setIntraoralFaceSmilePath(getPhotoFragment(R.id.fragmentPic3));
        mSaveDeliveryParams.setIntraoralMaxillaryPath(getPhotoFragment(R.id.fragmentPicShangYaLie));
        mSaveDeliveryParams.setIntraoralMandiblePath(getPhotoFragment(R.id.fragmentPicXiaYaLie));
        mSaveDeliveryParams.setIntraoralRightOcclusionPath(getPhotoFragment(R.id.fragmentPicYouCeWei));
        mSaveDeliveryParams.setIntraoralNormotopiaPath(getPhotoFragment(R.id.fragmentPicKouNeiZhenWei));
        mSaveDeliveryParams.setIntraoralLeftOcclusionPath(getPhotoFragment(R.id.fragmentPicKouNeiZuoCeWei));
    }

    /**
     * Returns the slot's image URL, not the fragment. A missing fragment and a null or empty URL
     * both give "", so saveData stores "" rather than null for an empty slot.
     */
    protected String getPhotoFragment(int res) {
        PictureUploadFragment fragment = (PictureUploadFragment) getSupportFragmentManager()
                .findFragmentById(res);
        if (fragment == null) {
            return "";
        }    String url = fragment.getImageUrl();
        if (TextUtils.isEmpty(url)) {
            return "";
        }    return url;
    }

    @OnClick(R.id.btnSubmit)
    public void onSubmitClick(View view) {
        submit();
    }

    private void submit() {
        // saveData runs first so that the request carries the URLs currently held by the
        // fragments.
        saveData();
        mApi.saveDelivery(mSaveDeliveryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        Toast.makeText(NewDeliveryImageActivity.this, "提交成功", Toast.LENGTH_LONG).show();
                        // finishNow bypasses the overridden finish(), which would otherwise
                        // replace this RESULT_SAVE with RESULT_OK and the params extra.
                        setResult(NewDeliveryActivity.RESULT_SAVE);
                        finishNow();
                    }
                });
    }

    @OnClick(R.id.ll_top_menu_right)
    public void onRightBtnClick(View view) {
        try {
            // simpleLink is checked again on each tap. An empty link hides the action instead of
            // opening anything, and a present one opens H5Activity with the link under the "url"
            // extra.
            if (TextUtils.isEmpty(mSaveDeliveryParams.simpleLink)) {
                findViewById(R.id.ll_top_menu_right).setVisibility(View.INVISIBLE);
            } else {
                findViewById(R.id.ll_top_menu_right).setVisibility(View.VISIBLE);
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", mSaveDeliveryParams.simpleLink);
                startActivity(intent);
            }
        } catch (Exception ex) {
            // Any Exception from the lookup or the launch is reported to CrashReport and then
            // swallowed, so the tap does not crash the screen.
            CrashReport.postCatchedException(ex);
        }
    }

    // Finishes without the save-and-return-params step of finish().
    private void finishNow() {
        super.finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_delivery_image;
    }


    @OnClick(R.id.textWhyPhoto)
    public void onTextWhyPhotoClick(View view) {
        // PhotoDialogFragment extends the platform DialogFragment, so it is shown through the
        // platform getFragmentManager rather than the support manager that holds the photo slots.
        PhotoDialogFragment dialog = new PhotoDialogFragment();
        dialog.show(getFragmentManager(), "e");
    }


    /**
     * Public, static and with only the implicit no-argument constructor, as the platform requires
     * to re-create a fragment after the activity is rebuilt.
     */
    public static class PhotoDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("为何需要照片？");
            builder.setMessage("1.帮助安齿为您量身设计牙齿的3D动画；\n\n" +
                    "2.3D动画让您更直观的了解预计的矫正治疗效果.\n\n" +
                    "PS：动画仅限参考，实际治疗细节还需和医生进行沟通O(∩_∩)O");
            // The single positive button only dismisses the dialog and passes nothing back to the
            // activity.
            builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dismiss();
                }
            });
            return builder.create();
        }
    }

}
