/*
 * Pairs two LiveData channels with methods that publish a message or error into them.
 */
package com.lanmeria.secretary.utils.viewmodel

import androidx.lifecycle.MutableLiveData

interface Msg{
    val uiStatus_msg: MutableLiveData<MsgUiStatus>
    val errorUiStatus_msg: MutableLiveData<ErrorUiStatus>
    fun sendMsg(msg: String)
    fun sendError(error: Throwable)
}
