/*
 * Shows Android toasts for a context and message, ignoring null messages.
 */
package com.lanmeria.secretary.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {
    fun show(context: Context, message: String?, duration: Int) {
        if (message == null) return
        Toast.makeText(context, message, duration).show()
    }

    var toast: Toast? = null
}
