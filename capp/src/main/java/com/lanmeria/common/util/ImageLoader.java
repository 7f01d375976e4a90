/*
 * Static Glide helpers that load a URL into an ImageView through the app's GlideApp entry point.
 * An image can be loaded plainly, with an accountToken request header, or circle-cropped with
 * optional placeholder and error images.
 */
package com.lanmeria.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lanmeria.common.app.GlideApp;

public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(url).into(imageView);
    }

    /**
     * Loads an image that the server hands out only with the accountToken header.
     */
    public static void load(Context context, String url, ImageView imageView, String token) {
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader("accountToken", token).build());
        GlideApp.with(context).load(glideUrl).into(imageView);
    }

    public static void loadCirle(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(url).circleCrop().into(imageView);
    }

    /**
     * placeholderRes is shown while the load runs and errorRes if it fails; both are drawable
     * resource ids.
     */
    public static void loadCirle(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        GlideApp.with(context).load(url).circleCrop().placeholder(placeholderRes).error(errorRes).into(imageView);
    }
}
