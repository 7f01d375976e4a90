/*
 * Runs a capture-then-check loop: the button starts CameraActivity for a result, onActivityResult
 * shows the returned file and calls checkPhoto, and checkPhoto uploads it under a blocking
 * progress dialog and writes the reply's content into textContent. Each new photo clears the
 * previous verdict before its upload.
 */
package com.lanmeria.capp.ui.delivery;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.delivery.bean.CheckPicVO;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 照片校验: a photo taken with CameraActivity is sent to checkPhoto (multipart part "file") and
 * the server's verdict is shown under it.
 */
public class DetectionActivity extends BaseActivity implements IBaseActivity {
    /**
     * Matched in onActivityResult, so results for other requests are ignored.
     */
    private static final int REQUEST_CODE_CAMERA = 1;

    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.textContent)
    TextView textContent;

    /**
     * Injected in initInject, and checkPhoto depends on it being set.
     */
    @Inject
    AppApis mApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detection;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mainToolbar.setup("照片校验", true);
    }

    @OnClick(R.id.btnTakePic)
    void onTakePicClick() {
        startActivityForResult(new Intent(this, CameraActivity.class), REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, a missing Intent or an empty path leaves the screen as it was.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra(CameraActivity.FILE_PATH);
            if (!TextUtils.isEmpty(path)) {
                // The photo is shown before the upload starts, so it is visible while the dialog
                // waits.
                imgPic.setImageBitmap(BitmapFactory.decodeFile(path));
                checkPhoto(new File(path));
            }
        }
    }

    private void checkPhoto(File file) {
        // Cleared first so a failed check leaves no old verdict under the new photo.
        textContent.setText("");
        DelayedProgressDialog dialog = new DelayedProgressDialog();
        // Not cancelable, so the user cannot back out while the upload runs; the dialog is handed
        // to LanmeriaObserver along with the request.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "checkPhoto");
        // One form part named "file", carrying the file's own name and typed image/jpeg.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        // The upload runs on the io scheduler and the result is delivered on the main thread;
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so
        // onSuccess never touches released views.
        mApi.checkPhoto(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<CheckPicVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<CheckPicVO>(this, dialog) {
                    // Only the success path is handled here, and the text comes from the
                    // response's data object.
                    @Override
                    protected void onSuccess(BaseResponse<CheckPicVO> response) {
                        textContent.setText(response.getData().getContent());
                    }
                });
    }
}
