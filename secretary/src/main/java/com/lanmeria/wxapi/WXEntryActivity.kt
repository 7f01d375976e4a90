/*
 * Receives WeChat's callbacks for this app. Each incoming intent, whether at creation or on
 * re-delivery, goes to App.wxApi.handleIntent, which calls back onReq or onResp, and both of these
 * finish the activity.
 */
package com.lanmeria.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.lanmeria.secretary.base.App
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent)
        App.wxApi?.handleIntent(intent, this)
    }


    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Maps the response code to a share message. For example, errCode -2 shows 分享取消, and any
        // code not listed shows 分享失败.
        val result = when (resp.errCode) {
            -4 -> "分享被拒绝"
            -2 -> "分享取消"
            0 -> "分享成功"
            else -> "分享失败"
        }
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
        finish()
    }
}
