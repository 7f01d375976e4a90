/*
 * Scans a QR code with the library's camera view and hands the decoded text back to the launching
 * screen as the "result" extra with RESULT_OK. The activity registers itself as the view's
 * delegate, so scan, brightness and camera-error callbacks all arrive here. The camera runs from
 * onStart to onStop, and the view is released in onDestroy.
 */
package com.lanmeria.secretary.ui.capture

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityLanmeriaCaptureBinding
import com.lanmeria.secretary.utils.immerse

class LanmeriaCaptureActivity : BaseActivity<ActivityLanmeriaCaptureBinding>(), QRCodeView.Delegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerse(this, true, mBinding.root)
        initView()
    }

    private fun initView() {
        mBinding.backImg.setOnClickListener { finish() }

        mBinding.zxingview.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        mBinding.zxingview.startCamera()
        // Starts recognition and draws the scan box on the preview opened by the line above.
        mBinding.zxingview.startSpotAndShowRect()
    }

    override fun onStop() {
        // Stopping here pairs with startCamera in onStart, so the camera is reopened every time
        // the screen becomes visible again.
        mBinding.zxingview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        mBinding.zxingview.onDestroy()
        super.onDestroy()
    }

    // 扫描成功后回调
    override fun onScanQRCodeSuccess(result: String?) {
        vibrate()
        // The result, which may be null, is put on this activity's own launching intent, and
        // setResult returns that intent to the caller.
        intent.putExtra("result", result)
        Log.e("scanData:", result.toString())

        setResult(RESULT_OK, intent)
        finish()
    }

    // 环视相机的明暗回调
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        //这里是通过修改提示文案来展示环境是否过暗的状态，接入此库的使用者根据项目需要决定是否考虑这个状态
        var tipText: String = mBinding.zxingview.scanBoxView.tipText
        // The hint line is added at most once and removed when light returns. For example, "Scan"
        // becomes "Scan\n<hint>" when dark, repeated dark callbacks change nothing, and
        // substring(0, index) gives back "Scan".
        if (isDark) {
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                tipText = "$tipText\n环境过暗，请打开闪光灯"
                mBinding.zxingview.scanBoxView.tipText = tipText
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                val index: Int = tipText.indexOf("\n环境过暗，请打开闪光灯")
                tipText = tipText.substring(0, index)
                mBinding.zxingview.scanBoxView.tipText = tipText
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        Log.e("LanmeriaCapture", "打开相机出错")
    }

    /**
     * 震动
     */
    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            // Exceptions from vibrate are caught, so a failed vibration still lets the scan result
            // be returned.
            try{
                vibrator.vibrate(200)
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun getBinding(): ActivityLanmeriaCaptureBinding {
        return ActivityLanmeriaCaptureBinding.inflate(layoutInflater);
    }

}
