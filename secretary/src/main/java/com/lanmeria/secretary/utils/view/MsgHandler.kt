/*
 * Declares how a Msg's outputs are bound to a lifecycle owner, with optional callbacks replacing
 * the default error handling.
 */
package com.lanmeria.secretary.utils.view

import androidx.lifecycle.LifecycleOwner
import com.lanmeria.secretary.utils.viewmodel.Msg

interface MsgHandler {
    fun handleMsg(
        lifecycleOwner: LifecycleOwner,
        msgViewModel: Msg,
        tokenErrorBlock: ((exception: Exception) -> Unit)? = null, // 如果为空那么执行默认操作
        apiErrorBlock: ((exception: Exception) -> Unit)? = null
    )
}
