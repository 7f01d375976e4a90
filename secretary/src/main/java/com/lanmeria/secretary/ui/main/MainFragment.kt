/*
 * Shows the app's main screen: a pager with four pages under a bottom navigation bar, where only
 * the bar switches pages. The view is inflated in onCreateView, and then onViewCreated sets up the
 * pager, the adapter and the bar listener. Each bar item maps to one fixed page index. At the same
 * time, a background coroutine reads the local area tree, serializes it to JSON with Gson and
 * saves it through UserLocalRepository.
 */
package com.lanmeria.secretary.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.lanmeria.secretary.R
import com.lanmeria.secretary.data.AddressTreeRepository
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.databinding.FragmentMainBinding
import com.lanmeria.secretary.ui.account.AccountFragment
import com.lanmeria.secretary.ui.home.HomeFragment
import com.lanmeria.secretary.ui.home.PlaceholderFragment
import com.lanmeria.secretary.ui.wear.WearFragment
import com.lanmeria.secretary.utils.hosts.UrlLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 主控制器
 *
 * [MainFragment] 本控制器只用于显示内容和底部的导航栏
 */
class MainFragment :Fragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentMainBinding
    private lateinit var mPageAdapter: MainFragmentAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMainBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for window insets to be dispatched again now that the view hierarchy exists.
        ViewCompat.requestApplyInsets(view)
        initView()
    }

    private fun initView(){
        mBinding.nagigationBn.itemIconTintList = null       // 为了显示图标的原本状态
        mBinding.nagigationBn.setOnApplyWindowInsetsListener(null)  // 取消底部导航栏对窗口插入的自动处理
        mPageAdapter = MainFragmentAdapter(this)
        mBinding.contentVp.adapter = mPageAdapter
        mBinding.contentVp.offscreenPageLimit = 4   // 预加载全部页面
        mBinding.contentVp.isUserInputEnabled = false   // 关闭ViewPager2的滑动事件
        // Each menu id maps to a fixed page, for example navigation_upload to page 2, without a
        // scroll animation. Returning true keeps the item selected, and an unknown id returns
        // false.
        mBinding.nagigationBn.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    mBinding.contentVp.setCurrentItem(0, false)
                    // The menu item is checked by its position, so the bar's menu order must match
                    // the page order 0 to 3.
                    mBinding.nagigationBn.menu.getItem(0).isChecked = true
                    true
                }
                R.id.navigation_wear -> {
                    mBinding.contentVp.setCurrentItem(1, false)
                    mBinding.nagigationBn.menu.getItem(1).isChecked = true
                    true
                }
                R.id.navigation_upload -> {
                    mBinding.contentVp.setCurrentItem(2, false)
                    mBinding.nagigationBn.menu.getItem(2).isChecked = true
                    true
                }
                R.id.navigation_account -> {
                    mBinding.contentVp.setCurrentItem(3, false)
                    mBinding.nagigationBn.menu.getItem(3).isChecked = true
                    true
                }
                else -> false
            }
        }
        preLoadLocalAddressTree() // 预加载地址树
    }
    /**
     * 预加载本地地址树
     *
     * 在协程IO线程中读取地址树，切回主线程后转为JSON并保存到本地
     */
    private fun preLoadLocalAddressTree() {
        val repository = AddressTreeRepository()
        // The coroutine runs on lifecycleScope, so it is cancelled when the fragment is destroyed.
        // runCatching swallows any exception from the read or the JSON step, and in that case the
        // save is skipped.
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val localData = repository.getLocalAreaTree()
                withContext(Dispatchers.Main) {
                    val gson = Gson()
                    val jsonString = gson.toJson(localData)
                    // 将地址树数据存储到本地
                    UserLocalRepository.setAddressTree(jsonString)
                }
            }
        }
    }

    /**
     * Uses viewLifecycleOwner, so the adapter can only be built once the fragment's view exists,
     * as it is in initView.
     */
    private class MainFragmentAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
        var fragments: MutableList<Fragment>? = null
            private set

        init {
            // fragments is still null when init runs, so it always starts as an empty list.
            if (fragments == null) fragments = ArrayList()
        }
        override fun getItemCount(): Int {
            return 4
        }
        override fun createFragment(position: Int): Fragment {
            val fragment = when(position) {
                0 -> HomeFragment()
                1 -> WearFragment()
                // The page URL is the host returned for "Online3H5" followed by the article-list
                // path.
                2 -> PlaceholderFragment.newInstance(UrlLocal.getUrl("Online3H5") + "/home/article-list")
                3 -> AccountFragment()
                else -> null
            }
            if (fragment != null) {
                // Each created page is appended to the list, in the order the pager asks for
                // pages.
                fragments?.add(fragment)
            }
            // getItemCount is 4, so only positions 0 to 3 reach here. Any other position would
            // make the !! throw.
            return fragment!!
        }
    }
}
