/*
 * Sets up a WebView for in-app pages and connects its file inputs to the system picker. The
 * constructor turns on the settings and installs both clients. ChromeClient forwards load progress
 * to the optional listener. On a file request it stores the page's callback in a field and
 * launches the picker through the hosting activity. The getters and setters expose these pending
 * callbacks, so the code receiving the activity result can answer them and clear them.
 */
package com.lanmeria.capp.ui.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The H5 screen's WebView: JavaScript and DOM storage on, links open inside it, load progress goes
 * to the listener, and a page's file input opens a picker whose result the activity hands back
 * (request code 1 for the old WebView callback, 2 for the current one).
 */
public class LanmeriaWebView extends WebView {
    public static final int REQUEST_FILE = 1;
    public static final int REQUEST_FILE_ANDROID_5 = 2;

    /**
     * Optional; progress events are dropped while it is null.
     */
    private LanmeriaWebviewListener mListener;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    public LanmeriaWebView(Context context) {
        this(context, null);
    }

    public LanmeriaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes links load in this view instead of an external browser.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new ChromeClient());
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

    /**
     * Requires the view's context to be an Activity, or the cast throws ClassCastException. The
     * chooser's result arrives in that activity's onActivityResult under requestCode.
     */
    private void pickFile(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only image types are offered, whatever accept type the page asked for.
        intent.setType("image/*");
        ((Activity) getContext()).startActivityForResult(Intent.createChooser(intent, "选择文件"), requestCode);
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mListener != null) {
                mListener.onProgressChanged(view, newProgress);
            }
        }

        /**
         * Called by WebViews before Android 5 (not an override there).
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // The callback waits here until the result for REQUEST_FILE is handled.
            mUploadMessage = uploadMsg;
            pickFile(REQUEST_FILE);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A callback still pending from an earlier request is answered with null first,
            // because a WebView does not ask for files again while one is unanswered.
            if (mUploadMessageForAndroid5 != null) {
                mUploadMessageForAndroid5.onReceiveValue(null);
            }
            mUploadMessageForAndroid5 = filePathCallback;
            pickFile(REQUEST_FILE_ANDROID_5);
            // Returning true tells the WebView that this client will invoke filePathCallback
            // itself.
            return true;
        }
    }

    /**
     * Implemented by the hosting screen to show load progress; newProgress runs from 0 to 100.
     */
    public interface LanmeriaWebviewListener {
        void onProgressChanged(WebView view, int newProgress);
    }
}
