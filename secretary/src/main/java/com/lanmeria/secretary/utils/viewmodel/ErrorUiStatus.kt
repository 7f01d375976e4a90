/*
 * Wraps an optional exception; MsgImpl sets null to clear a reported error.
 */
package com.lanmeria.secretary.utils.viewmodel

data class ErrorUiStatus(val exception: Exception?)
