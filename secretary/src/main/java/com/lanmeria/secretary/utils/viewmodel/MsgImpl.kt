/*
 * Sends each message or error as a pulse: it sets the value, then resets it at once.
 */
package com.lanmeria.secretary.utils.viewmodel

import androidx.lifecycle.MutableLiveData

class MsgImpl: Msg {
    override val uiStatus_msg = MutableLiveData<MsgUiStatus>()
    override fun sendMsg(msg: String) {
        uiStatus_msg.value = MsgUiStatus(true, msg)
        // Storing the reset means observers that attach later receive a hidden status, not the
        // stale message.
        uiStatus_msg.value = MsgUiStatus(false, "")
    }

    override fun sendError(error: Throwable) {
        errorUiStatus_msg. value = ErrorUiStatus(error as Exception)
        errorUiStatus_msg. value = ErrorUiStatus(null)
    }

    override val errorUiStatus_msg = MutableLiveData<ErrorUiStatus>()

}
