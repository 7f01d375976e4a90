/*
 * Lets the user edit a nickname prefilled from the "name" intent extra, with a live character
 * counter under the field. Either the toolbar callback or the "save" menu item sends the current
 * text to NickViewModel. When the view model reports a successful commit, the screen sets
 * RESULT_OK and finishes, so the caller knows to refresh.
 */
package com.lanmeria.secretary.ui.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.R
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityNickNameBinding
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

//编辑昵称
class NickNameActivity : BaseActivity<ActivityNickNameBinding>(), MsgHandler by MsgHandlerImpl(),
    LoadingView by LoadingViewImpl() {

    private val mViewModel: NickViewModel by viewModels()

    override fun getBinding(): ActivityNickNameBinding {
        return ActivityNickNameBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is one of two save paths; onOptionsItemSelected sends the same text, so both reach
        // updateNickName with identical input.
        addToolbar(showRightText = false){
            mViewModel.updateNickName(mBinding.nickNameEdt.text.toString())
        }
        immerse(this, true, mBinding.root)
        title = "编辑昵称"
        handleMsg(this, mViewModel)
        initObserve()
        initView()

    }

    private fun initObserve() {
        mViewModel.commitDataUiStatus.observe(this) {
            // Only a successful commit ends the screen; a failed one leaves the typed text in
            // place for another try.
            if (it.success) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun initView() {
        // The watcher is attached before setText below, so the prefilled name also updates the
        // counter.
        mBinding.nickNameEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 15, e.g. a five-character name shows "5/15";
                // the text is only counted here, and this code does not stop further typing.
                mBinding.tipTextview.text = s.toString().length.toString() + "/15"
            }
        }
        )
        val oldNickName = intent.getStringExtra("name")
        mBinding.nickNameEdt.setText(oldNickName)


    }




    //右边按钮
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.nick_name_menu,menu)
        // Colors the save title by turning an HTML font tag into styled text.
        menu.findItem(R.id.save_menu).setTitle(HtmlCompat.fromHtml("<font color='#02CFAA'>保存</font>", HtmlCompat.FROM_HTML_MODE_LEGACY))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.save_menu) {
            mViewModel.updateNickName(mBinding.nickNameEdt.text.toString())
        }
        // The save item still falls through to the superclass, so its result is returned either
        // way.
        return super.onOptionsItemSelected(item)
    }

}
