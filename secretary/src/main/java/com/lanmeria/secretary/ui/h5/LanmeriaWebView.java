/*
 * Sets up a WebView for in-app pages at construction. A WebViewClient forwards page-finished
 * events and a WebChromeClient forwards progress to the optional listener. The chrome client also
 * answers file pickers opened by the page: it keeps the page's callback in a field and starts the
 * system chooser through the nearest Activity. That Activity then delivers the chosen file through
 * the getters and setters below. If no Activity or picker app is available, the request is given
 * up at once.
 */
package com.lanmeria.secretary.ui.h5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内H5页面的WebView：开启JS和DOM存储，把加载进度和页面完成回调给宿主，
 * 网页选择文件时由宿主Activity的 onActivityResult 接收结果（requestCode 1：旧接口，2：Android 5.0+）
 */
public class LanmeriaWebView extends WebView {

    public interface LanmeriaWebviewListener {
        void onProgressChanged(WebView view, int newProgress);

        void onPageFinished(WebView view, String url);
    }

    private static final int REQUEST_FILE = 1;
    private static final int REQUEST_FILE_ANDROID5 = 2;

    /**
     * Null until setListener is called; both clients check it before each call, so events that
     * arrive earlier are dropped.
     */
    private LanmeriaWebviewListener mListener;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    public LanmeriaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mListener != null) {
                    mListener.onPageFinished(view, url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mListener != null) {
                    mListener.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // A chooser still open from before is answered with null first, so the page is not
                // left waiting on a callback that will never be called.
                if (mUploadMessageForAndroid5 != null) {
                    mUploadMessageForAndroid5.onReceiveValue(null);
                }
                mUploadMessageForAndroid5 = filePathCallback;
                // Returning false tells WebView the callback will not be used, so the field is
                // cleared rather than left holding it.
                if (!startChooser(fileChooserParams.createIntent(), REQUEST_FILE_ANDROID5)) {
                    mUploadMessageForAndroid5 = null;
                    return false;
                }
                return true;
            }

            // 旧版WebView选择文件时调用（非公开接口）
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // An empty or null accept type from the page widens the picker to all MIME types.
                intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
                if (!startChooser(intent, REQUEST_FILE)) {
                    // The old interface has no false return, so cancelling means answering null
                    // directly.
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        });
    }

    private boolean startChooser(Intent intent, int requestCode) {
        Context context = getContext();
        // Walks through ContextWrapper layers, such as a themed context, until an Activity is
        // found, since only an Activity can receive onActivityResult for the request code.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        try {
            ((Activity) context).startActivityForResult(Intent.createChooser(intent, "选择文件"), requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public void setListener(LanmeriaWebviewListener listener) {
        mListener = listener;
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> uploadMessage) {
        mUploadMessage = uploadMessage;
    }

    public ValueCallback<Uri[]> getmUploadMessageForAndroid5() {
        return mUploadMessageForAndroid5;
    }

    public void setmUploadMessageForAndroid5(ValueCallback<Uri[]> uploadMessageForAndroid5) {
        mUploadMessageForAndroid5 = uploadMessageForAndroid5;
    }
}
