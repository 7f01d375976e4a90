/*
 * Builds the home screen: a banner carousel, a video list and an article list behind two tab
 * headers, and configurable module buttons, all filled from the data that HomeViewModel publishes
 * in initDataUiStatus. onViewCreated wires the message handler, sizes the main layout, starts the
 * home and account loads, and registers the observers; onResume reloads both. Each successful home
 * emission rebuilds the adapters, the tab headers and the click listeners, and starts the banner
 * timer once. Item clicks go through OnItemClickListener to bannerItemClick, videoItemClick or
 * articleItemClick, which open H5Activity or send an ACTION_VIEW intent to a URL built from
 * UrlLocal.getUrl("UPLOADF") plus a path. Fields such as tmUrl, isViewWithinApp, currentItem and
 * isRunnable are shared between the observers, the listeners and the handler callbacks.
 */
package com.lanmeria.secretary.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmeria.secretary.R
import com.lanmeria.secretary.databinding.FragmentHomeBinding
import com.lanmeria.secretary.net.bean.articleModel
import com.lanmeria.secretary.net.bean.bannerModel
import com.lanmeria.secretary.net.bean.homeItemList
import com.lanmeria.secretary.net.bean.videoModel
import com.lanmeria.secretary.ui.account.AccountViewModel
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.ui.training.TrainingHomeActivity
import com.lanmeria.secretary.utils.loadImage
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.hosts.UrlLocal
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

/**
 * The MsgHandler interface is implemented by delegation to a MsgHandlerImpl instance created with
 * the fragment, and handleMsg is called on it from onViewCreated.
 */
