/*
 * Opens H5Activity for a URL and passes the extras "url", "noback" (always false) and, in the
 * overloads that take it, "notoolbar". The ForResult variants start it with request code 0, so
 * results come back to the caller's onActivityResult under that code. The fragment variant builds
 * its intent from getActivity, so the fragment must be attached.
 */
package com.lanmeria.capp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lanmeria.capp.ui.h5.H5Activity;

public class WebViewUtils {
    public static void gotoH5(Context context, String url) {
        // Passing noToolbar as false keeps the toolbar shown.
        gotoH5(context, url, false);
    }

    public static void gotoH5(Context context, String url, boolean noToolbar) {
        Intent intent = new Intent(context, H5Activity.class);
        //设置逻辑跳转字符串
        intent.putExtra("url", url);
        intent.putExtra("noback",false);
        intent.putExtra("notoolbar", noToolbar);
        context.startActivity(intent);
    }


    public static void gotoH5ForResult(Fragment fragment,String url) {
        Intent intent = new Intent(fragment.getActivity(), H5Activity.class);
        //设置逻辑跳转字符串
        intent.putExtra("url", url);
        intent.putExtra("noback",false);
        fragment.startActivityForResult(intent,0);
    }

    public static void gotoH5ForResult(Activity activity, String url, boolean noToolbar) {
        Intent intent = new Intent(activity, H5Activity.class);
        //设置逻辑跳转字符串
        intent.putExtra("url", url);
        intent.putExtra("noback",false);
        intent.putExtra("notoolbar",noToolbar);
        activity.startActivityForResult(intent,0);
    }


    /**
     * Leaves out "notoolbar", so H5Activity reads its own default for that key.
     */
    public static void gotoH5ForResult(Activity activity, String url) {
        Intent intent = new Intent(activity, H5Activity.class);
        //设置逻辑跳转字符串
        intent.putExtra("url", url);
        intent.putExtra("noback",false);
        activity.startActivityForResult(intent,0);
    }
}
