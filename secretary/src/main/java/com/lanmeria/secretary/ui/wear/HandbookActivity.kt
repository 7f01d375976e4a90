/*
 * Declares a screen that inflates its own view binding and gets its message and loading behaviour
 * by delegation to MsgHandlerImpl and LoadingViewImpl instances.
 */
package com.lanmeria.secretary.ui.wear

import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityHandbookBinding
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

class HandbookActivity :BaseActivity<ActivityHandbookBinding>(),MsgHandler by MsgHandlerImpl(),LoadingView by LoadingViewImpl(){

    /**
     * Inflated with the activity's layoutInflater and no parent view.
     */
    override fun getBinding() = ActivityHandbookBinding.inflate(layoutInflater)

}
