/*
 * Hosts one web page in a WebView and takes its URL and display mode (toolbar, landscape, hidden
 * navigation bar, a menu item) from intent extras. It also exposes a JavaScript bridge named
 * "LanmeriaWebview" that lets the page drive the native side. onCreate sets up insets, reads the
 * URL, registers the bridge and then loads the page. After that, bridge calls change orientation
 * and back handling, open further H5Activity instances or external viewers, hand the token and
 * user id to pages on the app's own host, and schedule or cancel a daily sign-in alarm.
 * onActivityResult answers the WebView's pending file-upload callbacks, and onNewIntent lets a
 * caller run a page function.
 */
package com.lanmeria.secretary.ui.h5

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.lanmeria.secretary.R
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.data.ActivityRepository
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.databinding.ActivityH5Binding
import com.lanmeria.secretary.net.bean.request.IdDto
import com.lanmeria.secretary.ui.RootActivity
import com.lanmeria.secretary.ui.address.AddressActivity
import com.lanmeria.secretary.ui.home.HomeShareDialogFragment
import com.lanmeria.secretary.utils.AndroidBug5497Workaround
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.hosts.UrlLocal

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements the WebView listener so load progress and finished URLs come back here to drive the
 * progress bar and URL field.
 */
class H5Activity : BaseActivity<ActivityH5Binding>(),
    LanmeriaWebView.LanmeriaWebviewListener {

    /**
     * Status-bar height in dp, filled in by the insets listener and read by the page through
     * getInsetsTop; it stays 0 until insets are first dispatched.
     */
    var mInsetsTop = 0

    /**
     * Starts as EXTRA_URL, which is null when the extra is absent, and is replaced by whatever is
     * typed into editUrl.
     */
    var mUrl: String? = ""

    var mCustomView: View? = null

    var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Set by setOrientation; while false, the back callback consumes back presses.
     */
    var canback = true
    /**
     * Returned unchanged by the no-argument activityDetail bridge call; starts empty.
     */
    var urlSeqId: String = ""

    override fun getBinding() = ActivityH5Binding.inflate(layoutInflater)

    /**
     * Order matters: initInit sets mUrl before loadUrl reads it, and initWebView registers the
     * bridge before the first load, since bridge objects are injected into the next page that
     * loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidBug5497Workaround.assistActivity(this)
        if (intent.getBooleanExtra(EXTRA_HAS_TOOLBAR, false)) {
            this.addToolbar(isLight = false)
        }
        initInsetsTop()
        initInit()
        initWebView()
        loadUrl()
        //禁用返回键
        forbindenBack()
        initLandsCape()

    }

    /**
     * Runs on every resume, so the hidden navigation bar is reapplied each time the activity comes
     * back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        initNavigationBar()
    }

    private fun initLandsCape() {
        val isLandsCape = intent.getBooleanExtra(EXTRA_LANDSCAPE, false)
        if (isLandsCape) {
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            // On API 30 and up the status bar is hidden through the insets controller; older
            // versions use the FLAG_FULLSCREEN window flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 隐藏状态栏
                window.insetsController!!.hide(WindowInsets.Type.statusBars())
            } else {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }

    private fun initNavigationBar() {
        val isNavigationBar = intent.getBooleanExtra(EXTRA_NAVIGATION_BAR, false)
        // Immersive sticky mode hides both bars; a swipe shows them only briefly before they hide
        // again.
        if (isNavigationBar) {
            // 隐藏虚拟按键
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    private fun forbindenBack() {
        // The callback is tied to this activity's lifecycle and starts enabled, so every back
        // press passes through it first.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When allowed, the callback disables itself and re-dispatches so the default
                    // handling finishes the activity; otherwise the press is swallowed.
                    if (canback) { isEnabled = false; onBackPressedDispatcher.onBackPressed() }
                }
            })
    }

    private fun initInsetsTop() {
        immerse(this, false, mBinding.root)
        // The listener returns windowInsets unchanged, so the WebView's own inset handling still
        // receives them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.webView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val displayMetrics = resources.displayMetrics
            // Converts pixels to dp, rounding half up: 63 px at density 2.0 gives 31.5 + 0.5 = 32.
            mInsetsTop = (insets.top / displayMetrics.density + .5f).toInt()
            windowInsets
        }
    }

    private fun initInit() {
        mUrl = intent.getStringExtra(EXTRA_URL)
        // Loads whatever URL is typed into editUrl; blank or whitespace-only input is ignored.
        mBinding.btnUrl.setOnClickListener {
            if (!mBinding.editUrl.text.toString().isBlank()) {
                mUrl = mBinding.editUrl.text.toString()
                loadUrl()
            }
        }
    }

    private fun initWebView() {
        // This static switch applies to every WebView in the app process, not only this one.
        WebView.setWebContentsDebuggingEnabled(true)

        mBinding.webView.setListener(this)
        // Page scripts reach the bridge as window.LanmeriaWebview.
        mBinding.webView.addJavascriptInterface(
            WebAppInterface(this), "LanmeriaWebview"
        )
    }

    private fun loadUrl() {
        // Does nothing when mUrl is null.
        mUrl?.let {
            mBinding.webView.loadUrl(it)
        }
    }

    /**
     * Every finish through this override reports RESULT_OK, including the default back-press path.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    /**
     * The finishNow overloads call super.finish directly, so the second one can report a code
     * other than RESULT_OK.
     */
    private fun finishNow() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }
    private fun finishNow(resultCode : Int) {
        setResult(resultCode)
        super.finish()
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // The bar is hidden only at 100; values from 0 to 99 show it with that progress.
        if (newProgress == 100) {
            mBinding.progressBar.visibility = View.GONE
        } else {
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.progressBar.progress = newProgress
        }
    }
    override fun onPageFinished(view: WebView, url: String?) {
        if (url != null) {
            // Keeps the URL field in step with the page actually loaded, including after
            // redirects.
            mBinding.editUrl.setText(url)
        }
    }
    inner class WebAppInterface(var mContext: Context) {
        @JavascriptInterface
        fun setStatusBarColor(isLight: Boolean) {
            // lifecycleScope runs on the main dispatcher, so immerse runs on the UI thread and the
            // launch is dropped if the activity is already destroyed.
            lifecycleScope.launch {
                immerse(this@H5Activity, isLight, mBinding.root)
            }
        }
        @JavascriptInterface
        fun finish() {

            finishNow()
        }
        @JavascriptInterface
        fun getInsetsTop(): Int {
            // Returns 0 if the page asks before the insets listener has run.
            return mInsetsTop
        }

        /**
         * H5回调该接口，切换屏幕方向
         * true:横屏（禁用返回），false:竖屏
         */
        @JavascriptInterface
        fun setOrientation(screen: Boolean) {
            // Landscape also locks back presses through canback, and portrait releases them, so
            // orientation and back behaviour always switch together.
            if (screen) { // 横屏
                requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                canback = false
            } else {      // 竖屏
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                canback = true
            }
        }

        /**
         * H5回调该接口，以横屏全屏打开新的H5页面
         */
        @JavascriptInterface
        fun openAnimation(url: String) {
            // Opens a second H5Activity with a toolbar, in landscape and with the navigation bar
            // hidden; openVideo below does the same without the landscape and navigation-bar
            // extras.
            val it = Intent(this@H5Activity, H5Activity::class.java)
            it.putExtra(EXTRA_HAS_TOOLBAR, true)
            it.putExtra(EXTRA_URL,    url)
            it.putExtra(EXTRA_LANDSCAPE, true)
            it.putExtra(EXTRA_NAVIGATION_BAR, true)
            startActivity(it)
        }

        @JavascriptInterface
        fun openVideo(url:String)
        {
            val it = Intent(this@H5Activity, H5Activity::class.java)
            it.putExtra(EXTRA_HAS_TOOLBAR, true)
            it.putExtra(EXTRA_URL,    url)
            startActivity(it)
        }


        @JavascriptInterface
        fun tokenInvalid() {
            // Brings RootActivity to the front with CLEAR_TOP and SINGLE_TOP. If RootActivity is
            // already in this task, every activity above it, including this one, is finished.
            exit()
        }
        @JavascriptInterface
        fun jumpExternalClick(url: String?) {
            // TextUtils.isEmpty treats both null and "" as empty, so neither opens a viewer.
            if (TextUtils.isEmpty(url)) {
                this@H5Activity.toast("路径地址为空")
                return
            }
            // The path is appended as given after the UPLOADF base and a fixed appID; the result
            // is opened by whatever app handles ACTION_VIEW for it.
            val fileUrl =  UrlLocal.getUrl("UPLOADF") + "appID=2022" + "&path=" + url
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl))
            startActivity(intent)
        }

        /** Whether the page on screen is on the app's H5 host, the only pages given the token and user id. */
        private fun onAppPage(): Boolean = runBlocking(Dispatchers.Main.immediate) { mBinding.webView.url }
            ?.let { Uri.parse(it).host == Uri.parse(UrlLocal.getUrl("Online3H5")).host } ?: false

        @JavascriptInterface
        fun getToken(): String {
            // The WebView URL is read on the main thread through onAppPage, and an empty string is
            // returned for any other host.
            if (!onAppPage()) return ""
            // 1. 创建响应结果变量
            var response = ""

            // runBlocking holds the bridge thread until the repository answers, so the page
            // receives the token as a synchronous return value.
            runBlocking {
                val token = UserLocalRepository.getUserToken()
                response = token.toString()
            }

            return response
        }

        @JavascriptInterface
        fun getUserId(): String {
            // Uses the same host check and blocking pattern as getToken.
            if (!onAppPage()) return ""
            // 1. 创建响应结果变量
            var response = ""

            runBlocking {
                response = UserLocalRepository.getUserId()
            }

            return response
        }

        @JavascriptInterface
        fun reloadFeedback(status: Int) {
            // The page chooses the result code reported to the caller.
            finishNow(status)
        }

        @JavascriptInterface
        fun test(): String {
            // Returns a fixed string and reads no state.
            return "hello"
        }

        @JavascriptInterface
        fun downloadFile(url:String,isAllUrl:Boolean)
        {
            // When isAllUrl is true, url is opened as a complete address; otherwise it is treated
            // as a path on the UPLOADF file host, built the same way as in jumpExternalClick.
            if(isAllUrl == true)
            {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
            else
            {
                val fileUrl =  UrlLocal.getUrl("UPLOADF") + "appID=2022" + "&path=" + url
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl))
                startActivity(intent)
            }
        }
        @JavascriptInterface
        fun selectAddress()
        {
            // Started without a request code, so the chosen address does not come back through
            // onActivityResult here.
            val it = Intent(mContext, AddressActivity::class.java)
            it.putExtra("isFromPointExchange",    true)
            startActivity(it)
        }

        @JavascriptInterface
        fun activityDetail(): String
        {
            return urlSeqId
        }
        @JavascriptInterface
        fun shareInfo()
        {
            // Each call shows a new share sheet under the tag "home_share_dialog".
            val sheet= HomeShareDialogFragment()
            sheet.show(supportFragmentManager,"home_share_dialog")
        }
        @JavascriptInterface
        fun activityDetail(seqId : String){
            // A new repository is created for each call. Inside runCatching, a failed request or a
            // null response (thrown by res!!) ends in the failure toast instead of a crash. On
            // success, a new H5Activity opens with the activity's title and activityUrl.
            val _activityRepository: ActivityRepository = ActivityRepository()

            lifecycleScope.launch {
                runCatching {
                    val idDto = IdDto()
                    idDto.seqId = seqId
                    val res = _activityRepository.getActivity(idDto)
                    val it = Intent(this@H5Activity ,  H5Activity::class.java)
                    it.putExtra(EXTRA_HAS_TOOLBAR, true)
                    it.putExtra(EXTRA_TITLE,    res!!.title)
                    it.putExtra(EXTRA_URL,    res.activityUrl)
                    startActivity(it)
                }.onFailure {
                    this@H5Activity.toast("获取活动详情失败")
                }
            }
        }

        @JavascriptInterface
        fun remindSignIn(isRemind:Boolean) {
            // true schedules the 9:00 reminder and false cancels it.
            if(isRemind == true)
            {
                setupDailyAlarm(this@H5Activity)
            }
            else
            {
                cancelDailyAlarm(this@H5Activity)
            }

        }
    }
    private fun setupDailyAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, SignInAlarmReceiver::class.java)
        // Request code 1001 and the same receiver intent are used in cancelDailyAlarm, so both
        // build matching PendingIntents and cancel finds the scheduled alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1001,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // 设置每天9点
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // If 9:00 today has already passed, the first trigger moves to tomorrow: a call at
            // 10:15 targets 9:00 the next day, while a call at 8:30 targets 9:00 today.
            if (timeInMillis < System.currentTimeMillis()) {
                add(Calendar.DAY_OF_YEAR, 1)
            }
        }

        // 使用 setExactAndAllowWhileIdle
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // setExactAndAllowWhileIdle lets the alarm fire during Doze; below API 30 the branch
            // uses setExact.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        }

        // 设置每天重复
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )

        // The confirmation toast is shown once both calls have been made.
        Toast.makeText(context, "已设置每天9点签到提醒", Toast.LENGTH_SHORT).show()
    }

    private fun cancelDailyAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, SignInAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1001,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        
        // If no alarm with this PendingIntent is set, the cancel has no effect and the toast still
        // appears.
        alarmManager.cancel(pendingIntent)
        Toast.makeText(context, "签到提醒已关闭", Toast.LENGTH_SHORT).show()
    }
    private fun exit() {
        val intent = Intent(this@H5Activity, RootActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }
    companion object {
        /**
         * The intent extra keys that configure each H5Activity instance, including those opened
         * from the bridge.
         */
        const val EXTRA_HAS_TOOLBAR = "has_tool_bar"
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "extra_url"
        const val EXTRA_SHOW_MENU = "showMenu"
        const val EXTRA_LANDSCAPE = "landscape"
        const val EXTRA_NAVIGATION_BAR = "navigationBar"
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.h5_right_top_menu,menu)
        val item=menu!!.findItem(R.id.has_completed)
        // The item is shown only when the starter passed EXTRA_SHOW_MENU as true; its title is
        // colored through an HTML font tag.
        item.isVisible = intent.getBooleanExtra(EXTRA_SHOW_MENU, false)
        item.title=Html.fromHtml("<font color='#FF7F00'>" + "已完成" + "</font>")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected item, including the toolbar's home button, finishes with RESULT_OK.
        finishNow()
        return super.onOptionsItemSelected(item)
    }

    fun callH5Js(functionName: String, params: String) {
        // params is inserted as raw script text, so callH5Js("refresh", "'a', 1") evaluates
        // refresh('a', 1); string arguments must carry their own quotes.
        val script = String.format("javascript:%s(%s)", functionName, params)
        mBinding.webView.evaluateJavascript(script, null)
    }

    override fun onNewIntent(intent: Intent) {
        // getIntent is not replaced here, so later reads such as initNavigationBar still see the
        // original extras.
        super.onNewIntent(intent)
        // 处理新的Intent
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent?.let {
            val js = it.getStringExtra("jsFunction")
            val params = it.getStringExtra("jsParams")
            
            // Both jsFunction and jsParams must be present, otherwise nothing runs.
            if (js != null && params != null) {
                callH5Js(js, params)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            1 -> {
                // Request code 1 answers the single-Uri upload callback, with a null result when
                // the picker was cancelled or returned no data.
                if (mBinding.webView.getmUploadMessage() == null) {
                    return
                }
                var result: Uri? = null
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.data
                }
                mBinding.webView.getmUploadMessage().onReceiveValue(result)
                // Clearing the callback after it is answered keeps a later result from answering
                // it a second time.
                mBinding.webView.setmUploadMessage(null)
            }
            2 -> {
                // Request code 2 answers the array callback: a single data Uri, several Uris from
                // clipData, or an empty array when nothing was picked.
                if (mBinding.webView.getmUploadMessageForAndroid5() == null) {
                    return
                }
                if (intent != null && resultCode == RESULT_OK) {
                    if (intent.data != null) {
                        mBinding.webView.getmUploadMessageForAndroid5().onReceiveValue(arrayOf(intent.data!!))
                    } else if (intent.clipData != null) {
                        val clipData = intent.clipData
                        val uris = Array(clipData!!.itemCount) { i ->
                            clipData.getItemAt(i).uri
                        }
                        mBinding.webView.getmUploadMessageForAndroid5().onReceiveValue(uris)
                    } else {
                        mBinding.webView.getmUploadMessageForAndroid5().onReceiveValue(arrayOf())
                    }
                } else {
                    mBinding.webView.getmUploadMessageForAndroid5().onReceiveValue(arrayOf())
                }
                // The callback is always answered once before it is cleared, so the page can open
                // the chooser again.
                mBinding.webView.setmUploadMessageForAndroid5(null)
            }
        }
    }

    override fun onDestroy() {
        // The WebView is torn down before super.onDestroy, while the binding is still usable.
        mBinding.webView.removeAllViews()
        mBinding.webView.destroy()
        super.onDestroy()
    }
}
