/*
 * A Glide transformation that draws the source through a bitmap shader into a pooled ARGB bitmap
 * of the same size, limited to a rounded rectangle inset by the margin. equals, hashCode and the
 * disk cache key all combine the radius and the margin, so Glide reuses a cached result only for
 * identical settings.
 */
package com.lanmeria.capp.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds a picture's corners by radius pixels; a margin keeps a transparent border of that many
 * pixels around it.
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.lanmeria.capp.widget.CornerTransform";
    private final int mRadius;
    private final int mMargin;

    public CornerTransform(int radius) {
        this(radius, 0);
    }

    public CornerTransform(int radius, int margin) {
        mRadius = radius;
        mMargin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result takes the source's own dimensions, so the shader maps source pixels one to
        // one onto it.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For example, a 200x100 source with margin 10 gives a rectangle from 10 to 190 across and
        // 10 to 90 down, leaving a 10-pixel border undrawn.
        new Canvas(result).drawRoundRect(new RectF(mMargin, mMargin, width - mMargin, height - mMargin), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).mRadius == mRadius && ((CornerTransform) o).mMargin == mMargin;
    }

    @Override
    public int hashCode() {
        // For example, radius 8 and margin 2 add 8002 to the hash of the ID.
        return ID.hashCode() + mRadius * 1000 + mMargin;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The underscore keeps radius 1 with margin 12 apart from radius 11 with margin 2 in the
        // cache key.
        messageDigest.update((ID + mRadius + "_" + mMargin).getBytes(StandardCharsets.UTF_8));
    }
}
