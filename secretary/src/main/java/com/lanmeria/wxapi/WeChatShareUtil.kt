/*
 * Shares a web page to WeChat through App.wxApi. shareWebpage checks that WeChat is installed,
 * wraps the URL, title, description and optional thumbnail in a WXMediaMessage, and sends it as a
 * SendMessageToWX request to the chosen scene. bmpToByteArray encodes the thumbnail, and
 * buildTransaction tags each request.
 */
package com.lanmeria.wxapi

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast

import com.lanmeria.secretary.base.App
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import java.io.ByteArrayOutputStream

object WeChatShareUtil {
    /** 分享到微信会话框 */
    const val SHARE_WX_SESSION = SendMessageToWX.Req.WXSceneSession

    /** 分享到微信朋友圈 */
    const val SHARE_WX_TIMELINE = SendMessageToWX.Req.WXSceneTimeline


    /**
     * 执行分享网页操作
     * @param context
     * @param url 分享的链接
     * @param title 分享的标题
     * @param description 分享的描述
     * @param thumb 分享的缩略图
     * @param scene 场景值微信会话还是朋友圈 [SHARE_WX_SESSION] [SHARE_WX_TIMELINE]
     */
    fun shareWebpage(context: Context, url: String, title: String, description: String, thumb: Bitmap?, scene: Int) {
        // App.wxApi must be set before calling, because the null-safe result is asserted non-null
        // on the next line.
        val isWXAppInstalled = App.wxApi?.isWXAppInstalled
        if (!isWXAppInstalled!!) {
            Toast.makeText(context, "未安装微信应用或调用微信平台失败", Toast.LENGTH_SHORT).show()
            return
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        if(thumb != null) {
            // Scales any thumbnail to exactly 120 by 120 pixels, whatever its aspect ratio.
            val thumbBmp = Bitmap.createScaledBitmap(thumb, 120, 120, true)
            // createScaledBitmap can return thumb itself when it is already 120 by 120, so the
            // identity check keeps the caller's bitmap from being recycled.
            msg.thumbData = bmpToByteArray(thumbBmp, thumbBmp !== thumb)
            if (thumbBmp !== thumb) thumbBmp.recycle()
        }
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = scene
        App.wxApi!!.sendReq(req)
    }

    /**
     * Appends the current millisecond time to the type, so "webpage" becomes "webpage" followed by
     * that number; a null type yields the time alone.
     */
    private fun buildTransaction(type: String?): String {
        return if (type != null) type + System.currentTimeMillis() else System.currentTimeMillis().toString()
    }

    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }

        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }
}
