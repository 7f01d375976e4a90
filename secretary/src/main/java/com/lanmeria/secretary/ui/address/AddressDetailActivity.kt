/*
 * Lets the user create or edit a delivery address and send it through AddressDetailViewModel. If
 * the intent carries a seqId, the stored address is loaded and shown by updateData. The area name
 * and the four area ids can be filled by updateData, by the area selector dialog or by the
 * LanmeriaAddress callback. The four ids live in activity fields that every submit path reads.
 * Submitting from the button or from the back dialog first passes commitToast, then saves or
 * updates depending on the showMenu extra, and the commit observer finishes the screen with
 * RESULT_OK on success.
 */
package com.lanmeria.secretary.ui.address

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.R
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityAddressDetailBinding
import com.lanmeria.secretary.net.bean.ReceiveAddressVO
import com.lanmeria.secretary.utils.Strings
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import com.lanmeria.secretary.widget.address.LanmeriaAddress
import com.lanmeria.secretary.widget.dialog.AreaSelectorDialog
import com.lanmeria.secretary.widget.dialog.AreaTreeCell

class AddressDetailActivity : BaseActivity<ActivityAddressDetailBinding>(), MsgHandler by MsgHandlerImpl(),
    LoadingView by LoadingViewImpl() {
    /**
     * Holds the address id from the EXTRA_SEQID intent extra and stays empty for a new address;
     * initView sets it before anything reads it.
     */
    var seqId: String = ""
    private val mViewModel: AddressDetailViewModel by viewModels()

    //国家的id
    var countrySeqId: String = ""

    //省级的id
    var provinceSeqId: String = ""

    //城市的ID
    var citySeqId: String = ""

    //地区的id
    var regionSeqId: String = ""

    var view: Void? = null


    companion object {
        const val EXTRA_SEQID = "seqId"//地址seqId
        const val EXTRA_SHOW_MENU = "showMenu"//根据此参数判断是否需要显示菜单按钮
    }

    override fun getBinding() = ActivityAddressDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back first checks whether the form is complete: a complete form gets the save prompt,
        // any missing field gets the unfinished prompt, and both let the user leave without
        // saving.
        addToolbar(showLine = false, onBack = {
            if (checkCommit()) {
                showSaveDialog()
            } else {
                showUnfinishedDialog()
            }
        })
        immerse(true, mBinding.root)
        handleMsg(this, mViewModel)
        // Observers are attached before initView, which may start the address request right away.
        initObserve()
        initView()
        // This check has to come after initView, which copies the seqId extra into seqId; before
        // that call the title would always be the one for a new address.
        if (seqId == "") {
            setTitle("新增地址")
        } else {
            setTitle("编辑地址")
        }
        val lanmeriaAddress: LanmeriaAddress? = findViewById(R.id.lanmeriaAddress)
        // The callback may fill only some fields. Each text field is overwritten only when its
        // value is non-null, and the area is replaced only when at least one of the four names is
        // present.
        lanmeriaAddress?.initLauncher(this, callback = {
            it.person?.let { person ->
                mBinding.receiveNameEdt.setResult(person.toString())
            }
            it.mobile?.let { mobile ->
                mBinding.mobileEdt.setResult(mobile.toString())
            }
            if (it.countryName != null || it.provinceName != null || it.cityName != null || it.regionName != null) {
                val areaName: MutableList<String> = mutableListOf()
                it.countryName?.let { countryName -> areaName.add(countryName) }
                it.provinceName?.let { provinceName -> areaName.add(provinceName) }
                it.cityName?.let { cityName -> areaName.add(cityName) }
                it.regionName?.let { regionName -> areaName.add(regionName) }
                // Empty names are dropped before joining, so names "中国", "浙江省", "" and "西湖区"
                // become "中国/浙江省/西湖区".
                mBinding.areaEdt.resultText = areaName.filter { item -> item.isNotEmpty() }.joinToString("/")
                mBinding.areaEdt.code = it.countrySeqId + it.provinceSeqId + it.citySeqId + it.regionSeqId
                // A missing id becomes an empty string, so a partial result later fails the checks
                // in checkCommit and commitToast.
                countrySeqId = it.countrySeqId ?: ""
                provinceSeqId = it.provinceSeqId ?: ""
                citySeqId = it.citySeqId ?: ""
                regionSeqId = it.regionSeqId ?: ""
            }
            it.address?.let { address ->
                mBinding.addressEdt.setResult(address.toString())
            }
        })
    }

    private fun initObserve() {
        mViewModel.initLoadingUiStatus.observe(this, Observer {
            if (it.isLoading) {
                // The loading view's refresh action repeats the address request with the same
                // seqId.
                showLoadingView(this, onRefresh = {
                    mViewModel.getReceiveAddress(seqId)
                })
            }
        })
        mViewModel.initDataUiStatus.observe(this, Observer {
            if (it.success) {
                removeLoadingView()
                it.data?.let { item -> updateData(item) }
            } else {
                // A failed load shows the error page in place of the form.
                showErrorPage()
            }
        })
        mViewModel.initCommitLoadingUiStatus.observe(this, Observer {
            if (it.isLoading) {
                // While a commit is in flight the button is disabled and the progress bar shown,
                // so a second tap cannot send the same address again.
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.commitButton.isEnabled = false
            } else {
                mBinding.progressBar.visibility = View.GONE
                mBinding.commitButton.isEnabled = true
            }
        })
        mViewModel.initCommitDataUiStatus.observe(this, Observer {
            // Only a success result is handled here: it returns RESULT_OK to the caller and closes
            // the screen. A failure leaves the form open for editing.
            if (it.success) {
                toast("地址添加成功")
                setResult(RESULT_OK)
                finish()
            }
        })
        mViewModel.areaTreeUiStatus.observe(this, Observer {
            if (it.isSuccess) {
                // The area tree is requested when the area field is tapped, and the selector
                // dialog is opened only from here, once that request succeeds.
                showAreaDialog(it.data)
            }
        })
    }

    /**
     * 加载省，市区弹框
     */
    private fun showAreaDialog(data: ArrayList<AreaTreeCell>?) {
        // The dialog gets the tree as delivered, which may be null, and reports up to four levels
        // back through checkItem.
        AreaSelectorDialog(this, data, object : AreaSelectorDialog.AreaSelectorDialogClick {
            override fun checkItem(
                level1: AreaTreeCell?,
                level2: AreaTreeCell?,
                level3: AreaTreeCell?,
                level4: AreaTreeCell?
            ) {
                val areaName: MutableList<String> = mutableListOf()
                level1?.name?.let { name -> areaName.add(name) }
                level2?.name?.let { name -> areaName.add(name) }
                level3?.name?.let { name -> areaName.add(name) }
                level4?.name?.let { name -> areaName.add(name) }
                mBinding.areaEdt.resultText = areaName.filter { item -> item.isNotEmpty() }.joinToString("/")
                // Every stored id is replaced by the new selection. A null level clears its id.
                countrySeqId = level1?.seqId ?: ""
                provinceSeqId = level2?.seqId ?: ""
                citySeqId = level3?.seqId ?: ""
                regionSeqId = level4?.seqId ?: ""
            }

        }).show()
    }

    /**
     * 更新UI
     */
    private fun updateData(data: ReceiveAddressVO?) {
        // Names are joined the same way as in the LanmeriaAddress callback. Unlike the selector, a
        // null id here leaves the current field value in place instead of clearing it.
        val areaName: MutableList<String> = mutableListOf()
        data?.countryName?.let { areaName.add(it) }
        data?.provinceName?.let { areaName.add(it) }
        data?.cityName?.let { areaName.add(it) }
        data?.regionName?.let { areaName.add(it) }
        mBinding.areaEdt.resultText = areaName.filter { it.isNotEmpty() }.joinToString("/")
        data?.countrySeqId?.let { countrySeqId = it }
        data?.provinceSeqId?.let { provinceSeqId = it }
        data?.citySeqId?.let { citySeqId = it }
        data?.regionSeqId?.let { regionSeqId = it }
        data?.address?.let { mBinding.addressEdt.setResult(it) }
        data?.receiveName?.let { mBinding.receiveNameEdt.setResult(it) }
        data?.mobile?.let { mBinding.mobileEdt.setResult(it) }
        data?.isDefault?.let { mBinding.defaultSwitch.isChecked = it }
    }

    private fun initView() {
        // A missing extra leaves seqId empty, which means a new address and no load request.
        intent?.getStringExtra(EXTRA_SEQID)?.let { seqId = it }
        if (seqId.isNotEmpty()) {
            mViewModel.getReceiveAddress(seqId)
        }
        // Tapping the area field only asks the view model for the area tree; the dialog opens
        // later, from the areaTreeUiStatus observer.
        mBinding.areaEdt.setOnClickListener(throttleFirst(500L) {
            mViewModel.getAreaTree()
        })
        mBinding.commitButton.setOnClickListener(throttleFirst(500L) {
            // The showMenu flag chooses the request: true sends saveReceiveAddress with an empty
            // seqId, false sends updateReceiveAddress with the seqId from the intent.
            val isShow = intent?.getBooleanExtra(EXTRA_SHOW_MENU, false)
            // commitToast shows the first missing field and returns false, so nothing is sent
            // until the area, address, name and phone are all filled.
            if (commitToast()) {
                if (countrySeqId == "" || citySeqId == "" || regionSeqId == "") {
                    toast("省市区信息不全无法")
                }
                if (isShow == true) {
                    mViewModel.saveReceiveAddress(
                        mBinding.addressEdt.getResult(),
                        citySeqId,
                        countrySeqId,
                        mBinding.defaultSwitch.isChecked,
                        mBinding.mobileEdt.getResult(),
                        provinceSeqId,
                        mBinding.receiveNameEdt.getResult(),
                        regionSeqId,
                        ""
                    )
                } else {
                    // The update is sent only when the intent has a seqId extra; without one the
                    // tap sends nothing.
                    intent?.getStringExtra(EXTRA_SEQID)?.let {
                        seqId = it
                        mViewModel.updateReceiveAddress(
                            mBinding.addressEdt.getResult(),
                            citySeqId,
                            countrySeqId,
                            mBinding.defaultSwitch.isChecked,
                            mBinding.mobileEdt.getResult(),
                            provinceSeqId,
                            mBinding.receiveNameEdt.getResult(),
                            regionSeqId,
                            seqId
                        )
                    }
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.address_detail_menu, menu)
        val item = menu.findItem(R.id.clear_menu)
        // The clear item appears only in the same showMenu mode that saves a new address; a
        // missing extra counts as false.
        item.isVisible = intent?.getBooleanExtra(EXTRA_SHOW_MENU, false) ?: false
        item.title =
            HtmlCompat.fromHtml("<font color='#FF7238'>一键清空</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.clear_menu -> clearData()
        }
        // Only the clear item is handled here, and it still falls through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Resets every field read by checkCommit and commitToast and turns off the default switch, so
     * the next back press shows the unfinished prompt.
     */
    private fun clearData() {
        mBinding.areaEdt.resultText = ""
        countrySeqId = ""
        provinceSeqId = ""
        citySeqId = ""
        regionSeqId = ""
        mBinding.addressEdt.setResult("")
        mBinding.receiveNameEdt.setResult("")
        mBinding.mobileEdt.setResult("")
        mBinding.defaultSwitch.isChecked = false
    }

    /**
     * 当点击返回按钮时，如果当前地址没有填写成功，则提示界面
     */
    private fun showUnfinishedDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("提示")
        alertDialog.setMessage("还差一点点就填写成功了")
        alertDialog.setCancelable(true)
        alertDialog.setPositiveButton("继续编辑") { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.setNegativeButton("下次再说") { dialog, _ ->
            dialog.dismiss()
            // Leaves without saving anything.
            finish()
        }
        alertDialog.create().show()
    }

    /**
     * 当点击返回按钮时，如果当前地址填写成功，则提示界面
     */
    private fun showSaveDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("提示")
        alertDialog.setMessage("地址已全部填写完成")
        alertDialog.setCancelable(true)
        alertDialog.setPositiveButton("直接保存") { dialog, _ ->
            val isShow = intent?.getBooleanExtra(EXTRA_SHOW_MENU, false)
            // Runs the same validation and the same save-or-update choice as the commit button.
            // The screen closes only through the commit observer once the request succeeds.
            if (commitToast()) {
                if (isShow == true) {
                    mViewModel.saveReceiveAddress(
                        mBinding.addressEdt.getResult(),
                        citySeqId,
                        countrySeqId,
                        mBinding.defaultSwitch.isChecked,
                        mBinding.mobileEdt.getResult(),
                        provinceSeqId,
                        mBinding.receiveNameEdt.getResult(),
                        regionSeqId,
                        ""
                    )
                } else {
                    intent?.getStringExtra(EXTRA_SEQID)?.let {
                        seqId = it
                        mViewModel.updateReceiveAddress(
                            mBinding.addressEdt.getResult(),
                            citySeqId,
                            countrySeqId,
                            mBinding.defaultSwitch.isChecked,
                            mBinding.mobileEdt.getResult(),
                            provinceSeqId,
                            mBinding.receiveNameEdt.getResult(),
                            regionSeqId,
                            seqId
                        )
                    }
                }
            }
            // The prompt closes whether or not validation passed, which leaves the user on the
            // form.
            dialog.dismiss()
        }
        alertDialog.setNegativeButton("下次再说") { dialog, _ ->
            dialog.dismiss()
            // Closes the screen without sending the completed address.
            finish()
        }
        alertDialog.create().show()
    }

    private fun checkCommit(): Boolean {
        // Requires all seven values to be non-empty with no message to the user. For example, an
        // empty regionSeqId makes it false and back shows the unfinished prompt.
        return !Strings.isNullOrEmpty(countrySeqId)
                && !Strings.isNullOrEmpty(provinceSeqId)
                && !Strings.isNullOrEmpty(citySeqId)
                && !Strings.isNullOrEmpty(regionSeqId)
                && !Strings.isNullOrEmpty(mBinding.addressEdt.getResult())
                && !Strings.isNullOrEmpty(mBinding.receiveNameEdt.getResult())
                && !Strings.isNullOrEmpty(mBinding.mobileEdt.getResult())
    }


    private fun commitToast(): Boolean {
        // Checks run in a fixed order and stop at the first gap, so a form missing both the area
        // and the phone shows only the area message.
        if (Strings.isNullOrEmpty(countrySeqId)
            || Strings.isNullOrEmpty(provinceSeqId)
            || Strings.isNullOrEmpty(citySeqId)
            || Strings.isNullOrEmpty(regionSeqId)
        ) {
            toast("请补充省市区")
            return false
        }
        if (mBinding.addressEdt.getResult().isEmpty()) {
            toast("请补充详细地址")
            return false
        }
        if (mBinding.receiveNameEdt.getResult().isEmpty()) {
            toast("请补充收货人姓名")
            return false
        }
        if (mBinding.mobileEdt.getResult().isEmpty()) {
            toast("请补充手机号")
            return false
        }
        return true
    }
}
