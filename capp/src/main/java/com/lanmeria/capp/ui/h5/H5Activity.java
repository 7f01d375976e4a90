/*
 * Hosts a web page in a LanmeriaWebView and connects it to native features. initViewAndEvent reads
 * the launching intent for the URL, orientation, toolbar and back behaviour, then installs the
 * JavaScript bridge and loads the page. The page calls WebAppInterface methods to get the token,
 * share, close or take a photo. Results go back to the page as javascript: URLs loaded into the
 * same view. Photos come either from CameraActivity through onActivityResult or from the gallery
 * through TakePhoto's takeSuccess, and both paths end in uploadImg; TakePhoto permission requests
 * pass through invoke and resume in onRequestPermissionsResult.
 */
package com.lanmeria.capp.ui.h5;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.ui.delivery.CameraActivity;
import com.lanmeria.capp.ui.question.model.PhotoFileNameParams;
import com.lanmeria.capp.util.MyOSSUtils;
import com.lanmeria.capp.util.sdkshare.ShareFragment;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.dialog.SelectDialogFragment;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.hosts.UrlLocal;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.inject.Inject;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.devio.takephoto.uitl.TUriParse;

public class H5Activity extends BaseActivity implements IBaseActivity, LanmeriaWebView.LanmeriaWebviewListener,
        ShareFragment.OnFragmentInteractionListener, WbShareCallback, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Key of the result extra that carries the starting URL back to the caller, set together with
     * RESULT_BACK in finishNow.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final int RESULT_BACK = 900;
    /**
     * Intent extra keys read by initIntent; when a boolean extra is absent it defaults to false.
     */
    public static final String OPT_NO_BACK = "noback";
    public static final String OPT_URL = "url";
    public static final String OPT_FORCE_LANDSCAPE = "fl";
    public static final String OPT_NO_TOOLBAR = "notoolbar";

    /**
     * Request code for CameraActivity; its result carries the picture path in the "filePath"
     * extra.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 901;
    public RxPermissions rxPermissions;

    /**
     * When true, finish closes the activity at once instead of stepping back through page history;
     * initIntent overwrites this initial true with the extra, which defaults to false.
     */
    private boolean mIsNoBack = true;
    private String mUrl;
    private boolean isForceLandscape = false;
    private boolean mIsNoToolbar = false;

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.webView)
    LanmeriaWebView mWebView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Holds upload subscriptions; it is created in initViewAndEvent and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    @Inject
    AppApis apis;

    @Override
    protected boolean shouldLockOrientation() {
        return false;
    }

    /**
     * TakePhoto call held while a permission request is outstanding, so onRequestPermissionsResult
     * can resume it.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto, so go through that accessor rather than this field.
     */
    private TakePhoto takePhoto;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto write its pending capture state into the bundle before the framework
        // saves the rest.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public void initIntent() {
        Intent intent = getIntent();
        mIsNoBack = intent.getBooleanExtra(OPT_NO_BACK, false);
        mUrl = intent.getStringExtra(OPT_URL);
        isForceLandscape = intent.getBooleanExtra(OPT_FORCE_LANDSCAPE, false);
        mIsNoToolbar = intent.getBooleanExtra(OPT_NO_TOOLBAR, false);
    }

    @Override
    public void initViewAndEvent() {
        mToolbar.setup("", true);
        compositeDisposable = new CompositeDisposable();
        // Must run before the orientation, toolbar and loadUrl steps below, which read the fields
        // it sets.
        initIntent();

        mWebView.setListener(this);

        // Portrait is requested first and is replaced by landscape only when the force-landscape
        // extra is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (isForceLandscape)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (mIsNoToolbar)
            mToolbar.setVisibility(View.GONE);

        // Pages reach this bridge as window.LanmeriaWebview.
        mWebView.addJavascriptInterface(new WebAppInterface(this), "LanmeriaWebview");

        loadUrl();
    }

    /**
     * Does nothing for an empty URL. A URL containing ".tmall.com" is handed to an external viewer
     * and the activity closes. Because finish is overridden and the view has no history yet, that
     * close reaches finishNow whichever back option is set.
     */
    public void loadUrl() {
        if (TextUtils.isEmpty(mUrl))
            return;
        if (mUrl.contains(".tmall.com")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(mUrl));
            startActivity(intent);
            finish();
            return;
        }
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // TakePhoto gets the result first, so a gallery pick it started ends in takeSuccess; the
        // branches below handle the page's file choosers and the camera screen.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        // 1: file chooser, 2: file chooser on Android 5+
        if (requestCode == 1) {

            if (null == mWebView.getmUploadMessage())
                return;

            // A cancelled or empty pick still delivers null, so the page's pending file chooser is
            // released.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mWebView.getmUploadMessage().onReceiveValue(result);
            mWebView.setmUploadMessage(null);
        } else if (requestCode == 2) {
            if (null == mWebView.getmUploadMessageForAndroid5())
                return;

            Uri resultUri = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The Android 5+ callback takes an array, so a cancelled pick gets an empty array
            // rather than null.
            if (resultUri != null)
                mWebView.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{resultUri});
            else
                mWebView.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{});

            // Cleared so that the next chooser request can register its own callback.
            mWebView.setmUploadMessageForAndroid5(null);
        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                // Only a successful result is read, and its path goes straight to uploadImg.
                String filePath = intent.getStringExtra("filePath");
                uploadImg(filePath);
            }
        }
    }

    @Override
    public void finish() {
        // Back navigation and every finish call land here. Without the no-back option, the page
        // history is walked back one step at a time, and the activity closes only when there is
        // nothing left to go back to.
        if (mIsNoBack) {
            finishNow();
        } else {
            if (mWebView.canGoBack())
                mWebView.goBack();
            else
                finishNow();
        }
    }

    public void finishNow() {

        // Always reports RESULT_BACK with the starting URL, even if the page has navigated
        // elsewhere.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_URL, mUrl);
        setResult(RESULT_BACK, intent);

        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void onDestroy() {
        if (null != mWebView)
            mWebView.destroy();
        super.onDestroy();
        // Disposes any upload still in flight.
        compositeDisposable.clear();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mProgressBar == null)
            return;
        // The bar is hidden at 100 and is shown with the current value for any smaller progress.
        if (newProgress == 100) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(newProgress);
        }
    }

    private void removeAllCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    class WebAppInterface {
        Context mContext;

        public WebAppInterface(Context c) {
            this.mContext = c;
        }

        @JavascriptInterface
        public String getInsetsTop() {
            return "";
        }

        @JavascriptInterface
        public int getNetworkType() {
            return 2;
        }

        @JavascriptInterface
        public String getAppInfo() {
            // Returns a JSON object with a single accountToken field, built by string
            // concatenation; the field holds "" when the page is not on the app's host.
            return "{\"accountToken\":\"" + tokenForPage() + "\"}";
        }

        @JavascriptInterface
        public String getToken() {
            return tokenForPage();
        }

        /**
         * The account token for the app's own pages, those on the html host; any other page gets "".
         * The bridge runs off the UI thread, so the page's address is read on it.
         */
        private String tokenForPage() {
            // getUrl must run on the UI thread, so it is posted there, and get below blocks until
            // it has run.
            FutureTask<String> pageUrl = new FutureTask<>(mWebView::getUrl);
            runOnUiThread(pageUrl);
            try {
                String appHost = Uri.parse(UrlLocal.getInstance(mContext).getUrl(UrlLocal.HTML)).getHost();
                // A null page URL becomes the string "null", whose host is null, so it never
                // matches. For example, a page on the same host as the html base URL gets
                // TokenUtils.getToken(), and a page on any other host gets "".
                return appHost != null && appHost.equals(Uri.parse(String.valueOf(pageUrl.get())).getHost()) ? TokenUtils.getToken() : "";
            } catch (ExecutionException | InterruptedException e) {
                return "";
            }
        }

        @JavascriptInterface
        public String getUserId() {
            return "";
        }

        @JavascriptInterface
        public void share(String title, String desc, String targetUrl, String imgUrl) {
            // Offers four channels; the channel the user picks comes back through afterShare.
            ShareFragment.newInstance(0
                    , title, desc, imgUrl, targetUrl
                    , new String[]{"wxfriend", "wxzone", "weibo", "copy"}
                    , null, null, null, 0)
                    .show(getSupportFragmentManager(), "shareFragment");
        }

        @JavascriptInterface
        public void h5Back() {
            // Closes immediately, skipping the page-history walk that finish would do.
            finishNow();
        }

        @JavascriptInterface
        public void openPdf(String pdfRUI, String pdfName) {
            // An empty address shows a toast and stops.
            if (TextUtils.isEmpty(pdfRUI)) {
                ToastUtils.showLongToastSafe("PDF地址为空");
                return;
            }
            if (TextUtils.isEmpty(pdfName)) {

            }
        }

        @JavascriptInterface
        public void selfDefineCameraTakePicture(final int position) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("1", "拍照");
            map.put("2", "相册获取");
            SelectDialogFragment.newInstance(map, R.string.pick_takephotomethod, new SelectDialogFragment.ItemListener() {
                @Override
                public void onItemClick(final DialogInterface di, final int which, final String key, final String value) {

                    // Compression and orientation correction are set on TakePhoto for either
                    // choice, though only the gallery path goes through TakePhoto.
                    final CompressConfig config = new CompressConfig.Builder()
                            .setMaxSize(200000)
                            .create();
                    getTakePhoto().onEnableCompress(config, true);

                    TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
                    builder.setCorrectImage(true);
                    getTakePhoto().setTakePhotoOptions(builder.create());
                    // which is the index of the clicked entry, so the first entry (camera) is 0
                    // and any other entry opens the gallery.
                    if (which == 0)
                        pickFromCap(position);
                    else
                        pickFromGallery();

                }
            })
                    .show(getSupportFragmentManager(), "sd");
        }
    }

    @Override
    public void onWbShareSuccess() {

    }

    @Override
    public void onWbShareCancel() {

    }

    @Override
    public void onWbShareFail() {

    }

    @Override
    public void afterShare(int shareType, String channelType) {

        // Maps the share channel to the code passed to window.LanmeriaShareCallback; "copy" and
        // any unknown channel fall back to "0", the same code as wxfriend.
        String shareTypeStr;
        switch (channelType) {
            case "wxfriend":
                shareTypeStr = "0";
                break;
            case "wxzone":
                shareTypeStr = "1";
                break;
            case "weibo":
                shareTypeStr = "2";
                break;
            default:
                shareTypeStr = "0";
                break;
        }

        mWebView.loadUrl("javascript:window.LanmeriaShareCallback('" + shareTypeStr + "')");
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /* 使用 TakePhoto */
    @Override
    public void takeSuccess(TResult result) {
        try {
            Log.e("WF", "ori:" + result.getImage().getOriginalPath() + "\ncom:" + result.getImage().getCompressPath());

            // The rotation is read from the original file's EXIF data, and the correction is
            // written over the compressed file, which is the one uploaded.
            int rotate = getBitmapDegree(result.getImage().getOriginalPath());
            if (rotate != 0)
                correctImage(this, Uri.parse(result.getImage().getCompressPath()), rotate);
            uploadImg(result.getImage().getCompressPath());
        } catch (Exception ex) {
            // A failure is reported to Bugly instead of crashing, and the upload is skipped if the
            // failure comes before it.
            CrashReport.postCatchedException(ex);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a permission request was started; the call is kept so
        // onRequestPermissionsResult can hand it back to TakePhoto.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 校正图片方向
     */
    public void correctImage(Context context, Uri image, final int degree) {

        // Overwrites the file at the parsed path with the rotated picture as JPEG at quality 100;
        // if the file cannot be decoded or the rotation fails, the file is left untouched.
        String path = TUriParse.parseOwnUri(context, image);

        final Bitmap src = BitmapFactory.decodeFile(path);

        if (src == null) return;
        final Bitmap bmp = rotateBitmapByDegree(src, degree);

        if(bmp == null) return;
        try (FileOutputStream fileOutputStream = new FileOutputStream(new File(path))) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }

    private int getBitmapDegree(String path) {
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are mapped. Any other orientation value, a missing
            // tag or a read error gives 0, which takeSuccess treats as needing no correction.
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


    private Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {

        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        try {
            // Applies the rotation matrix; for example, a 4000x3000 source rotated by 90 gives a
            // 3000x4000 bitmap.
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {

        }

        // On out-of-memory the source bitmap is returned unchanged.
        if (returnBm == null) {

            returnBm = bm;
        }

        // The source is recycled only when a new bitmap was made, since createBitmap can return
        // the same instance; callers must not use bm afterwards.
        if (bm != returnBm) {

            bm.recycle();
        }

        return returnBm;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //处理动态权限结果
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or abandons the TakePhoto call stored by invoke.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    private void uploadImg(String filePath) {

        PhotoFileNameParams params = new PhotoFileNameParams();
        params.setFileName(filePath);
        // Fetches upload credentials for the file name, then uploads on the io thread. The result
        // string goes to window.LanmeriaCameraCallback unless it equals MyOSSUtils.IMGEMPTY. The
        // subscription ends when the activity pauses, so a result that arrives after onPause is
        // dropped.
        compositeDisposable.add(apis.getOssSts(params)
                .switchMap(response -> Observable.just(MyOSSUtils.getInstance().upImage(H5Activity.this, response, filePath)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> {
                    if (!s.equals(MyOSSUtils.IMGEMPTY)) {
                        mWebView.loadUrl("javascript:window.LanmeriaCameraCallback('" + s + "')");
                    } else {
                        ToastUtils.showShortToast("上传失败");
                    }
                }, throwable -> ToastUtils.showShortToast("上传失败")));
    }

    protected void pickFromCap(int position) {
        // The camera screen returns under REQUEST_CODE_TAKE_PHOTO and is handled in
        // onActivityResult, not in takeSuccess.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.IMAGE_POSITION, position);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    protected void pickFromGallery() {
        getTakePhoto().onPickFromGallery();
    }

    /**拿到TakePhoto*/
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The instance is wrapped in a proxy bound to this activity as InvokeListener, so
            // TakePhoto calls that need permissions go through invoke first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
}
