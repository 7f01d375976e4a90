/*
 * Sets up process-wide state when the app starts: a static handle to the Application, a foreground
 * flag and the WeChat API object. onCreate has to run before anything reads instance or wxApi. It
 * assigns wxApi on every path, using either the registered SDK object or a NullWXAPI fallback.
 */
package com.lanmeria.secretary.base

import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.lanmeria.secretary.utils.DispUtil
import com.lanmeria.wxapi.NullWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class App : Application() {
    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        // 微信API实例
        var wxApi: IWXAPI? = null
    }

    // 平台的用户token
    var userToken: String? = null

    // 用户名称
    var userName: String? = null

    // 应用是否在前台
    private var isAppForeground = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        //禁止系统显示密度变化
        DispUtil.disabledDisplayDpiChange(resources)

        // 初始化应用生命周期观察者
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // ProcessLifecycleOwner reports these events for the whole process, not for a
                // single activity.
                Lifecycle.Event.ON_RESUME -> {
                    isAppForeground = true
                }
                Lifecycle.Event.ON_PAUSE -> {
                    isAppForeground = false
                }
                else -> {}
            }
        })

        // 注册微信
        try {
            // The same app ID is then passed to registerApp, so the two strings must match.
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            val registered = api.registerApp("YOUR_WECHAT_APP_ID")
            // If registration is refused or throws, wxApi is set to NullWXAPI instead of being
            // left null.
            if (registered) {
                wxApi = api
                Log.d("WeChat", "微信SDK注册成功")
            } else {
                // 使用空实现
                wxApi = NullWXAPI()
                Log.e("WeChat", "微信SDK注册失败，使用空实现")
            }
        } catch (e: Exception) {
            // 使用空实现
            wxApi = NullWXAPI()
            Log.e("WeChat", "微信SDK初始化异常: ${e.message}", e)
        }
    }

    /**
     * 检查应用是否在前台
     */
    fun isAppInForeground() = isAppForeground
}
