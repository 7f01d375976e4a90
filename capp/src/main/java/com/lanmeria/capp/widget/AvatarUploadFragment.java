/*
 * Specialises the picture-upload fragment for a single head picture. The stored image URL is
 * loaded into a circular image, and a tap opens the photo chooser. The chosen file is posted as
 * multipart data, and the returned file address becomes the new URL and is shown at once.
 * mImageUrl is the state that upload and loadCurrentHeadImage share.
 */
package com.lanmeria.capp.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.delivery.PictureUploadFragment;
import com.lanmeria.capp.ui.delivery.bean.ImageUploadVO;
import com.lanmeria.common.util.ImageLoader;
import com.lanmeria.common.util.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The account's head picture: a round image that a tap replaces with a photo from the camera or the
 * gallery, uploaded to the account's image endpoint.
 */
public class AvatarUploadFragment extends PictureUploadFragment {

    public static AvatarUploadFragment newInstance(int defaultImageRes, String url) {
        AvatarUploadFragment fragment = new AvatarUploadFragment();
        Bundle args = new Bundle();
        args.putInt("defaultImage", defaultImageRes);
        args.putString("imageUrl", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A head picture keeps its size; it only loads.
     */
    @Override
    protected void reSize(View view) {
        // With no URL yet nothing is loaded, and the image view keeps what it already shows.
        if (!TextUtils.isEmpty(mImageUrl)) {
            loadCurrentHeadImage();
        }
    }

    @Override
    protected void loadCurrentHeadImage() {
        // The URL goes through makePicUrl before loading, and the same default resource fills both
        // fallback arguments.
        ImageLoader.loadCirle(getActivity(), makePicUrl(mImageUrl), mImagePic, mDefaultPicRes, mDefaultPicRes);
    }

    /**
     * A tap always picks a new picture.
     */
    @Override
    public void onImgPicClick() {
        showTakePhotoSelectDiaolog();
    }

    @Override
    protected void upload(String filePath) {
        // The progress text stays visible from the start of the upload until onError or onComplete
        // hides it.
        mTextProgress.setVisibility(View.VISIBLE);
        mTextProgress.setText("正在上传...");
        File file = new File(filePath);
        MultipartBody body = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        // The request runs on the io scheduler, and the callbacks that touch views run on the main
        // thread.
        mApi.uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ImageUploadVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ImageUploadVO> response) {
                        try {
                            // Status 1 means success. The returned ossfile address replaces
                            // mImageUrl and is loaded; any other status shows the server's message
                            // in a long toast.
                            if (response.status == 1) {
                                mImageUrl = response.data.getOssfile();
                                loadCurrentHeadImage();
                            } else {
                                Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            // Exceptions while handling the response are reported through Bugly's
                            // CrashReport and not rethrown, so onComplete still hides the progress
                            // text.
                            CrashReport.postCatchedException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showLongToast("上传失败" + t.getMessage());
                        if (mTextProgress != null) {
                            mTextProgress.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mTextProgress != null) {
                            mTextProgress.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
