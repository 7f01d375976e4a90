/*
 * Lets the user fill one image slot from the camera or gallery, uploads the photo as a multipart
 * form, then shows and keeps the returned reference so a host screen can read it back. newInstance
 * stores the arguments and onCreate reads them. onViewCreated binds the views, injects mApi and,
 * once the view is laid out, resizes it and loads any existing image. A tap on an empty slot opens
 * the source chooser, a tap on a filled slot opens PhotoViewActivity, and a long press offers to
 * clear the slot. takeSuccess straightens rotated photos before upload, and a successful response
 * updates mImageUrl and notifies mListener.
 */
package com.lanmeria.capp.ui.delivery;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.delivery.bean.ImageUploadVO;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.widget.dialog.SelectDialogFragment;
import com.lanmeria.common.util.ImageLoader;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhotoFragment;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.uitl.TUriParse;

public class PictureUploadFragment extends TakePhotoFragment {

    /**
     * When true, taps on an empty slot are ignored and a long press never offers deletion. The
     * value comes from the "readOnly" argument or from setmIsReadOnly.
     */
    private boolean mIsReadOnly = false;

    public boolean ismIsReadOnly() {
        return mIsReadOnly;
    }

    public void setmIsReadOnly(boolean readOnly){
        this.mIsReadOnly = readOnly;
    }

    @Inject
    protected AppApis mApi;

    @BindView(R.id.imgPic)
    protected ImageView mImagePic;
    @BindView(R.id.textProgress)
    protected TextView mTextProgress;

    protected String mImageUrl; //当前表单图片Url
    protected int mDefaultPicRes; //默认图片资源

