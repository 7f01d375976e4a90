package com.lanmeria.capp.util;

import android.content.Context;
import android.text.TextUtils;

import com.lanmeria.common.util.hosts.UrlLocal;

/**
 * Turns an image path from the server into a URL on the upload host. A null or empty path, or one
 * that is already a URL, comes back unchanged.
 */
public class ImageUtils {
    private static final String APP_PARAMS = "appID=16&path=";

    /**
     * The original image.
     */
    public static String makePicUrl(Context context, String path) {
        return makeUrl(context, UrlLocal.UPLOADB, path);
    }

    /**
     * The thumbnail.
     */
    public static String makeShortPicUrl(Context context, String path) {
        return makeUrl(context, UrlLocal.UPLOADS, path);
    }

    private static String makeUrl(Context context, String hostKey, String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return UrlLocal.getInstance(context).getUrl(hostKey) + APP_PARAMS + path;
    }
}
