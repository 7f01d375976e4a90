/*
 * A bottom dialog that lets the user pick an area from a tree of up to four levels, with one tab
 * per level and one list that shows the options for the selected tab. Each click stores the chosen
 * cell for its level, resets all deeper selections to empty cells and caches the cell's children
 * as the next level's list. If the clicked tab is the last one and the cell has children, a new
 * tab is added; otherwise deeper tabs are trimmed. When a leaf or the fourth level is picked on
 * the last tab, all four selections go to the callback and the dialog closes.
 */
package com.lanmeria.secretary.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanmeria.secretary.R
import com.lanmeria.secretary.utils.throttleFirst

/**
 * The constructor throws if context is null, and initFirstArea throws if localtree is null.
 */
class AreaSelectorDialog(context: Context?, 
                         var localtree: ArrayList<AreaTreeCell>?, 
                         var localCallback: AreaSelectorDialogClick) : CleanCustomBottomDialog(context!!) {

    private lateinit var tabLayout: TabLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Tab index of the most recent click; stays -1 until the first click.
     */
    private var selectPosition: Int = -1

    /**
     * level1List is the root tree; levels 2 to 4 are replaced on each click with the children of
     * the cell picked one level up, or an empty list if it has none.
     */
    private var level1List = ArrayList<AreaTreeCell>()
    private var level2List = ArrayList<AreaTreeCell>()
    private var level3List = ArrayList<AreaTreeCell>()
    private var level4List = ArrayList<AreaTreeCell>()

    private var addressAdapter: AddressAdapter? = null


    /**
     * Levels the user has not reached stay as empty cells, not null, so the callback always gets
     * four cells.
     */
    private var selectLevel1: AreaTreeCell? = null
    private var selectLevel2: AreaTreeCell? = null
    private var selectLevel3: AreaTreeCell? = null
    private var selectLevel4: AreaTreeCell? = null

    /**
     * initFirstAddress reads tabLayout, so getCustomView must already have run by the time this
     * block executes, or the lateinit access throws.
     */
    init {
        selectLevel1 = emptyCell()
        // copy() gives each level its own empty cell instance.
        selectLevel2 = selectLevel1!!.copy()
        selectLevel3 = selectLevel1?.copy()
        selectLevel4 = selectLevel1?.copy()
        initFirstAddress()

    }

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

    class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var addressTv: TextView = itemView.findViewById(R.id.address_item_tv)
        var rootView: View = itemView.findViewById(R.id.address_root_view)
    }

    private class AddressAdapter(data: ArrayList<AreaTreeCell>?) : RecyclerView.Adapter<AddressViewHolder>(){
        private var mOnItemClickListener: OnItemClickListener? = null

        fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
            mOnItemClickListener = onItemClickListener
        }

        var data = data

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val addressViewHolder: AddressViewHolder = AddressViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.layout_item_address, parent, false))
            return addressViewHolder;
        }

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            holder.addressTv.text = data!![position].name
            // The click reports the position bound here; the listener is wrapped in throttleFirst
            // with 500L.
            holder.itemView.setOnClickListener(throttleFirst(500L) { _: View ->
                mOnItemClickListener?.onItemClick(position)
            })
        }

        override fun getItemCount(): Int {
            return data!!.size
        }
    }

    override fun getWroH(): Int {
        // Returns half the display height in pixels.
        return context!!.resources.displayMetrics.heightPixels / 2
    }

    override fun isFromRight(): Boolean {
        return false
    }

    override fun getCustomView(): View {
        var view = LayoutInflater.from(context).inflate(R.layout.layout_address_selector, null)
        tabLayout = view.findViewById(R.id.address_tablayout)
        // Tabs fill the width and scroll once four level names no longer fit.
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        recyclerView = view.findViewById(R.id.address_recyclerview)
        return view
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * 添加一个tab
     */
    private fun initFirstAddress() {
        // Creates the single starting tab, with the prompt text "请选择".
        var firstTab = tabLayout.newTab().setText("请选择")
        tabLayout.addTab(firstTab)
        tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Switching tabs only swaps the list shown to that level's cached list; it does not
            // change any selection.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        addressAdapter!!.data = level1List
                        addressAdapter!!.notifyDataSetChanged()
                    }
                    1 -> {
                        addressAdapter!!.data = level2List
                        addressAdapter!!.notifyDataSetChanged()
                    }
                    2 -> {
                        addressAdapter!!.data = level3List
                        addressAdapter!!.notifyDataSetChanged()
                    }
                    3 -> {
                        addressAdapter!!.data = level4List
                        addressAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        })
        initFirstArea()
    }

    /**
     * 处理地址条目点击
     */
    fun performAddressItemClick(position: Int): Unit {

        // The clicked item always belongs to the selected tab's list, so this index is also its
        // level.
        selectPosition = tabLayout.selectedTabPosition
        var selectedTab = tabLayout.getTabAt(selectPosition)
        selectedTab?.text = addressAdapter?.data?.get(position)?.name
        // Choosing a level invalidates everything below it, so deeper selections are reset to
        // fresh empty cells.
        when(selectPosition) {
            0 -> {
                selectLevel1 = addressAdapter?.data?.get(position)
                selectLevel2 = emptyCell()
                selectLevel3 = emptyCell()
                selectLevel4 = emptyCell()
            }
            1 -> {
                selectLevel2 = addressAdapter?.data?.get(position)
                selectLevel3 = emptyCell()
                selectLevel4 = emptyCell()
            }
            2 -> {
                selectLevel3 = addressAdapter?.data?.get(position)
                selectLevel4 = emptyCell()
            }
            3 -> {
                selectLevel4 = addressAdapter?.data?.get(position)
            }
        }

        // Caches the children for the next tab. Level 4 has nothing below it, so position 3 caches
        // nothing.
        when(selectPosition) {
            0 -> {
                level2List = if (addressAdapter?.data?.get(position)?.childList != null) {
                    addressAdapter?.data?.get(position)?.childList as ArrayList<AreaTreeCell>
                } else {
                    ArrayList()
                }
            }
            1 -> {
                level3List = if (addressAdapter?.data?.get(position)?.childList != null) {
                    addressAdapter?.data?.get(position)?.childList as ArrayList<AreaTreeCell>
                } else {
                    ArrayList()
                }
            }
            2 -> {
                level4List = if (addressAdapter?.data?.get(position)?.childList != null) {
                    addressAdapter?.data?.get(position)?.childList as ArrayList<AreaTreeCell>
                } else {
                    ArrayList()
                }
            }
        }
        // Example: picking a province on the only tab gives 0+1 == 1 tabs, so if it has cities,
        // tab 1 is added and selected. The 4 keeps the dialog at no more than four tabs.
        if (selectPosition + 1 == tabLayout.tabCount && addressAdapter?.data?.get(position)?.childList?.isNotEmpty() == true && selectPosition + 1 < 4) {
            // 最后的position等于当前list的长度且childlist不为空，则说明可以继续添加Tab
            addressAdapter?.data = addressAdapter?.data?.get(position)?.childList
            addressAdapter?.notifyDataSetChanged()
            var newTab = tabLayout.newTab().setText("请选择")
            tabLayout.addTab(newTab)
            newTab.select()
        } else {
            // Reached when an earlier tab is re-picked. Even if the picked cell has no children,
            // this path shows an empty list and does not call the callback.
            if (selectPosition + 1 < tabLayout.tabCount) {
                var lastTab = tabLayout.getTabAt(tabLayout.tabCount - 1)
                // Trailing tabs are removed so that the former last tab sits right after the
                // selected one. Example: with 4 tabs and selectPosition 0, the difference is 4, so
                // tabs 1 and 2 are removed and old tab 3 becomes tab 1. With a difference of 2,
                // nothing is removed.
                when(tabLayout.tabCount - selectPosition) {
                    4 -> {
                        var removeTab1 = tabLayout.getTabAt(selectPosition + 1)
                        var removeTab2 = tabLayout.getTabAt(selectPosition + 2)
                        if (removeTab1 != null) {
                            tabLayout.removeTab(removeTab1)
                        }
                        if (removeTab2 != null) {
                            tabLayout.removeTab(removeTab2)
                        }
                    }
                    3 -> {
                        var removeTab1 = tabLayout.getTabAt(selectPosition + 1)
                        if (removeTab1 != null) {
                            tabLayout.removeTab(removeTab1)
                        }
                    }
                }
                // levelNList[position] is the cell just clicked, because the adapter was showing
                // that level's list. Selecting lastTab then makes onTabSelected show the list
                // cached above.
                when(selectPosition + 1) {
                    1 -> {
                        addressAdapter?.data = level1List[position].childList ?: ArrayList()
                        addressAdapter?.notifyDataSetChanged()
                        lastTab?.select()
                    }
                    2 -> {
                        addressAdapter?.data = level2List[position].childList ?: ArrayList()
                        addressAdapter?.notifyDataSetChanged()
                        lastTab?.select()
                    }
                    3 -> {
                        addressAdapter?.data = level3List[position].childList ?: ArrayList()
                        addressAdapter?.notifyDataSetChanged()
                        lastTab?.select()
                    }
                }
            } else {
                // Reached on the last tab when the cell has no children or four tabs already
                // exist; unreached levels arrive as empty cells.
                localCallback.checkItem(selectLevel1, selectLevel2, selectLevel3, selectLevel4)
                dismiss()
            }
        }
    }


    /**
     * A placeholder for "nothing chosen" at a level.
     */
    private fun emptyCell(): AreaTreeCell =
        AreaTreeCell(null, "", false, false, false, "", "", "", "", "", "", "", "", "")

    private fun initFirstArea() {
        // The root list and the adapter's first data are the same localtree instance.
        level1List = localtree!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        addressAdapter = AddressAdapter(localtree)
        addressAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                performAddressItemClick(position)
            }
        })
        recyclerView.adapter = addressAdapter
    }

    interface AreaSelectorDialogClick{
        fun checkItem(level1: AreaTreeCell?, level2: AreaTreeCell?, level3: AreaTreeCell?, level4: AreaTreeCell?)
    }
}
