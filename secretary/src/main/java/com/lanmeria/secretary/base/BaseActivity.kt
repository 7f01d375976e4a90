/*
 * Base activity for screens that use view binding: subclasses build their binding in getBinding,
 * and onCreate stores it and shows its root as the content view.
 */
package com.lanmeria.secretary.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lanmeria.secretary.utils.DispUtil

abstract class BaseActivity<T: ViewBinding>: AppCompatActivity() {
    lateinit var mBinding: T
    abstract fun getBinding(): T
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止系统显示密度变化
        DispUtil.disabledDisplayDpiChange(resources)
        // mBinding is only set from this point on, so subclasses must not read it before
        // super.onCreate returns.
        mBinding = getBinding()
        setContentView(mBinding.root)
    }
}
