/*
 * Message state for observers; MsgImpl pairs showMsg false with an empty msg.
 */
package com.lanmeria.secretary.utils.viewmodel

data class MsgUiStatus(val showMsg: Boolean, val msg: String)