class HomeFragment : Fragment(), MsgHandler by MsgHandlerImpl() {
    /**
     * Assigned in onCreateView, and read by every other method, so none of them may run before the
     * view is inflated.
     */
    lateinit var mBinding: FragmentHomeBinding
    /**
     * viewModels() scopes both view models to this fragment, so they survive view recreation but
     * not the fragment itself.
     */
    private val mViewModel: HomeViewModel by viewModels()
    private val mAccountViewModel: AccountViewModel by viewModels()
    /**
     * Assigned only when a successful load has a non-empty bannerList. The runnable is posted only
     * in that same branch, so the field is set before the runnable reads it.
     */
    private lateinit var viewPager2: ViewPager2
    private var isRunnable: Boolean = false
    /**
     * Item URL and in-app flag of the non-MRC home item; read by the mall button's click listener
     * when it is tapped, so a later load changes where the next tap goes.
     */
    private var tmUrl: String? = null
    private var isViewWithinApp:Boolean= true
    /**
     * Bound to the main looper, so the runnable runs on the UI thread and may touch the
     * ViewPager2.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Shared by the runnable and pageChangeCallback. A manual swipe updates it, so auto-advance
     * continues from the page the user left, not from the page the timer last chose.
     */
    var currentItem = 0
    private lateinit var mLaunch : ActivityResultLauncher<Intent>
    /**
     * Each run schedules the next one 4000 ms later, so after the first post the banner keeps
     * advancing until onDestroyView or onDestroy removes the callback.
     */
    private val runnable = object : Runnable {
        override fun run() {
            val bannerSize: List<bannerModel>? = mViewModel.initDataUiStatus.value?.data?.bannerList
            if (!bannerSize.isNullOrEmpty()) {
                // The index cycles over bannerList.size values. With 3 banners it goes 1, 2,
                // 0, 1 and so on. With a null or empty list the index stays put and the same page is
                // selected again.
                currentItem = (currentItem + 1) % (bannerSize.size)
            }
            viewPager2.setCurrentItem(currentItem, true)
            handler.postDelayed(this, 4000)
        }
    }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentItem = position
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
         // attachToRoot is false because the fragment manager adds the returned root to the
         // container itself.
         mBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return  mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initView, so the handler is in place before the first getHome call.
        handleMsg(this, mViewModel)
        // Only registers a layout listener; the height is applied on the first layout pass, not
        // here.
        setHeight()
        initView()
        initObserve()
        // Whatever result code the launched activity returns, the home data is requested again.
        mLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel.getHome()
        }
    }
    override fun onResume() {
        super.onResume()
        // Every resume reloads home and account data. On first
        // display, getHome therefore runs from both onViewCreated and here.
        refreshUI()
    }
    private fun initView() {
        // Starts both loads; their results arrive through the observers that are registered next
        // in initView and initObserve.
        mViewModel.getHome()
        mAccountViewModel.getAccount()
        mBinding.refreshLayout.setColorSchemeResources(R.color.theme)
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.getHome()
        }
        mBinding.swipeLayoutVideo.setColorSchemeResources(R.color.theme)
        mBinding.swipeLayoutVideo.setOnRefreshListener {
            mViewModel.getHome()
        }
        // Each successful account emission replaces the video-module click listener, so the
        // listener holds the caseMainSeqId from the latest account data. Before the first success,
        // this code sets no listener.
        mAccountViewModel.initDataUiStatus.observe(viewLifecycleOwner) { uiStatus ->
            if(uiStatus.success){
                val caseMainSeqId : String? = uiStatus.data?.caseMainSeqId
                mBinding.layoutBtnVideo.setOnClickListener(throttleFirst(500L) {
                    // With a null or empty id the tap only shows a toast, and TrainingHomeActivity
                    // is not opened.
                    if(caseMainSeqId.isNullOrEmpty()){
                        this@HomeFragment.activity?.toast("请先绑定医生")
                        return@throttleFirst
                    }
                    val intent = Intent(requireActivity(), TrainingHomeActivity::class.java)
                    intent.putExtra("data",caseMainSeqId)
                    startActivity(intent)
                })
            }
        }
        // Registered once, but it reads tmUrl and isViewWithinApp when tapped. While tmUrl is null
        // or empty the tap does nothing.
        mBinding.imageViewTmMall.setOnClickListener(throttleFirst(500L) {
                if(tmUrl != null && tmUrl != ""){
                    if(isViewWithinApp){//平台内
                        val intent = Intent(requireActivity(), H5Activity::class.java)
                        intent.putExtra("has_tool_bar",true)
                        intent.putExtra("extra_url",tmUrl)
                        startActivity(intent)
                    }else{//平台外
                        // The external link is the UPLOADF base URL followed by the literal query
                        // text and the raw tmUrl. For tmUrl "a/b" the path part is
                        // "appID=2022&path=a/b", which a browser or other app then opens.
                        startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(UrlLocal.getUrl("UPLOADF")+"appID=2022&path="+tmUrl)))
                    }
                }
            })
    }
    /**
     * The isViewWithinApp parameter hides the field of the same name, so each banner uses its own
     * flag and not the mall button's. Unlike the mall path, the in-app intent carries no
     * has_tool_bar extra.
     */
    fun bannerItemClick(url:String?,isViewWithinApp:Boolean) {
        if (url != null && url != "") {
            if(isViewWithinApp){//平台内
                val intent= Intent(requireActivity(), H5Activity::class.java)
                intent.putExtra("extra_url",url)
                startActivity(intent)
            }else{//平台外
                startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(UrlLocal.getUrl("UPLOADF")+"appID=2022&path="+url)))
            }
        }
    }
    /**
     * Always opens the link externally. The adapters' in-app flag is ignored here, and the url is
     * not checked for null or empty.
     */
    fun videoItemClick(url:String?) {
        startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(UrlLocal.getUrl("UPLOADF")+"appID=2022&path="+url)))
    }
    /**
     * Same external URL building as videoItemClick, applied to an article's url.
     */
    fun articleItemClick(url:String?) {
        startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(UrlLocal.getUrl("UPLOADF")+"appID=2022&path="+url)))
    }
    private fun initObserve(){
        // Any loading emission stops all three refresh indicators, whatever its value, so a load
        // that fails still ends the spinner.
        mViewModel.initLoadingUiStatus.observe(viewLifecycleOwner){ uiStatus ->
           if(mBinding.refreshLayout.isRefreshing){
               mBinding.refreshLayout.isRefreshing = false // 停止刷新动画
           }
            if(mBinding.swipeLayoutVideo.isRefreshing){
                mBinding.swipeLayoutVideo.isRefreshing = false // 停止刷新动画
            }
            if(mBinding.swipeLayoutArticle.isRefreshing){
                mBinding.swipeLayoutArticle.isRefreshing = false // 停止刷新动画
            }
        }
        // Only a successful emission rebuilds the screen; a failed emission leaves the previous
        // adapters and listeners in place.
        mViewModel.initDataUiStatus.observe(viewLifecycleOwner) { uiStatus ->
            if(uiStatus.success){
                val bannerList: List<bannerModel>? = mViewModel.initDataUiStatus.value?.data?.bannerList
                if (!bannerList.isNullOrEmpty()) {
                    // A new BannerAdapter is created on every success, so the carousel is rebuilt
                    // from the latest list each time.
                    viewPager2 = mBinding.imageViewPager2
                    val adapter = BannerAdapter(bannerList,viewPager2)
                    viewPager2.adapter = adapter
                    adapter.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(url:String?,isViewWithinApp:Boolean) {
                            bannerItemClick(url,isViewWithinApp)
                        }
                    })
                    // A new mediator is attached on every success. Each tab's text is its index,
                    // and the icon is set only on the tab that is selected when the mediator
                    // configures the tabs.
                    TabLayoutMediator(mBinding.tabLayoutBanner, viewPager2) { tab, index ->
                        tab.setText(index.toString())
                        // 设置选中状态的图标
                        if (tab.isSelected) {
                            tab.icon = resources.getDrawable(R.mipmap.home_rectangle, null)
                        }
                    }.attach()

                // The success observer can fire many times.
                // This flag keeps the self-rescheduling runnable from being posted more than once,
                // which would make the banner advance several times per interval.
                if (!isRunnable) {
                    handler.postDelayed(runnable, 4000)
                    isRunnable = true
                }
                // Unregistering first keeps the callback registered only once, however many
                // successes arrive.
                viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
                viewPager2.registerOnPageChangeCallback(pageChangeCallback)
                }

                val videoList:List<videoModel>? = mViewModel.initDataUiStatus.value?.data?.videoList
                // A null list counts as size 0, so the "no videos" placeholder shows for both null
                // and empty lists.
                val size = videoList?.size ?: 0
                if(size> 0){
                    mBinding.layoutNoVideoData.visibility = View.GONE
                }else{
                    mBinding.layoutNoVideoData.visibility = View.VISIBLE
                }
                val articleList:List<articleModel>? = mViewModel.initDataUiStatus.value?.data?.articleList
                // Same rule for articles: a null or empty list shows the "no articles"
                // placeholder.
                val sizeB = articleList?.size ?: 0
                if(sizeB> 0){
                    mBinding.layoutNoArticleData.visibility = View.GONE
                }else{
                    mBinding.layoutNoArticleData.visibility = View.VISIBLE
                }
                // New video and article adapters replace the old ones on every success, and the
                // lists scroll back to their start.
                val rvAdapterVideo  = VideoAdapter(mViewModel.initDataUiStatus.value?.data?.videoList)
                mBinding.rvVideoList.adapter = rvAdapterVideo
                rvAdapterVideo.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(url:String?,isViewWithinApp:Boolean) {
                        videoItemClick(url)
                    }
                })
                mBinding.rvVideoList.layoutManager   = LinearLayoutManager(requireContext())
                val rvAdapterArticle  = ArticleAdapter(mViewModel.initDataUiStatus.value?.data?.articleList)
                rvAdapterArticle.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(url:String?,isViewWithinApp:Boolean) {
                        articleItemClick(url)
                    }
                })
                mBinding.rvArticleList.adapter = rvAdapterArticle
                // Articles are laid out in a two-column grid, while videos use a single-column
                // list.
                mBinding.rvArticleList.layoutManager = GridLayoutManager(requireContext(), 2)
                // The visibility of the article underline marks which header was selected, so that
                // choice survives reloads. This branch only restyles the headers; it does not
                // switch layoutVideo and layoutArticle.
                if(mBinding.viewArticle.visibility == View.VISIBLE){
                    mBinding.txtArticle.setTypeface(null, Typeface.BOLD)
                    mBinding.txtArticle.setTextColor(Color.parseColor("#333333"))
                    mBinding.viewArticle.visibility = View.VISIBLE
                    mBinding.txtVideo.setTypeface(null,Typeface.NORMAL)
                    mBinding.txtVideo.setTextColor(Color.parseColor("#999999"))
                    mBinding.viewVideo.visibility = View.GONE
                }else{
                    mBinding.txtVideo.setTypeface(null, Typeface.BOLD)
                    mBinding.txtVideo.setTextColor(Color.parseColor("#333333"))
                    mBinding.viewVideo.visibility = View.VISIBLE
                    mBinding.txtArticle.setTypeface(null,Typeface.NORMAL)
                    mBinding.txtArticle.setTextColor(Color.parseColor("#999999"))
                    mBinding.viewArticle.visibility = View.GONE
                }
                // Selecting the video header bolds it, shows its underline and the video list, and
                // hides the article underline and list. The article header below mirrors this.
                mBinding.txtVideo.setOnClickListener(throttleFirst(500L) {
                    mBinding.txtVideo.setTypeface(null, Typeface.BOLD)
                    mBinding.txtVideo.setTextColor(Color.parseColor("#333333"))
                    mBinding.viewVideo.visibility = View.VISIBLE
                    mBinding.txtArticle.setTypeface(null,Typeface.NORMAL)
                    mBinding.txtArticle.setTextColor(Color.parseColor("#999999"))
                    mBinding.viewArticle.visibility = View.GONE
                    mBinding.layoutVideo.visibility = View.VISIBLE
                    mBinding.layoutArticle.visibility = View.GONE
                })
                mBinding.txtArticle.setOnClickListener(throttleFirst(500L) {
                    mBinding.txtArticle.setTypeface(null, Typeface.BOLD)
                    mBinding.txtArticle.setTextColor(Color.parseColor("#333333"))
                    mBinding.viewArticle.visibility = View.VISIBLE
                    mBinding.txtVideo.setTypeface(null,Typeface.NORMAL)
                    mBinding.txtVideo.setTextColor(Color.parseColor("#999999"))
                    mBinding.viewVideo.visibility = View.GONE
                    mBinding.layoutVideo.visibility = View.GONE
                    mBinding.layoutArticle.visibility = View.VISIBLE
                })
                // The "more" target follows the selected header, as marked by the article
                // underline's visibility: the article-list page when it is visible, the video-list
                // page otherwise.
                mBinding.txtMore.setOnClickListener(throttleFirst(500L) {
                    if(mBinding.viewArticle.visibility == View.VISIBLE){
                        val intent = Intent(requireActivity(), H5Activity::class.java)
                        intent.putExtra("extra_url", "${UrlLocal.getUrl("Online3H5")}/home/article-list")
                        startActivity(intent)
                    }else{
                        val intent = Intent(requireActivity(), H5Activity::class.java)
                        intent.putExtra("extra_url", "${UrlLocal.getUrl("Online3H5")}/home/video-list")
                        startActivity(intent)
                    }
                })
                // Opens the message-center page in H5Activity without the has_tool_bar extra.
                mBinding.iconMessageCenter.setOnClickListener(throttleFirst(500L) {
                    val intent = Intent(requireActivity(),H5Activity::class.java)
                    intent.putExtra("extra_url","${UrlLocal.getUrl("Online3H5")}/message-center/center")
                    startActivity(intent)
                })
                // A null list hides the whole module row. An empty list shows the row, but none of
                // its buttons is made visible here.
                val homeList: List<homeItemList?>? = mViewModel.initDataUiStatus.value?.data?.homeItemList
                if(homeList != null) {//底部tab点击配置
                    mBinding.moduleLayout.visibility = View.VISIBLE
                    for (item in homeList) {
                        if (item != null) {
                            // An isMrc item fills the video-module button. Any other item makes
                            // the mall button visible, but it sets the mall button's icon, title
                            // and target only when itemUrl is non-empty. With several such items,
                            // the last one sets tmUrl.
                            if(item.isMrc){//教学病例
                                mBinding.layoutBtnVideo.visibility = View.VISIBLE
                                mBinding.imageVideoIcon.loadImage(UrlLocal.getUrl("UPLOADF")+"appID=2022&path="+item.ossIconPath)
                                mBinding.txtVideoIcon.text = item.title
                            }else{
                                // Buttons are only ever made visible here, never hidden again by a
                                // later load.
                                mBinding.layoutBtnTmMall.visibility =View.VISIBLE
                                if(item.itemUrl != null && item.itemUrl != ""){
                                    tmUrl = item.itemUrl
                                    isViewWithinApp = item.isViewWithinApp
                                    mBinding.imageViewTmMallIcon.loadImage(UrlLocal.getUrl("UPLOADF")+"appID=2022&path="+item.ossIconPath)
                                    mBinding.txtViewTmMallIcon.text = item.title
                                }
                            }
                        }
                    }
                }else{
                    mBinding.moduleLayout.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Shared by all three adapters. Video and article adapters always pass true as the flag.
     */
    interface OnItemClickListener {
        fun onItemClick(url:String?,isViewWithinApp:Boolean)
    }
    class BannerAdapter(private val bannerImages: List<bannerModel>?,private val viewPager2: ViewPager2) :
        RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
        var mOnItemClickListener: OnItemClickListener? = null
        /**
         * Only one listener is held; a second call replaces the first.
         */
        fun setOnItemClickListener(listener: OnItemClickListener) {
            mOnItemClickListener = listener
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_home_banner_list, parent, false)
            return BannerViewHolder(view)
        }
        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            // position is always below getItemCount, which is the list size, so get does not go
            // out of range while the list is non-null.
            val imageUrl = bannerImages?.get(position)
            // With a null item or null ossCoverPath, no image load is started for this holder.
            if(imageUrl?.ossCoverPath != null) {
                val url = UrlLocal.getUrl("UPLOADF")+"appID=2022&path="+imageUrl.ossCoverPath
                // RoundedCornersTransformation with argument 16 is applied through Glide
                // RequestOptions before the image goes into the view.
                val requestOptions: RequestOptions = RequestOptions().transform(RoundedCornersTransformation(16))
                Glide.with(holder.itemView.context).load(url).apply(requestOptions).into(holder.imageView)
            }
            // The click listener is replaced on each bind so it reports the item now at this
            // position. A null item makes the tap do nothing.
            holder.imageView.setOnClickListener(throttleFirst(500L) {
                    imageUrl?.let { it1 -> mOnItemClickListener?.onItemClick(it1.contentUrl,it1.isViewWithinApp) }
                })
        }
        override fun getItemCount(): Int {
            // A null list yields zero pages, which makes the carousel empty.
            return  bannerImages?.size ?: 0
        }
        class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imageView: ImageView = view.findViewById(R.id.bannerImageView)
        }
    }
    /**
     * Same structure as BannerAdapter, but the whole row is clickable and it always reports the
     * in-app flag as true.
     */
    class VideoAdapter(private val videoList: List<videoModel>?) :
        RecyclerView.Adapter<VideoAdapter.CaseViewHolder>() {
        private var mOnItemClickListener: OnItemClickListener? = null
        fun setOnItemClickListener(listener: OnItemClickListener) {
            mOnItemClickListener = listener
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_home_video_list, parent, false)
            return CaseViewHolder(view)
        }
        override fun onBindViewHolder(holder: CaseViewHolder, position: Int) {
            val curValue = videoList?.get(position)
            if(curValue != null){
                // The cover path is joined without a null check, unlike the banner's ossCoverPath
                // check.
                val url = UrlLocal.getUrl("UPLOADF")+"appID=2022&path="+curValue.ossCoverPath
                val requestOptions: RequestOptions = RequestOptions().transform(RoundedCornersTransformation(16))
                Glide.with(holder.itemView.context) .load(url).apply(requestOptions).into(holder.btnVideo)
                holder.txtTitle.text = curValue.title
                holder.txtWatchCount.text = curValue.watchCount
                holder.txtApproveCount.text = curValue.approveCount
                holder.txtVideoSeqId.text = curValue.seqId
                // Reattached on each bind so the tap reports this row's videoUrl. Items that are
                // null get no listener.
                holder.layoutItemVideo.setOnClickListener(throttleFirst(500L) {
                        mOnItemClickListener?.onItemClick(curValue.videoUrl,true)
                    })
            }
        }
        override fun getItemCount(): Int {
            return videoList?.size ?:0
        }
        /**
         * Views are looked up once when the holder is created and then reused across binds.
         */
        class CaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val btnVideo: ImageView = view.findViewById(R.id.btnVideo)
            val txtTitle: TextView = view.findViewById(R.id.txtTitle)
            val txtWatchCount: TextView = view.findViewById(R.id.txtWatchCount)
            val txtApproveCount: TextView = view.findViewById(R.id.txtApproveCount)
            var txtVideoSeqId :TextView = view.findViewById(R.id.txtVideoSeqId)
            val layoutItemVideo: LinearLayout = view.findViewById(R.id.layoutItemVideo)
        }
    }
    /**
     * Mirrors VideoAdapter for articles: the item layout, the ids and the click reporting
     * articleUrl differ.
     */
    class ArticleAdapter (private val articleList: List<articleModel>?) :
        RecyclerView.Adapter<ArticleAdapter.CaseViewHolder>() {
        private var mOnItemClickListener: OnItemClickListener? = null
        fun setOnItemClickListener(listener: OnItemClickListener) {
            mOnItemClickListener = listener
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_home_article_list, parent, false)
            return CaseViewHolder(view)
        }
        override fun onBindViewHolder(holder: CaseViewHolder, position: Int) {
            val curValue = articleList?.get(position)
            if(curValue != null){
                val url = UrlLocal.getUrl("UPLOADF")+"appID=2022&path="+curValue.ossCoverPath
                val requestOptions: RequestOptions = RequestOptions().transform(RoundedCornersTransformation(16))
                Glide.with(holder.itemView.context).load(url).apply(requestOptions).into(holder.btnArticle)
                holder.txtTitle.text = curValue.title
                holder.txtWatchCount.text = curValue.watchCount
                holder.txtApproveCount.text = curValue.approveCount
                holder.txtArticleSeqId.text = curValue.seqId
                // Reattached on each bind so the tap reports this row's articleUrl with the flag
                // true.
                holder.layoutItemArticle.setOnClickListener(throttleFirst(500L) {
                        mOnItemClickListener?.onItemClick(curValue.articleUrl,true)
                    })
            }
        }
        override fun getItemCount(): Int {
            return articleList?.size ?:0
        }
        /**
         * Holds the article row views looked up by id once per holder.
         */
        class CaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val btnArticle: ImageView = view.findViewById(R.id.btnArticle)
            val txtTitle: TextView = view.findViewById(R.id.txtTitle)
            val txtWatchCount: TextView = view.findViewById(R.id.txtWatchCount)
            val txtApproveCount: TextView = view.findViewById(R.id.txtApproveCount)
            val txtArticleSeqId :TextView = view.findViewById(R.id.txtArticleSeqId)
            val layoutItemArticle: LinearLayout = view.findViewById(R.id.layoutItemArticle)
        }
    }
    /**
     * The banner timer runs from the first successful load until the view is destroyed; the next
     * successful load on a new view starts it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(runnable)
        isRunnable = false
    }
    /**
     * Removes the runnable again when the fragment itself is destroyed. isRunnable is not reset
     * here because onDestroyView already does that.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable) // 移除定时任务回调
    }
    /**
     * Same pair of loads as initView; the observers registered in onViewCreated handle the
     * results.
     */
    private fun refreshUI() {
        mViewModel.getHome()
        mAccountViewModel.getAccount()
    }
    /**
     * Sets the main layout height to the screen height minus 40 percent of it, minus 45 raw
     * pixels. For a 2000 px screen: 2000 - 800 - 45 = 1155 px.
     */
    private fun setHeight() {
        mBinding.layoutHomeMain.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the height is set once per
                // view and later layout passes do not change it.
                mBinding.layoutHomeMain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val displayMetrics = resources.displayMetrics
                val screenHeight = displayMetrics.heightPixels
                val layoutParams = mBinding.layoutHomeMain.layoutParams
                // heightPixels is the display height from resources and may not include areas such
                // as the system bars; the 45 is subtracted as pixels with no density conversion.
                layoutParams.height = screenHeight - (screenHeight * 0.4).toInt()-45
                mBinding.layoutHomeMain.layoutParams = layoutParams
            }
        })
    }
}
