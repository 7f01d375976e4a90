/*
 * Lets a FragmentActivity pick a document or take a photo, then hands the resulting Uri to one
 * callback, optionally passing it through CropImageActivity first. init, initFile or initCam
 * registers the result launchers, so one of them must run before chooseFile or openCam, and
 * AndroidX requires that registration to happen before the activity is started. Every crop or
 * camera result reports the Uri of the same cache file, temp.jpg, so each new result overwrites
 * the previous one. getFileBytes can then read any such Uri off the main thread.
 */
package com.lanmeria.secretary.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.soundcloud.android.crop.CropImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 文件选择
 *
 * @param mActivity 上下文
 */
class FileChooser(val mActivity: FragmentActivity) {

    /**
     * These launchers are assigned only by initFile and initCam, and the two crop launchers only
     * when withCrop is true; using one before it is assigned throws because the lateinit is unset.
     */
    lateinit var mLauncher: ActivityResultLauncher<Array<String>>
    lateinit var mLauncherCrop: ActivityResultLauncher<Intent>
    lateinit var mLauncherCam: ActivityResultLauncher<Uri>
    lateinit var mLauncherCamCrop: ActivityResultLauncher<Intent>

    /**
     * 初始化选择的结果处理
     *
     * @param withCrop         true表示选择图片后打开裁切页去裁剪
     * @param onFileOpened     文件选择完成后的回调；裁剪时表示是裁切后的图片Uri
     */
    fun init(withCrop: Boolean = false, onFileOpened: (Uri) -> Unit) {
        // Both halves get the same withCrop flag and callback, so file and camera results are
        // handled alike.
        initFile(withCrop, onFileOpened)
        initCam(withCrop, onFileOpened)
    }

    /**
     * 初始化文件选择的结果处理
     *
     * @param withCrop     true表示选择图片后打开裁切页去裁剪
     * @param onFileOpened 文件选择完成后的回调；裁剪时表示是裁切后的图片Uri
     */
    fun initFile(withCrop: Boolean = false, onFileOpened: (Uri) -> Unit) {
        // Content Uri for cacheDir/temp.jpg under the authority cn.lanmeria.secretary.cache; with
        // crop, the cropper writes here and the callback receives this Uri, not the picked one.
        val cropFile = FileProvider.getUriForFile(mActivity, "cn.lanmeria.secretary.cache", File(mActivity.cacheDir, "temp.jpg"))
        if (withCrop) mLauncherCrop = mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) onFileOpened(cropFile)
        }
        mLauncher = mActivity.registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            // A null result means the picker was cancelled, so no callback runs.
            it?.also { if (withCrop) openCrop(it, cropFile) else onFileOpened(it) }
        }
    }

    /**
     * 初始化拍摄事件的结果处理
     *
     * @param withCrop     true表示选择图片后打开裁切页去裁剪
     * @param onFileOpened 文件选择完成后的回调；裁剪时表示是裁切后的图片Uri
     */
    fun initCam(withCrop: Boolean = false, onFileOpened: (Uri) -> Unit) {
        val cropFile = FileProvider.getUriForFile(mActivity, "cn.lanmeria.secretary.cache", File(mActivity.cacheDir, "temp.jpg"))
        mLauncherCam = mActivity.registerForActivityResult(ActivityResultContracts.TakePicture()) {
            // TakePicture reports success as a Boolean; on true the photo is already in temp.jpg,
            // which with crop is passed as both the crop source and the crop output.
            if (it) if (withCrop) openCamCrop(cropFile, cropFile) else onFileOpened(cropFile)
        }
        if (withCrop) mLauncherCamCrop = mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) onFileOpened(cropFile)
        }
    }

    /**
     * 选择文件
     *
     * @param mimeTypes 选择文件的范围
     */
    fun chooseFile(mimeTypes: Array<String> = arrayOf("*/*")) {
        mLauncher.launch(mimeTypes)
    }

    /**
     * 打开裁切页去裁切
     *
     * @param inUri  原始图片Uri
     * @param outUri 输出的图片Uri
     */
    private fun openCrop(inUri: Uri, outUri: Uri) {
        val intent = Intent(mActivity, CropImageActivity::class.java)
        // The grants let the crop page read inUri and write outUri through the content provider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.data = inUri
        intent.putExtra("output", outUri)
        mLauncherCrop.launch(intent)
    }

    /**
     * 打开裁切页去裁切
     *
     * @param inUri  原始图片Uri
     * @param outUri 输出的图片Uri
     */
    private fun openCamCrop(inUri: Uri, outUri: Uri) {
        val intent = Intent(mActivity, CropImageActivity::class.java)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.data = inUri
        intent.putExtra("output", outUri)
        mLauncherCamCrop.launch(intent)
    }

    /**
     * 打开相机
     */
    fun openCam() {
        // Builds the same temp.jpg Uri that initCam's callbacks report, so the camera writes
        // exactly where they look.
        mLauncherCam.launch(FileProvider.getUriForFile(mActivity, "cn.lanmeria.secretary.cache", File(mActivity.cacheDir, "temp.jpg")))
    }

    /**
     * 通过Uri读取图片的byte[]
     *
     * @param uri          图片Uri
     * @param onReadFinish 由于是异步读取，需用该回调去获取byte[]再进行后续处理；无法打开时为null
     */
    fun getFileBytes(uri: Uri, onReadFinish: (ByteArray?) -> Unit) {
        mActivity.lifecycleScope.launch(Dispatchers.IO) {
            // When the Uri cannot be opened or read, onReadFinish receives null, the same as when
            // the resolver returns no stream.
            val data = runCatching {
                val inputStream = mActivity.contentResolver.openInputStream(uri)
                inputStream?.use { it.readBytes() }
            }.getOrNull()
            // The callback runs on the main thread so it can update views.
            withContext(Dispatchers.Main) {
                onReadFinish(data)
            }
        }
    }

}
