/*
 * Coroutine exception handler attached by requestNet. Any exception escaping a launched request,
 * including ApiException and TokenException from check(), ends as a long toast plus a printed
 * stack trace.
 */
package com.lanmeria.secretary.net

import android.widget.Toast
import com.lanmeria.secretary.base.App
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 网络请求异常捕获
 */
class NetworkExceptionHandler : CoroutineExceptionHandler {

    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Toast.makeText(
            App.instance.baseContext,
            "网络错误，请检查网络连接",
            Toast.LENGTH_LONG
        )
            .show()
        exception.printStackTrace()
    }
}
