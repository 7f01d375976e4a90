/*
 * Account-and-security screen. It sets up the toolbar and immersive layout, then wires three rows
 * that each open another screen: password change, phone-number change, and an H5Activity web page
 * for account cancellation.
 */
package com.lanmeria.secretary.ui.setting

import android.content.Intent
import android.os.Bundle
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivitySecurityCentreBinding
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.hosts.UrlLocal
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.throttleFirst

class SecurityCentreActivity : BaseActivity<ActivitySecurityCentreBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addToolbar(showLine = false)
        immerse(true, mBinding.root)
        setTitle("账号与安全")
        initView()
    }

    override fun getBinding(): ActivitySecurityCentreBinding = ActivitySecurityCentreBinding.inflate(layoutInflater)

    private fun initView() {
        // All three handlers use throttleFirst with the same 500L argument, so changing that
        // window means editing each call.
        mBinding.modifyPasswordLayout.setOnClickListener(throttleFirst(500L) {
            startActivity(Intent(this, ModifyPasswordActivity::class.java))
        })

        mBinding.modifyPhoneNumLayout.setOnClickListener(throttleFirst(500L) {
            startActivity(Intent(this, ModifyPhoneNumActivity::class.java))
        })

        mBinding.commitButton.setOnClickListener(throttleFirst(500L) {
            startActivity(Intent(this, H5Activity::class.java).apply {
                // The page address is the host returned for the "Online3H5" key plus a fixed path,
                // passed to H5Activity under the "extra_url" key.
                putExtra("extra_url", UrlLocal.getUrl("Online3H5") + "/cancel-account/verify")
            })

        })
    }
}
