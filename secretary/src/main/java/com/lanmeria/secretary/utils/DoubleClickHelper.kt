/*
 * Wraps an action so calls within windowDuration ms of the last accepted call are dropped.
 * lastTime is captured per wrapper, so each returned function throttles on its own, and its first
 * call always runs.
 */
package com.lanmeria.secretary.utils

/**
 * 节流 防止重复点击，如果某段时间内重复执行了第二次，将抛弃，取头，舍尾。
 */
fun <T> throttleFirst(windowDuration: Long = 500L, action: (T) -> Unit): (T) -> Unit {
    var lastTime = 0L // 上次点击的时间
    return { t: T ->
        val currentTime = System.currentTimeMillis() // 当前时间
        if (currentTime - lastTime > windowDuration) { // 如果此间隔大于设置的间隔，则为有效点击
            lastTime = currentTime  // 将当前时间设置为上次点击的时间，以方便下次计算
            action(t)
        }
    }
}
