/*
 * Activity that hosts the root navigation graph. When it receives a new intent, it sends the user
 * back to the login welcome screen through a global navigation action, unless the intent is a
 * launcher start.
 */
package com.lanmeria.secretary.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.lanmeria.secretary.R
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityRootBinding
import com.lanmeria.secretary.utils.immerse

class RootActivity : BaseActivity<ActivityRootBinding>() {
    override fun getBinding() = ActivityRootBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        immerse(true, mBinding.root)
    }

    /**
     * A null intent does not count as a launcher start, so it also triggers the navigation.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //从桌面图标启动时不再重新跳转
        if (intent != null) {
            val intentAction = intent.action
            // The intent must have both the launcher category and the MAIN action to be ignored. A
            // MAIN intent without that category still navigates.
            if ((intent.hasCategory("android.intent.category.LAUNCHER")
                        && "android.intent.action.MAIN" == intentAction)
            )
                return
        }
        //重新打开LoginWelcomeFragment
        findNavController(R.id.nav_host_fragment_root)
            .navigate(R.id.action_global_loginWelcomeFragment)
    }
}
