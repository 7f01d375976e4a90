package com.lanmeria.capp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanmeria.capp.R;

/**
 * scheme工具类
 *
 */
public final class SchemeUtil {
    public static Intent getIntent(Context context, int resId){
        // ACTION_VIEW lets any activity whose intent filter matches this URI handle it.
        return new Intent(Intent.ACTION_VIEW,Uri.parse(getUri(context,resId)));
    }
    public static String getUri(Context context, int resId) {
        return new StringBuilder().append(context.getResources().getString(R.string.scheme))
                .append("://")
                .append(context.getResources().getString(resId))
                .append("/").toString();
    }
}