    public PictureUploadFragment() {
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * This variant never sets "readOnly", so onCreate leaves the fragment editable. jsonField
     * becomes the initial mImageUrl.
     */
    public static PictureUploadFragment newInstance(String caseId, int defaultImageRes, String jsonField) {
        PictureUploadFragment fragment = new PictureUploadFragment();
        Bundle args = new Bundle();
        args.putString("caseId", caseId);
        args.putInt("defaultImage", defaultImageRes);
        args.putString("imageUrl", jsonField);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Stores an empty caseId and the given read-only flag. A non-empty jsonField is shown as soon
     * as the view is laid out.
     */
    public static PictureUploadFragment newInstance(boolean readOnly, int defaultImageRes, String jsonField) {
        PictureUploadFragment fragment = new PictureUploadFragment();
        Bundle args = new Bundle();
        args.putString("caseId", "");
        args.putBoolean("readOnly", readOnly);
        args.putInt("defaultImage", defaultImageRes);
        args.putString("imageUrl", jsonField);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(PictureUploadListener listener) {
        mListener = listener;
    }

    /**
     * Called only after a successful upload, with the new reference. Clearing the slot through
     * resetPlaceholder does not call it.
     */
    public PictureUploadListener mListener;

    public interface PictureUploadListener {
        void onUploadFinish(String imageUrl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the defaults stay: no image, background resource 0, and editable.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("caseId");
            mDefaultPicRes = bundle.getInt("defaultImage");
            mImageUrl = bundle.getString("imageUrl");
            mIsReadOnly = bundle.getBoolean("readOnly", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_picture_upload, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before mImagePic is used, because the field is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, view);
        App.getInstance().getFragmentComponent().inject(this);
        mImagePic.setBackgroundResource(mDefaultPicRes);
        reSize(view);
    }

    /**
     * Passes the current token along with the full URL built by makePicUrl.
     */
    protected void loadCurrentHeadImage() {
        ImageLoader.load(getActivity(), makePicUrl(mImageUrl), mImagePic, TokenUtils.getToken());
    }

    protected void reSize(View view) {
        // Posting delays the work until the view has been measured, since getWidth returns 0
        // before layout. The height becomes three quarters of the width (a 1080-pixel-wide view
        // becomes 810 tall), and only then is any stored image loaded.
        view.post(new Runnable() {
            @Override
            public void run() {
                int min = (int) (view.getWidth() * 0.75f);
                view.getLayoutParams().height = min;
                view.requestLayout();
                if (!TextUtils.isEmpty(mImageUrl)) { //加载图片
                    loadCurrentHeadImage();
                }
            }
        });
    }

    protected void pickFromCap() {
        if (getActivity() == null) {
            return;
        }
        // Every capture targets the same temp.jpg in the app cache, so each new photo overwrites
        // the previous one.
        File file = new File(getActivity().getCacheDir(), "temp.jpg");
        Uri imageUri = Uri.fromFile(file);
        getTakePhoto().onPickFromCapture(imageUri);
    }

    protected void pickFromGallery() {
        getTakePhoto().onPickFromGallery();
    }

    protected void showTakePhotoSelectDiaolog() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("1", "拍照");
        map.put("2", "相册获取");
        SelectDialogFragment.newInstance(map, R.string.pick_takephotomethod, new SelectDialogFragment.ItemListener() {
            @Override
            public void onItemClick(DialogInterface dialog, int position, String key, String text) {
                // Compression is enabled before either source is opened, with a max size of
                // 2000000. takeSuccess then uploads the compressed path rather than the original.
                CompressConfig config = new CompressConfig.Builder()
                    .setMaxSize(2000000)
                    .create();
                getTakePhoto().onEnableCompress(config, true);
                // Position 0 is the first map entry (camera); every other position opens the
                // gallery.
                if (position == 0) {
                    pickFromCap();
                } else {
                    pickFromGallery();
                }
            }
        }).show(getChildFragmentManager(), "sd");
    }

    @OnClick(R.id.imgPic)
    public void onImgPicClick() {
        // An empty reference means nothing has been uploaded yet, so a tap starts picking unless
        // the slot is read-only. Otherwise the full URL opens in PhotoViewActivity, which loads it
        // through ImageLoader because no imageType extra is sent.
        if (TextUtils.isEmpty(mImageUrl)) {
            if (mIsReadOnly){
                return;
            }
            showTakePhotoSelectDiaolog();
        } else { //查看图片
            Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
            intent.putExtra("data", makePicUrl(mImageUrl));
            startActivity(intent);
        }
    }

    @OnLongClick(R.id.imgPic)
    public boolean onImgLongClick()  {
        if (mIsReadOnly){
            return  false;
        }
        if (TextUtils.isEmpty(mImageUrl)) {
            return false;
        }
        // In the confirm dialog, position 0 is the first entry and clears the image; the other
        // entry only dismisses the dialog.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("1", "是");
        linkedHashMap.put("2", "否");
        SelectDialogFragment.newInstance(linkedHashMap, R.string.delete_pic, new SelectDialogFragment.ItemListener() {
            @Override
            public void onItemClick(DialogInterface dialog, int which, String key, String value) {
                if (which == 0) {
                    resetPlaceholder();
                } else {
                    dialog.dismiss();
                }
            }
        }).show(getChildFragmentManager(), "dp");
        // Returning true consumes the long press, so the click handler does not also fire.
        return true;
    }

    /**
     * The reference is set to empty rather than null, so getPicUrl returns "" and the next tap
     * opens the chooser again. The default background resource stays visible behind the cleared
     * image.
     */
    public void resetPlaceholder() {
        mImagePic.setImageDrawable(null);
        mImageUrl = "";
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        try {
            Log.e("WF", "ori:" + result.getImage().getOriginalPath() + "\n" + "com:" + result.getImage().getCompressPath());
            // Orientation is read from the original file, but the rotation is applied to the
            // compressed file and written back over it, because that file is the one uploaded.
            int bitmapDegree = getBitmapDegree(result.getImage().getOriginalPath());//原图旋转角度
            if (bitmapDegree != 0) {
                Uri uri = Uri.parse(result.getImage().getCompressPath());
                correctImage(getContext(), uri, bitmapDegree);
            }
            upload(result.getImage().getCompressPath());
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    protected void upload(String filePath) {
        mTextProgress.setVisibility(View.VISIBLE);
        mTextProgress.setText("正在上传...");
        // The file goes in a single multipart part named "file", keeping its file name and typed
        // image/jpeg.
        File file = new File(filePath);
        String name = file.getName();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("file", name, requestBody);
        MultipartBody requestBody1 = builder.build();
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can update views.
        mApi.uploadIntraoralImage(requestBody1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResponse<ImageUploadVO>>() {
                @Override public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse<ImageUploadVO> imageUploadVOBaseResponse) {
                    try {
                        // Status 1 counts as success: the image is shown from the returned
                        // reference, stored in mImageUrl and passed to the listener. Any other
                        // status shows the server message in a toast.
                        if (imageUploadVOBaseResponse.status == 1) {
                            ImageLoader.load(getContext(), makePicUrl(imageUploadVOBaseResponse.data.getOssfile()), mImagePic, TokenUtils.getToken());
                            mImageUrl = imageUploadVOBaseResponse.data.getOssfile();
                            if (mListener != null) {
                                mListener.onUploadFinish(mImageUrl);
                            }
                        }else {
                            Toast.makeText(getContext(), imageUploadVOBaseResponse.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        CrashReport.postCatchedException(e);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    try {
                        t.printStackTrace();
                        ToastUtils.showLongToast("上传失败" + t.getMessage());
                        mTextProgress.setVisibility(View.GONE);
                    } catch (Exception e) {
                        CrashReport.postCatchedException(e);
                    }
                }

                // onComplete follows every normal response whatever its status, so the progress
                // text is hidden here. The null check skips hiding when the view field has been
                // cleared.
                @Override public void onComplete() {
                    if (mTextProgress != null) {
                        mTextProgress.setVisibility(View.GONE);
                    }
                }
            });
    }

    /**
     * Turns a stored reference into a loadable URL through ImageUtils. Both the thumbnail and
     * PhotoViewActivity use this URL.
     */
    protected String makePicUrl(String url) {
        return ImageUtils.makePicUrl(getContext(), url);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    /**
     * Decodes the file behind photoUri, rotates it by orientation degrees and overwrites the same
     * file as JPEG at quality 100. If decoding fails it returns without changing anything. I/O and
     * out-of-memory errors are printed and not rethrown.
     */
    public void correctImage(Context context, Uri photoUri, int orientation) {
        String imagePath = TUriParse.parseOwnUri(context, photoUri);
        Bitmap srcImageBitmap = BitmapFactory.decodeFile(imagePath);
        if (srcImageBitmap == null) {
            return;
        }
        Bitmap dstBitmap = rotateBitmapByDegree(srcImageBitmap, orientation);
        if (dstBitmap == null) {
            return;
        }
        try {
            File file = new File(imagePath);
            try (FileOutputStream out = new FileOutputStream(file)) {
                dstBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }
    /**
     * Maps the EXIF orientation tag to degrees: 90, 180 or 270 for the matching rotate values, and
     * 0 for normal, missing, flipped or unreadable files.
     */
    private int getBitmapDegree(String path) {
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);


            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);


            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }
    /**
     * Returns a rotated copy and recycles the source. If createBitmap returns the same bitmap,
     * runs out of memory, or yields null, the source comes back unrecycled.
     */
    private Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            returnBm = Bitmap.createBitmap(
                    bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (returnBm == null) {
            returnBm = bm;
        }
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

    /**
     * Looks up the fragment in the given container and returns its image reference. It returns ""
     * when there is no fragment or when the reference is empty or null.
     */
    public static String getPicUrl(FragmentManager fragmentManager, int containerId) {
        PictureUploadFragment fragment = (PictureUploadFragment) fragmentManager.findFragmentById(containerId);
        if (fragment == null) {
            return "";
        }
        String imageUrl = fragment.getImageUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        return imageUrl;
    }
}
