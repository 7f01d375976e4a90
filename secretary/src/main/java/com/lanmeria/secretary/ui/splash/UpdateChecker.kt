/*
 * Asks the server for the latest Android release and uses its publish status and upgrade type to
 * choose between a forced update dialog, an optional one, or going straight on through the
 * caller's callback. getConfig builds the request, awaits the service, runs check() on the result
 * and passes its fields to checkUpdate, which picks the dialog. Both dialogs are non-cancelable,
 * and their update button opens the download URL with ACTION_VIEW and then finishes the activity.
 * The callback runs only when no dialog is chosen or when the user postpones an optional update.
 */
package com.lanmeria.secretary.ui.splash

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.lanmeria.secretary.R
import com.lanmeria.secretary.net.check
import com.lanmeria.secretary.net.bean.request.VersionControlReq
import com.lanmeria.secretary.net.services.LanmeriaService

import kotlin.system.exitProcess

class UpdateChecker(
    val activity: FragmentActivity?,
    val mApi: LanmeriaService) {

    /**
     * 获取配置
     */
    suspend fun getConfig(callback: (() -> Unit)?): Boolean {

        val result = VersionControlReq().apply {
            // The version sent is read from the installed package, with a fixed string when no activity is available.
            currentVersion = activity?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: "5.0.1"
        }.let {
            mApi.getAndroidNewVersion(it)
        }
        result.check()
        val res = result.data

        // Returns false once the response carries data, whatever checkUpdate then does. With no
        // data it returns true and the callback is not run here.
        if (res!=null){
            checkUpdate(res.publishStatus,res.upgradeNote,res.downloadUrl,res.upgradeType,callback)
            return false
        }

        return true

    }


    private fun checkUpdate(publishStatus:Int?, upgradeNote:String?, downloadUrl:String?,upgradeType:Int? ,callback: (() -> Unit)?){

        // Only publishStatus 1 or 3 shows a dialog. Any other status, null included, goes on.
        if(publishStatus == 1 || publishStatus == 3){
            when(upgradeType){
                // Type 3 is forced and type 2 is optional. A null or empty URL skips the dialog,
                // so status 1, type 3 and URL "" just run the callback.
                3 -> if (downloadUrl.isNullOrEmpty()) callback?.invoke() else showForceDialog(downloadUrl)      // 强制升级
                2 -> if (downloadUrl.isNullOrEmpty()) callback?.invoke() else showUpdateDialog(upgradeNote,downloadUrl,callback) // 正常有新版本提示升级
                else -> {
                    // 不需要升级
                    callback?.invoke()
                }
            }
        } else callback?.invoke()
    }

    /**
     * 强制更新
     */
    private fun showForceDialog(url:String?) {
        if(url.isNullOrEmpty()){
            return
        }
        // Without an activity, no dialog is shown and no callback runs.
        if (activity==null){
            return
        }
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("您必须更新到最新版本，才能继续。")
        builder.setIcon(R.mipmap.ic_start)
        builder.setCancelable(false)
        builder.setPositiveButton("去更新") { _: DialogInterface?, _: Int ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity?.startActivity(intent)
            // Closes this screen after handing off to the viewer, so this button never reaches the
            // callback.
            activity?.finish()
        }
        builder.setNegativeButton("退出") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // Ends the whole process with status 0 instead of continuing.
            exitProcess(0)
        }
        builder.create().show()
    }


    /**
     * 更新新版本提示
     */
    private fun showUpdateDialog(upgradeNote:String?, url:String? , callback: (() -> Unit)?) {
        if (activity==null){
            return
        }
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("示例应用有新的版本")
        // A null note leaves the message empty.
        builder.setMessage(upgradeNote?:"")
        builder.setIcon(R.mipmap.ic_start)
        builder.setCancelable(false)
        builder.setPositiveButton("去更新") { _: DialogInterface?, _: Int ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity?.startActivity(intent)
            activity?.finish()
        }
        builder.setNegativeButton("稍后更新") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // Postponing is the only way out of the optional dialog that continues through the
            // callback.
            callback?.invoke()
        }
        builder.create().show()
    }


}
