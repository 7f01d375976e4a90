/*
 * Tracks whether the app is in the foreground by flipping one flag on lifecycle start and stop
 * events. The flag reads false until the first ON_START arrives, and callers poll it through
 * isAppInForeground.
 */
package com.lanmeria.secretary.ui.wear

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 应用生命周期监听类
 */
class AppLifecycleObserver :LifecycleObserver {

    private var isAppInForeground = false // 定义变量用于记录应用前台、后台状态

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {  // 应用切换前台
        isAppInForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {  // 应用切换后台
        isAppInForeground = false
    }

    fun isAppInForeground() :Boolean{
        return this.isAppInForeground
    }

}
