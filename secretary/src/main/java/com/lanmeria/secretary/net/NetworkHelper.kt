/*
 * Gives activities, fragments and view models one way to start a request coroutine. Each call
 * launches in the owner's scope, so the work is cancelled when the owner is destroyed or cleared,
 * and it attaches a fresh NetworkExceptionHandler.
 */
package com.lanmeria.secretary.net

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * AppCompatActivity请求
 */
fun AppCompatActivity.requestNet(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch(NetworkExceptionHandler()) { block() }
}

/**
 * Fragment请求
 */
fun Fragment.requestNet(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch(NetworkExceptionHandler()) { block() }
}

/**
 * ViewModel请求
 */
fun ViewModel.requestNet(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch(NetworkExceptionHandler()) { block() }
}
