/*
 * Shows a settings screen whose rows open the security, address and about pages, and whose exit
 * button logs the user out after a confirmation. onCreate sets up the toolbar and immersive
 * layout, then initView asks ModifyPasswordViewModel for version data and wires each entry through
 * throttleFirst(500L). The about page URL is built at click time from the view model's seqId and
 * version, so it carries whatever values are present then. Logging out goes from the confirmation
 * dialog into exit, which rewrites the stored token and returns to RootActivity.
 */
package com.lanmeria.secretary.ui.setting

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.databinding.ActivitySettingBinding
import com.lanmeria.secretary.ui.RootActivity
import com.lanmeria.secretary.ui.address.AddressActivity
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.hosts.UrlLocal
import kotlinx.coroutines.runBlocking

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    private lateinit var mLauncher: ActivityResultLauncher<Intent>
    private val mViewModel: ModifyPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addToolbar(showDivider = false)
        immerse(true, mBinding.root)
        setTitle("设置")
        initView()
        mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) {
        }
    }

    private fun initView() {
        mViewModel.getVersion()
        mBinding.apply {
            versionNameTextview.text = "版本5.0.1"
            // 每个入口都做 500ms 防重复点击
            safetyLayout.setOnClickListener(throttleFirst(500L) { _: View ->
                startActivity(Intent(this@SettingActivity, SecurityCentreActivity::class.java))
            })
            addressLayout.setOnClickListener(throttleFirst(500L) { _: View ->
                startActivity(Intent(this@SettingActivity, AddressActivity::class.java))
            })
            aboutUsLayout.setOnClickListener(throttleFirst(500L) { _: View ->
                val intent = Intent(this@SettingActivity, H5Activity::class.java)
                // The URL takes its host from UrlLocal under the Online3H5 key and appends seqId
                // and version as query parameters, handed to H5Activity under the extra_url key.
                intent.putExtra(
                    "extra_url",
                    "${UrlLocal.getUrl("Online3H5")}/about-page/introduction-page?seqId=${mViewModel.seqId}&version=${mViewModel.version}"
                )
                startActivity(intent)
            })
            exitButton.setOnClickListener(throttleFirst(500L) { _: View ->
                val dialog = AlertDialog.Builder(this@SettingActivity)
                //设置对话框标题
                dialog.setTitle("提示")
                //设置对话框消息
                dialog.setMessage("确定退出该账号？")
                //设置对话框能否用back键取消
                dialog.setCancelable(true)
                //设置确定按钮 //处理确定按钮点击事件
                dialog.setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    // exit runs only from the confirm button; cancel or the back key just closes
                    // the dialog.
                    exit()
                }
                //设置取消按钮
                dialog.setNegativeButton("取消") {dialog, _ ->
                    dialog.dismiss()
                }
                dialog.create().show()
            })
        }
    }

    override fun getBinding() = ActivitySettingBinding.inflate(layoutInflater)

    private fun exit(){
        // runBlocking makes the token write finish before RootActivity is started.
        runBlocking {
            UserLocalRepository.setUserToken("")
        }
        val intent = Intent(this,RootActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing RootActivity in the
        // task and hands it this intent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}
