/*
 * Provides Glide-based ImageView loading helpers and a status-bar inset helper. Every loader
 * starts from Glide.with on the view's context and sets a 30000 ms timeout. It may then add a
 * circle crop, rounded corners, a listener, a placeholder and an error drawable before calling
 * into(view), which starts the request bound to that view. The loadImage overloads differ only in
 * which of these options they add.
 */
@file:JvmName("ViewHelperKt")

package com.lanmeria.secretary.utils

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImage(url: String?) {
    Glide.with(this.context).load(url).timeout(30000).into(this);
}

/**
 * 头像加载
 *
 * @param url      路径
 * @param isCircle 是否加载为圆形
 */
fun ImageView.loadImg(url: String?, isCircle: Boolean = false) {
    // When isCircle is false the load is plain; when true a CircleCrop bitmap transform is added
    // before into starts the request.
    val builder = Glide.with(this.context).load(url).timeout(30000)
    if (isCircle) {
        builder.apply(RequestOptions.bitmapTransform(CircleCrop()))
    }
    builder.into(this)
}

/**
 * 加载圆形图
 */
fun ImageView.loadHeadImage(url: String?) {
    Glide.with(this.context).load(url).timeout(30000)
        .circleCrop().into(this);
}


fun ImageView.loadHeadImageAsGif(url: String?) {
    // asGif decodes the source only as an animated GIF, so a still image at the URL fails to load
    // rather than showing as a bitmap.
    Glide.with(this.context).asGif().load(url).timeout(30000)
        .circleCrop().into(this);
}


/**
 * 加载图片
 *
 * @param url      路径
 * @param listener glide事件监听
 */
fun ImageView.loadImage(
    url: String?, listener: RequestListener<Drawable?>? = null
) {
    // The default null listener means no load callbacks are attached.
    Glide.with(this.context).load(url).timeout(30000).listener(listener)
        .into(this)
}

/**
 * 加载图片
 *
 * @param url         路径
 * @param placeholder 占位图
 * @param error       加载失败图片
 * @param listener    图片监听事件
 */
fun ImageView.loadImage(
    url: String?,
    placeholder: Int,
    error: Int,
    listener: RequestListener<Drawable?>? = null
) {
    Glide.with(this.context).load(url).listener(listener).timeout(30000)
        .placeholder(placeholder).error(error).into(this);
}

/**
 * 加载图片
 *
 * @param url           路径
 * @param placeholder   占位图
 * @param error         加载失败图片
 * @param roundedCorner 圆角大小
 * @param listener      图片监听事件
 */

fun ImageView.loadImage(
    url: String?,
    placeholder: Int,
    error: Int,
    roundedCorner: Int,
    listener: RequestListener<Drawable?>? = null
) {
    // roundedCorner is the radius in pixels given to RoundedCorners.
    Glide.with(this.context).load(url).listener(listener).timeout(30000).apply(
        RequestOptions.bitmapTransform(RoundedCorners(roundedCorner))
    ).placeholder(placeholder).error(error).into(this);
}

/**
 * 加载图片
 *
 * @param url            路径
 * @param transformation 圆角变换
 */
fun ImageView.loadImage(
    url: String?, transformation: RoundedCornersTransform
) {
    Glide.with(this.context).load(url).timeout(30000).transform(transformation).into(this);
}

fun ImageView.loadImage(
    url: String?,
    placeholder: Int,
    error: Int,
    transformation: RoundedCornersTransform,
    listener: RequestListener<Drawable?>? = null
) {
    Glide.with(this.context).load(url).listener(listener)
        .timeout(30000).transform(transformation)
        .placeholder(placeholder).error(error).into(this)
}

/**
 * 按状态栏高度设置顶部内边距
 */
fun ViewGroup.fitTopInserts() {
    // Replaces any earlier insets listener on this view, and runs each time insets are dispatched,
    // not just once.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val winInsetsCompat = insets.getInsets(
            WindowInsetsCompat.Type.statusBars()
        )
        // Only the top takes the status bar height, and the other sides are reset to 0; for
        // example, a 24 px bar gives padding (0, 24, 0, 0).
        v.setPadding(
            0,
            winInsetsCompat.top,
            0,
            0
        )
        // Returning the insets unchanged lets child views still receive them.
        insets
    }
}
