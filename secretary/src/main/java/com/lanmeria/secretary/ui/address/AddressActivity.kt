/*
 * Shows the user's saved receiving addresses in a pull-to-refresh list, where each row can be
 * edited, deleted, copied or marked as default. When the screen was opened with
 * isFromPointExchange, tapping a row also picks that address and hands it back to H5Activity.
 * onCreate registers the view-model observers and then builds the list in initView, which requests
 * the first load. After that, view-model LiveData drives the refresh spinner, the rows, the empty
 * layout and row removal. Adding or editing goes to AddressDetailActivity through mLaunch, and the
 * list reloads when that screen returns RESULT_OK or after a default toggle is committed.
 */
package com.lanmeria.secretary.ui.address

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.addOnDebouncedChildClick
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.R
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityAddressListBinding
import com.lanmeria.secretary.net.bean.AddressVO
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.utils.LineItemDecoration
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

class AddressActivity : BaseActivity<ActivityAddressListBinding>(), MsgHandler by MsgHandlerImpl(), LoadingView by LoadingViewImpl() {

    private val mViewModel : AddressViewModel by viewModels()

    /**
     * Created in initView, so the observers reach it through safe calls.
     */
    private var mAdapter: AddressListAdapter? = null

    /**
     * Assigned at the end of onCreate and used only inside click handlers, which cannot run before
     * onCreate finishes.
     */
    private lateinit var mLaunch : ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addToolbar()
        immerse(true, mBinding.root)
        setTitle("我的地址")

        handleMsg(this, mViewModel)

        // Observers are attached before initView asks for the first load.
        initObserve()
        initView()

        mLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK triggers a reload, so a cancelled add or edit leaves the list as it
            // is.
            if (it.resultCode == RESULT_OK)
                mViewModel.getReceiveAddressList()
        }
    }

    private fun initObserve() {
        mViewModel.initLoadingUiStatus.observe(this) {
            mBinding.refreshLayout.isRefreshing = it.isLoading
        }

        mViewModel.initDataUiStatus.observe(this) {
            if (it.success) {
                // With no addresses, the bottom button is hidden because the empty layout has its
                // own commit_button that opens the same add screen.
                if (it.data.size == 0) {
                    mBinding.addNewButton.visibility = View.GONE
                    setEmptyView()
                }else {
                    mBinding.addNewButton.visibility = View.VISIBLE
                    mAdapter?.displayEmptyView()
                }
                // This runs for empty and non-empty results alike. A result whose success is false
                // leaves the current rows in place.
                mAdapter?.submitList(it.data)
            }
        }

        mViewModel.deleteDataUiStatus.observe(this) {
            if (it.success) {
                toast("地址删除成功")
                // The position is the one recorded when the delete dialog was confirmed, not a
                // fresh lookup.
                mAdapter?.removeAt(it.position)
                mAdapter?.notifyItemChanged(it.position)
                // When the last row has been removed, the empty layout is installed.
                if(mAdapter?.items?.isEmpty() == true){
                    setEmptyView()
                }
            }
        }

        mViewModel.initCommitDataUiStatus.observe(this) {
            if (it.success) {
                // The whole list is reloaded, so every row's isDefault comes from the view model's
                // fresh data rather than being patched locally.
                mViewModel.getReceiveAddressList()
            }
        }

    }

    /**
     * Installs the empty-list layout and wires its commit_button to open AddressDetailActivity in
     * add mode (showMenu true). The listener is attached again each time the list becomes empty.
     */
    private fun setEmptyView() {
        mAdapter?.setEmptyViewLayout(this, R.layout.view_address_list_empty)
        mAdapter?.emptyView?.run {
            val commitBtn = findViewById<Button>(R.id.commit_button)
            commitBtn?.setOnClickListener {
                val intent = Intent(this@AddressActivity, AddressDetailActivity::class.java)
                intent.putExtra("showMenu", true)
                mLaunch.launch(intent)
            }
        }
    }

    private fun initView() {
        mBinding.refreshLayout.setColorSchemeResources(R.color.theme)
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.getReceiveAddressList()
        }

        mAdapter = AddressListAdapter().apply {
            // Lets the adapter show the layout set by setEmptyView when it has no items.
            isEmptyViewEnable = true
        }
        mBinding.receiveAddressRl.adapter = mAdapter
        mBinding.receiveAddressRl.addItemDecoration(LineItemDecoration())
        mAdapter?.addOnItemChildClickListener(R.id.edit_img){ adapter, view, position ->
            val intent = Intent(this@AddressActivity,AddressDetailActivity::class.java)
            // Edit mode passes the row's seqId with showMenu false. The result comes back through
            // mLaunch.
            intent.putExtra("seqId", adapter.getItem(position)?.seqId)
            intent.putExtra("showMenu", false)
            mLaunch.launch(intent)
        }

        mAdapter?.addOnItemChildClickListener(R.id.delete_textview){adapter, view, position ->
            showTipsDialog(adapter.getItem(position)?.seqId, position)
        }

        mAdapter?.addOnItemChildClickListener(R.id.copy_textview){adapter, view, position ->
            val tips = "收件人:" + adapter.getItem(position)?.receiveName + "\n" +
                        "手机号码:" + adapter.getItem(position)?.mobile + "\n" +
                        "所在地区:" + listOfNotNull(
                            adapter.getItem(position)?.countryName, adapter.getItem(position)?.provinceName,
                            adapter.getItem(position)?.cityName, adapter.getItem(position)?.regionName)
                            .filter { it.isNotEmpty() }.joinToString("/") + "\n" +
                        "详细地址:" + adapter.getItem(position)?.address
            copyTextToClipboard(this, tips)
        }

        mAdapter?.addOnItemChildClickListener(R.id.default_cb){adapter, view, position ->
            mViewModel.updateReceiveAddress(
                adapter.getItem(position)?.address.toString(),
                adapter.getItem(position)?.citySeqId.toString(),
                adapter.getItem(position)?.countrySeqId.toString(),
                !adapter.getItem(position)?.isDefault!!,
                adapter.getItem(position)?.mobile.toString(),
                adapter.getItem(position)?.provinceSeqId.toString(),
                adapter.getItem(position)?.receiveName.toString(),
                adapter.getItem(position)?.regionSeqId.toString(),
                adapter.getItem(position)?.seqId.toString(),
            )
        }

        mAdapter?.addOnDebouncedChildClick(R.id.area_panel){adapter, view, position ->
            if (intent.getBooleanExtra("isFromPointExchange", false)) {
                val seqId = adapter.getItem(position)?.seqId
                val intent = Intent(this, H5Activity::class.java)
                intent.putExtra("isExecuteJs", true)
                intent.putExtra("jsFunction", "onAddressSelected")
                // Builds the JSON argument for the page's onAddressSelected; seqId 42 gives
                // {"seqId":"42"}, and a null seqId gives "null" inside the quotes.
                intent.putExtra("jsParams", "{\"seqId\":\"$seqId\"}")
                // CLEAR_TOP with SINGLE_TOP returns to an existing H5Activity in the task and
                // removes the activities above it. finish() then closes this screen too.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP )
                startActivity(intent)
                finish()
            }
        }

        mBinding.addNewButton.setOnClickListener(throttleFirst(500) {

            val intent = Intent(this, AddressDetailActivity::class.java)
            intent.putExtra("showMenu", true)
            mLaunch.launch(intent)
        })

        // The first load happens after the adapter is attached, so the observers can fill it.
        mViewModel.getReceiveAddressList()
    }

    /**
     * The dialog can be cancelled. Delete calls the view model only for a non-null seqId, and both
     * buttons dismiss the dialog.
     */
    private fun showTipsDialog(seqId: String?, position: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("提示")
        builder.setMessage("确定要删除该地址吗?")
        builder.setCancelable(true)
        builder.setPositiveButton(
            "删除"
        ) { dialogInterface, i ->
            if (seqId != null) {
                mViewModel.deleteReceiveAddress(seqId, position)
            }
            dialogInterface.dismiss()
        }
        builder.setNegativeButton(
            "取消"
        ) { dialogInterface, i -> dialogInterface.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    override fun getBinding(): ActivityAddressListBinding {
        // Inflates a new binding for the address list layout.
        return ActivityAddressListBinding.inflate(layoutInflater)
    }

    private fun copyTextToClipboard(context: Context, text: String) {
        // Replaces the current primary clip with a plain-text clip labelled "Label".
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)

        toast("已复制到剪切板")
    }

    /**
     * Binds each AddressVO to one row: the joined region path, the street address, the name with
     * the mobile number, and a checked or unchecked default image.
     */
    class AddressListAdapter : BaseQuickAdapter<AddressVO, QuickViewHolder>() {

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AddressVO?) {
            holder.setText(R.id.area_textview,
                listOfNotNull(
                    item?.countryName, item?.provinceName, item?.cityName, item?.regionName)
                    .filter { it.isNotEmpty() }.joinToString("/")
            )
            holder.setText(R.id.address_textview, item?.address)
            // A null receiveName or mobile shows up as "null" here.
            holder.setText(R.id.person_info_textview, item?.receiveName + " " + item?.mobile.toString())
            // Throws at !! if the item or its isDefault is null.
            if (item?.isDefault!!)
                holder.setImageResource(R.id.default_cb, R.mipmap.ic_address_checkbox_checked)
            else
                holder.setImageResource(R.id.default_cb, R.mipmap.ic_address_checkbox_unchecked)
        }

        /**
         * Every row, whatever its viewType, inflates item_address_list.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_address_list, parent)
        }

    }

}
