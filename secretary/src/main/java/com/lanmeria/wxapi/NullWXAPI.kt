/*
 * Implements IWXAPI with no behavior: every query returns false or 0, and every void method does
 * nothing. Code holding this object therefore finds WeChat not installed, not registered and
 * unable to send. It never invokes any event handler.
 */
package com.lanmeria.wxapi

import android.content.Intent

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog

class NullWXAPI : IWXAPI {
    override fun getWXAppSupportAPI(): Int {
        return 0
    }

    override fun registerApp(appId: String?): Boolean {
        return false
    }

    override fun registerApp(appId: String?, value: Long): Boolean {
        return false
    }

    override fun unregisterApp() {

    }

    /**
     * Returns false without passing the intent to the handler.
     */
    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean {
        return false
    }

    override fun isWXAppInstalled(): Boolean {
        return false
    }

    override fun openWXApp(): Boolean {
        return false
    }

    override fun sendReq(req: BaseReq?): Boolean {
        return false
    }

    override fun sendResp(resp: BaseResp?): Boolean {
        return false
    }

    override fun detach() {

    }

    override fun setLogImpl(log: ILog?) {

    }
}
