/*
 * Forwards toast calls to ToastUtil.show, with a short default duration.
 */
@file:JvmName("ToastUtilKt")

package com.lanmeria.secretary.utils

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    ToastUtil.show(this, message, duration)
}

/**
 * Needed because both functions here compile to a static toast(Context, String, int).
 */
@JvmName("toastTop")
fun toast(context: Context, message: String?, duration: Int = Toast.LENGTH_SHORT) = context.toast(message, duration)
